/*
 * Lancet proxies stand in for calls to InetAddress.getHostAddress, SensorManager.getSensorList and
 * Settings.Secure.getString. Each one makes the same call but catches exceptions. On a failure it
 * logs the message under the tag EEEESS and returns a fallback: an empty string for the two string
 * lookups, or an empty list for sensors.
 */
package com.alipay.sdk.m.a0

import android.content.ContentResolver
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import me.ele.lancet.base.Scope
import me.ele.lancet.base.annotations.Proxy
import me.ele.lancet.base.annotations.TargetClass
import common.LogUtils
import java.net.InetAddress

internal class `b$_lancet` private constructor() {

    companion object {

        /**
         * hook {InetAddress#getHostAddress}获取ip地址
         */
        @JvmStatic
        @Proxy("getHostAddress")
        @TargetClass(
            scope = Scope.SELF,
            value = "java.net.InetAddress"
        )
        fun com_renravex_translator_common_utils_TransHookUtils_getHostAddress(inetAddress: InetAddress): String? {
            try {
                return inetAddress.hostAddress
            } catch (ex: java.lang.Exception) {
                LogUtils.w("EEEESS", ex.message)
            }
            // This line is reached only after a caught exception; a null from hostAddress is
            // returned unchanged above.
            return ""
        }

        /**
         * hook {SensorManager#getSensorList}获取传感器列表
         */
        @JvmStatic
        @Proxy("getSensorList")
        @TargetClass(value = "android.hardware.SensorManager", scope = Scope.SELF)
        fun com_renravex_translator_common_utils_TransHookUtils_getSensorList(sensorManager: SensorManager, type: Int): List<Sensor>? {
            try {
                return sensorManager.getSensorList(type)
            } catch (ex: Exception) {
                LogUtils.w("EEEESS", ex.message)
            }
            // A failure yields an empty list rather than null, even though the return type allows
            // null.
            return emptyList()
        }

        @JvmStatic
        @Proxy("getString")
        @TargetClass(value = "android.provider.Settings\$Secure", scope = Scope.ALL)
        fun com_renravex_translator_common_utils_TransHookUtils_getString(resolver: ContentResolver?, string: String?): String? {
            try {
                return Settings.Secure.getString(resolver, string)
            } catch (ex: Exception) {
                LogUtils.w("EEEESS", ex.message)
            }
            return ""
        }
    }
}
