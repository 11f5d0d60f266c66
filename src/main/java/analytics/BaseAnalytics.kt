/*
 * Forwards analytics events to Umeng's MobclickAgent, either as a bare event name or with string
 * attributes. Bundle reports are flattened into a string map first and then take the same path as
 * map reports.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.umeng.analytics.MobclickAgent

open class BaseAnalytics {
    companion object {
        @JvmStatic
         fun reportEvent(context: Context?, eventName: String, map: HashMap<String, String>?) {
             // A null or empty map sends the event with no attributes.
             if (map == null || map.isEmpty() || map.keys.isEmpty()) {
                 MobclickAgent.onEvent(context, eventName)
             } else {
                 MobclickAgent.onEvent(context, eventName, map)
             }
         }

        @JvmStatic
        fun reportBundleEvent(context: Context?, eventName: String, bundle: Bundle?) {
            if (bundle != null) {
                val map = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    // Each value becomes text through string interpolation, so the Int 5 is sent
                    // as "5" and a null value as "null".
                    map[key] = "${bundle.get(key)}"
                }
                reportEvent(context, eventName, map)
            } else {
                reportEvent(context, eventName, null)
            }
        }
    }
}
