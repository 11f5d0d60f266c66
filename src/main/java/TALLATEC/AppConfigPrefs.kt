/*
 * Provides one shared AppConfigPrefs, built on first access. getInstance and store both return
 * that same object.
 */
package TALLATEC

class AppConfigPrefs : AdSpaceBase() {

    companion object {
        @JvmField
        val instance: Lazy<AppConfigPrefs> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppConfigPrefs() }

        fun getInstance() = instance.value

        fun store() = instance.value
    }

    override fun getPrefsName() = "ssfyj_app_config_sp"

    /**
     * Passes "-1" as the fallback for the stored version tag.
     */
    fun getAppCurrentVersionTag(): String = getString("key_app_current_version_tag", "-1")
}
