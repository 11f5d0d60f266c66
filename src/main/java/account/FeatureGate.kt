package account

import android.app.Activity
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
}
