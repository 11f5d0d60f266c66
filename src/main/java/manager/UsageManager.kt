package manager

import TALLATEC.AppConfigPrefs

/**
 * Free uses of the paid features for a user who is not VIP: three in all.
 */
class UsageManager {
    /**
     * -1 means not yet read; hasFreeUsesLeft loads it from preferences on first call.
     */
    var freeUsedCount = -1

    companion object {
        private val sharedInstance: UsageManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UsageManager() }

        fun get(): UsageManager = sharedInstance

        fun getInstance(): UsageManager = sharedInstance
    }

    fun hasFreeUsesLeft(): Boolean {
        if (freeUsedCount == -1) {
            freeUsedCount = AppConfigPrefs.getInstance().sp.getInt("free_used_count", 0)
        }
        return freeUsedCount < 3
    }

    fun incrementFreeUsedCount() {
        hasFreeUsesLeft()
        freeUsedCount++
        AppConfigPrefs.getInstance().sp.edit().putInt("free_used_count", freeUsedCount).apply()
    }
}
