/*
 * Provides one shared CameraTranslatorPrefs, built on first access. getInstance returns it, and
 * the class overrides only its prefs name.
 */
package TALLATEC

class CameraTranslatorPrefs : AdSpaceBase() {

    companion object {
        @JvmField
        val instance: Lazy<CameraTranslatorPrefs> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                CameraTranslatorPrefs() }
        fun getInstance() = instance.value
    }
    override fun getPrefsName(): String = "ssfyj_camera_translator_language_sp"
}
