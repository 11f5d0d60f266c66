package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    /** Formats an epoch-millisecond time with the given pattern, in the device's time zone. */
    fun formatWithPattern(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}

/** This epoch-millisecond time formatted with the pattern (DateFormatter.formatWithPattern). */
fun Long.formatWithPattern(pattern: String): String = DateFormatter.formatWithPattern(this, pattern)
