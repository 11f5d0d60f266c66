package app.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list whose own scrolling can be switched off, e.g. inside a scrolling page. */
class ScrollableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    var verticalScrollEnabled = true

    override fun canScrollVertically(): Boolean = verticalScrollEnabled && super.canScrollVertically()
}
