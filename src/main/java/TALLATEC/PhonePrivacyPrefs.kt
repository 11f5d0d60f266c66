/*
 * Resolves the Android ID once and reuses it, checking memory, then stored prefs, then OaidHelper,
 * and saving whatever OaidHelper returns.
 */
package TALLATEC

import android.content.Context
import android.text.TextUtils
import SYLENIX.OaidHelper

object PhonePrivacyPrefs : AdSpaceBase() {
    override fun getPrefsName() = "ssfyj_PhonePrivacyInfo"

    val TAG: String = PhonePrivacyPrefs::class.java.simpleName

    var cachedAndroidId = ""

    /**
     * Synchronized on the object, so two concurrent first calls can't both fetch and store. If an
     * empty id is fetched, the cache stays empty and the next call tries again.
     */
    @Synchronized
    fun getAndroidId2(context: Context): String {
        if (TextUtils.isEmpty(cachedAndroidId)) {
            cachedAndroidId = getString("key_android_id", "-1")
            if ("-1" == cachedAndroidId || TextUtils.isEmpty(cachedAndroidId)) {
                cachedAndroidId = OaidHelper.getAndroidId(context)
                putString("key_android_id", cachedAndroidId)
            }
        }
        return cachedAndroidId
    }
}
