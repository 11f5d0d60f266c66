/*
 * Flips a view's selected state and reports the new value to the pay view model as the user's
 * agreement choice. The view still flips when no view model is present.
 */
package app.billing

import android.view.View

class ToggleSelectLambda(val owner: HostActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val selected = !v.isSelected

        // 同步到 VM
        owner.payViewModel?.handleAction(
            PayPageAction.IvAgreeAction(selected)
        )
        v.isSelected = selected
    }
}
