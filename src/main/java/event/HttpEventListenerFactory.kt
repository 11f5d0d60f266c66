package event

import httpkit.NetLog
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

/**
 * Logs how long each call took and whether it failed.
 */
class HttpEventListenerFactory : EventListener.Factory {
    override fun create(call: Call): EventListener = CallTimer()

    private class CallTimer : EventListener() {
        private var start = 0L

        override fun callStart(call: Call) {
            start = System.nanoTime()
        }

        override fun callEnd(call: Call) {
            NetLog.log(TAG, "${call.request().url.encodedPath} took ${elapsedMs()}ms")
        }

        override fun callFailed(call: Call, ioe: IOException) {
            NetLog.log(TAG, "${call.request().url.encodedPath} failed after ${elapsedMs()}ms: $ioe")
        }

        private fun elapsedMs() = (System.nanoTime() - start) / 1_000_000
    }

    companion object {
        const val TAG = "HttpEvent"
    }
}
