package productpage

import SEsS.MultiProductFragment
import androidx.activity.OnBackPressedCallback

/** Back on the products page: closed only after the countdown; the exit dialog comes first when it is on. */
class BackPressedCallback(private val fragment: MultiProductFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!fragment.countdownFinished) return
        if (fragment.exitDialogEnabled && fragment.exitDialog != null) {
            fragment.showExitDialog()
        } else {
            fragment.activity?.finish()
        }
    }
}
