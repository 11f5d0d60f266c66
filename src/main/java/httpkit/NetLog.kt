package httpkit

import android.util.Log

object NetLog {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
