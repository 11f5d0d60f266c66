package app.accessibility

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/** The screen-translation accessibility service; [instance] is set while the system has it connected. */
open class BaseAccessibilityService : AccessibilityService() {
    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        var instance: BaseAccessibilityService? = null

        @JvmField
        val BASE_SERVICE_CLS: Class<*> = BaseAccessibilityService::class.java
    }
}
