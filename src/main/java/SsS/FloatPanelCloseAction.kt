package SsS

import android.view.View

import app.floatball.CloseFrameLayout

// Click handler that forwards to the panel's close callback
class FloatPanelCloseAction(
    val floatPanel: CloseFrameLayout
) : Function1<View, Unit> {
    /**
     * Does nothing when no close callback is set, since the call is null-safe.
     */
    override fun invoke(view: View) {
        this.floatPanel.onClose?.invoke()
    }
}
