package account

import android.content.Context
import manager.UsageManager

/**
 * The entry gate of the paid features, under every name the code calls it by (FeatureEntry,
 * UsageLimiter, UsageCounter, VipManager, VipFeatureGate): VIP users always pass, others while free
 * uses are left. The rules themselves are VipFeatureHelper's.
 */
object FeatureGate {
    fun isVip(): Boolean = UserAccount.isVip()

    fun canUseFeature(): Boolean = VipFeatureHelper.canUseFeature()

    /** The VIP page of a feature: the user page for VIP users, else the trial or VIP landing page. */
    fun openEntryPage(context: Context, source: String) = VipFeatureHelper.openEntryPage(context, source)

    /** Opens the feature's entry page when the user may not use it. */
    fun check(context: Context, feature: String) {
        if (!canUseFeature()) openEntryPage(context, feature)
    }

    /** Uses up one free use and tells the user how many are left. */
    fun showRemainingCount() = VipFeatureHelper.showRemainingCount()

    /** Uses up one free use of a user who is not VIP, without a message. */
    fun recordUsage() {
        if (isVip()) return
        val usage = UsageManager.get()
        if (usage.hasFreeUsesLeft()) usage.incrementFreeUsedCount()
    }
}
