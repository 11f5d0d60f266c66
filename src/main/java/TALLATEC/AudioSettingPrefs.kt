/*
 * Provides a single shared AdSpaceBase store, created on the first getInstance call and set apart
 * only by its prefs name.
 */
package TALLATEC

/**
 * 语音翻译中音频的设置
 */
class AudioSettingPrefs : AdSpaceBase() {


    companion object {
        @JvmField
        val instance: Lazy<AudioSettingPrefs> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AudioSettingPrefs() }

        fun getInstance() = instance.value
    }
    override fun getPrefsName(): String = "ssfyj_translator_audio_setting_sp"

}
