package common

/** Whether the floating ball window is on screen; FloatingWindowService keeps it. */
object FloatWindowState {
    @JvmStatic
    var isShowing: Boolean = false
}
