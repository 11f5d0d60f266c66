package util

/** Per-view click windows of [DebounceClickListener]: the time (elapsed realtime) each view's window ends. */
object ClickThrottle {
    val expiryTimes = HashMap<String, Long>()
}
