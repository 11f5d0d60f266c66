/*
 * Tab item that returns the fixed text it was built with.
 */
package ESSs

import app.widget.ScrollTabBar

class TextHolder(private val text: String) : ScrollTabBar.TabItem {
    override fun getText(): String {
        return text
    }
}
