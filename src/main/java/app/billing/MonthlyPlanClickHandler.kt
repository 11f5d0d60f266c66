/*
 * Marks the clicked view selected, clears shareImage's selection and sends pay way index 0 to the
 * view model.
 */
package app.billing

import android.view.View

class MonthlyPlanClickHandler(
    private val activity: HostActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.isSelected = true
        activity.payBinding?.shareImage?.isSelected = false
        activity.payViewModel?.handleAction(
            PayPageAction.PayWaysSelectedAction(0)
        )
    }
}
