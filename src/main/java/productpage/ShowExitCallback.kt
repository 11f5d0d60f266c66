package productpage

import SEsS.MultiProductFragment

/** Runs when the exit dialog has nothing to offer (target, kind). Kind 1: the products page closes. */
class ShowExitCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as MultiProductFragment).activity?.finish()
        }
    }
}
