package feature

import android.view.View

/** Consumes long presses on the preview, so the page offers no text selection. */
class WebLongClickAction : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
