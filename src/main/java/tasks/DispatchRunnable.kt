package tasks

import android.widget.PopupWindow

/** A deferred step of the app (target, kind). Kind 4: the camera's focus marker goes away. */
class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (target as PopupWindow).dismiss()
        }
    }
}
