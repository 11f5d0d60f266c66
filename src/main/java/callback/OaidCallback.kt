package callback

import android.util.Log

/**
 * Logging settings of the http client: the log level (android.util.Log priority) and tag.
 */
class OaidCallback(val level: Int) {
    val tag: String = "HttpClient"

    val enabled: Boolean
        get() = Log.isLoggable(tag, level)
}
