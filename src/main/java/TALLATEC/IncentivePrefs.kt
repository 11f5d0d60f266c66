package TALLATEC

class IncentivePrefs : AdSpaceBase() {

    companion object {
        val instance: Lazy<IncentivePrefs> =
            lazy {
                IncentivePrefs()
            }
    }

    /**
     * Kept in memory only with -1 as the initial value; it is not written to the prefs file.
     */
    var incentiveStatus = -1

    override fun getPrefsName() = "ssfyj_incentive_info"
}
