package account

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.renravex.translator.R
import util.AppResources
import manager.UsageManager
import manager.VipManager

/**
 * The entry gate of the paid features: VIP users always pass, others while free uses are left.
 */
object FeatureGate {
    fun canUseFeature(): Boolean = VipManager.isVip() || UsageManager.get().hasFreeUsesLeft()

    /**
     * The VIP entry page of a feature (trial host or VIP landing page, job C4 in
     * account.VipFeatureHelper.openEntryPage) is not in the build yet, so nothing opens and the
     * feature stays closed.
     */
    fun openEntryPage(activity: Activity, source: String) {
    }

    fun openEntryPage(context: Context, source: String) {
    }

    /** Opens the feature's entry page when the user may not use it. */
    fun check(context: Context, feature: String) {
        if (!canUseFeature()) openEntryPage(context, feature)
    }

    /**
     * A user who is not VIP uses up one free use and is told how many are left.
     */
    fun showRemainingCount() {
        if (VipManager.isVip()) return
        val usage = UsageManager.get()
        if (usage.hasFreeUsesLeft()) usage.incrementFreeUsedCount()
        val remaining = (3 - usage.freeUsedCount).coerceAtLeast(0)
        val message = if (remaining > 0) {
            AppResources.getContext().getString(R.string.Tools_S_20241008_091630_8820, remaining)
        } else {
            AppResources.getString(R.string.Tools_S_20241008_091445_2009)
        }
        Toast.makeText(AppResources.getContext(), message, Toast.LENGTH_LONG).show()
    }
}
