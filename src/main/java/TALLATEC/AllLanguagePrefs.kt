/*
 * Provides one shared AllLanguagePrefs, built on first instance.value access, that overrides only
 * its prefs name.
 */
package TALLATEC

class AllLanguagePrefs : AdSpaceBase() {

    companion object {
        val instance: Lazy<AllLanguagePrefs> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AllLanguagePrefs() }
    }

    override fun getPrefsName() = "ssfyj_all_language_sp"
}
