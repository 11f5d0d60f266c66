package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps the activity's content above the soft keyboard: while the keyboard hides part of the
 * window, the content gets a bottom padding of the hidden height.
 */
class KeyboardHeightWatcher(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private val content: View = activity.findViewById<View>(android.R.id.content)!!
    private val frame = Rect()

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        content.getWindowVisibleDisplayFrame(frame)
        val hidden = content.rootView.height - frame.bottom
        // Less than a quarter of the screen is taken to be the navigation bar, not a keyboard.
        val padding = if (hidden > content.rootView.height / 4) hidden else 0
        if (content.paddingBottom != padding) {
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, padding)
        }
    }
}
