package history

/** What the history list shows; sES.TaskRunnable's default kind sets Recent. */
sealed class HistoryState {
    class Recent(val list: List<*>) : HistoryState()
}
