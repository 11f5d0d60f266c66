/*
 * Provides one shared WebpageInfoPrefs, made on the first getInstance call, that overrides only
 * its prefs name.
 */
package TALLATEC

class WebpageInfoPrefs : AdSpaceBase() {

    companion object {
        @JvmField
        val instance: Lazy<WebpageInfoPrefs> = lazy { WebpageInfoPrefs() }

        fun getInstance() = instance.value
    }

    override fun getPrefsName() = "ssfyj_webpage_info_sp"

}
