package tasks

import fb.TextTranslateFragment

/**
 * The VIP check on opening the text translator, by kind. Kind 3 is FifthActionRunnable's kind 3:
 * the VIP page opens from the "splash" link.
 */
class ShowVipCheck(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> (target as TextTranslateFragment).openLink("splash")
        }
    }
}
