/*
 * Keeps a free-use counter cached in memory over a stored value, in one lazily built instance.
 */
package TALLATEC

class IncentivePrefs : AdSpaceBase() {

    companion object {
        val instance: Lazy<IncentivePrefs> =
            lazy {
                IncentivePrefs()
            }

        fun getInstance() = instance.value
    }

    var incentiveStatus = -1

    /**
     * Ad-rewarded uses consumed ("free_used_count" in this file); -1 until read.
     */
    var freeUsedCount = -1

    /**
     * Reads the stored count through sp only while freeUsedCount is still -1, with 0 as the
     * fallback, then adds one and writes it back. With nothing stored, the first call yields 1.
     */
    fun incrementFreeUsedCount() {
        if (freeUsedCount == -1) {
            freeUsedCount = sp.getInt("free_used_count", 0)
        }
        freeUsedCount++
        sp.edit().putInt("free_used_count", freeUsedCount).apply()
    }

    override fun getPrefsName() = "ssfyj_incentive_info"
}
