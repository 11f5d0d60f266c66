package app.main

import android.util.Log

/** Debug log with this string as the tag. */
fun String.d(msg: String) {
    Log.d(this, msg)
}
