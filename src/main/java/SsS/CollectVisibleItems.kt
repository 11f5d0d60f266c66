/*
 * Gathers the accessibility nodes that carry visible text on screen and hands them to a callback
 * on the main thread. The suspend function collect builds a screen-sized rectangle from the
 * service's dimensions and filters the nodes fetched from a ScreenNodeSource. It then switches to
 * Dispatchers.Main and lets NonEmptyListNotifier call onResult only when something matched.
 */
package SsS

import accessibility.AccessibleNode
import android.graphics.Rect
import collector.NodeSource
import collector.ScreenNodeSource
import dispatch.DispatcherHolder
import app.floatball.FloatingWindowService
import kotlinx.coroutines.withContext

class CollectVisibleItems(
    private val overlay: FloatingWindowService,
    private val onResult: (List<AccessibleNode>) -> Unit
) {
    suspend fun collect() {
        val rect =
            Rect(0, 0, overlay.screenWidth, overlay.screenHeight)
        val initialState = FloatingWindowService.INITIAL_STATE
        rect.toString()
        val source: NodeSource<ScreenNodeSource> = ScreenNodeSource()
        val nodes = source.fetchNodes(false)
        val list = ArrayList<AccessibleNode>()
        // Keep only nodes with text that lie on the screen
        for (item in nodes) {
            val node = item as AccessibleNode
            val sequence = node.getText()
            // Nodes whose text is null or only whitespace are skipped, so they never reach the
            // callback.
            if (sequence != null && !sequence.isBlank()) {
                val bounds = Rect()
                node.node.getBoundsInScreen(bounds)
                // Rect.intersects also keeps nodes that are only partly visible: on a 1080-wide
                // screen, bounds from x 1000 to 1200 overlap and are kept.
                if (Rect.intersects(rect, bounds)) {
                    list.add(node)
                }
            }
        }
        val state = FloatingWindowService.INITIAL_STATE
        list.toString()
        val defaultScheduler = DispatcherHolder.defaultScheduler
        // The result is delivered on the main thread, and an empty list produces no callback at
        // all.
        withContext(
            kotlinx.coroutines.Dispatchers.Main
        ) {
            NonEmptyListNotifier(list, onResult).notifyIfNotEmpty()
        }
    }
}
