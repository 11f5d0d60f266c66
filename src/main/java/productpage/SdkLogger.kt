package productpage

import android.util.Log

object SdkLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun report(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
