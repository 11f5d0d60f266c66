/*
 * Provides one shared CachePrefs, built on first instance.value access, that overrides only its
 * prefs name.
 */
package TALLATEC

class CachePrefs : AdSpaceBase() {

    companion object {
        val instance: Lazy<CachePrefs> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                CachePrefs()
            }
    }

    override fun getPrefsName() = "ssfyj_cac_sp"
}
