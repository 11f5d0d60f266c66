package httpkit

import okhttp3.Interceptor
import okhttp3.Response

class LogPrintInterceptor(private val printer: RequestLogPrinter) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        printer.printRequest(request)
        val start = System.nanoTime()
        val response = chain.proceed(request)
        printer.printResponse(response, (System.nanoTime() - start) / 1_000_000)
        return response
    }
}
