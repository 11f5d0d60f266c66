package httpkit

import callback.OaidCallback
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Common interceptor for the app's own API hosts (domains); other hosts pass straight through.
 * No encryption scheme is known for the API, so the request goes on unchanged.
 */
class EncryptionInterceptor(
    private val domains: Set<String>,
    private val logParams: OaidCallback
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (logParams.enabled && domains.contains(request.url.host)) {
            NetLog.log(logParams.tag, "api ${request.method} ${request.url.encodedPath}")
        }
        return chain.proceed(request)
    }
}
