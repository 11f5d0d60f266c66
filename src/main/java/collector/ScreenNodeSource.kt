package collector

import accessibility.AccessibleNode
import android.view.accessibility.AccessibilityNodeInfo
import app.accessibility.BaseAccessibilityService

/** Every node of the active window, read through the connected accessibility service; none without it. */
class ScreenNodeSource : NodeSource<ScreenNodeSource> {
    override fun fetchNodes(includeInvisible: Boolean): List<Any> {
        val root = BaseAccessibilityService.instance?.rootInActiveWindow ?: return emptyList()
        val nodes = ArrayList<Any>()
        collect(root, includeInvisible, nodes)
        return nodes
    }

    private fun collect(node: AccessibilityNodeInfo, includeInvisible: Boolean, nodes: MutableList<Any>) {
        if (includeInvisible || node.isVisibleToUser) {
            nodes.add(AccessibleNode(node))
        }
        for (i in 0 until node.childCount) {
            node.getChild(i)?.let { collect(it, includeInvisible, nodes) }
        }
    }
}
