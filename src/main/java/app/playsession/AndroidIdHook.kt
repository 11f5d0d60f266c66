/*
 * Routes calls to Settings.Secure.getString across the whole build (Scope.ALL) through a proxy
 * that runs the real lookup and returns an empty string if it throws.
 */
package app.playsession

import common.LogUtils as LogUtil

import android.content.ContentResolver
import android.provider.Settings

import me.ele.lancet.base.Scope
import me.ele.lancet.base.annotations.Proxy
import me.ele.lancet.base.annotations.TargetClass

object AndroidIdHook {
    @TargetClass(value = "android.provider.Settings\$Secure", scope = Scope.ALL)
    @Proxy("getString")
    @JvmStatic
    fun getAndroidId(contentResolver: ContentResolver, name: String): String? {
        // Any Exception is swallowed, so the caller gets an empty string, while a null from the
        // real lookup passes through unchanged.
        return try {
            LogUtil.level
            Settings.Secure.getString(contentResolver, name)
        } catch (e : Exception) {
            LogUtil.level
            e.message
            ""
        }
    }
}
