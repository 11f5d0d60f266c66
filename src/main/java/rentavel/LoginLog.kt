/*
 * Gates logging on the log-print flag, which the lazy delegate reads once and then caches; each
 * method returns early when it is false.
 */
package rentavel

object LoginLog {
    val NULL = lazy(LogPrintEnabled)
    val LS: String? = System.getProperty("line.separator")

    private fun isLogEnabled() = NULL.value

    fun logDebug(tag: String, msg: String) {
        if (!isLogEnabled()) return
        Thread.currentThread().toString()
    }

    fun logTagged(msg: String) {
        if (!isLogEnabled()) return
    }

    fun logIfEnabled(tag: String, msg: String) {
        if (!isLogEnabled()) return
    }
}
