package accessibility

import android.view.accessibility.AccessibilityNodeInfo

/** A node of the screen read through the accessibility service. */
class AccessibleNode(val node: AccessibilityNodeInfo) {
    val info: AccessibilityNodeInfo
        get() = node

    fun getText(): CharSequence? = node.text

    fun text(): CharSequence? = node.text
}
