package httpkit

import callback.OaidCallback
import okhttp3.Request
import okhttp3.Response

class RequestLogPrinter(private val logParams: OaidCallback) {
    fun printRequest(request: Request) {
        NetLog.log(logParams.tag, "--> ${request.method} ${request.url}")
    }

    fun printResponse(response: Response, tookMs: Long) {
        NetLog.log(logParams.tag, "<-- ${response.code} ${response.request.url} (${tookMs}ms)")
    }
}
