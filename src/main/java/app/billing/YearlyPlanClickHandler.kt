/*
 * Marks the clicked view selected, clears closeImage's selection and sends pay way index 1 to the
 * view model.
 */
package app.billing

import android.view.View

class YearlyPlanClickHandler(
    private val activity: HostActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.isSelected = true
        activity.payBinding?.closeImage?.isSelected = false
        activity.payViewModel?.handleAction(
            PayPageAction.PayWaysSelectedAction(1)
        )
    }
}
