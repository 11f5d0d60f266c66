/*
 * Wraps another OkHttp call factory so that subclasses can send chosen requests to a different
 * base url, which resolveBaseUrl picks from the header value.
 */
package app.baseurl

import android.text.TextUtils
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

abstract class BaseUrlCallFactory(val original: Call.Factory) : Call.Factory {
    val tag: String = BaseUrlCallFactory::class.java.simpleName

    // Requests carrying a "BaseUrlName" header get their scheme and host swapped for the resolved base url
    final override fun newCall(request: Request): Call {
        val baseUrl = request.header("BaseUrlName") ?: return original.newCall(request)

        val currentNewBaseUrl = resolveBaseUrl(baseUrl, request)

        // A null or empty resolved url sends the request unchanged, header included.
        if (TextUtils.isEmpty(currentNewBaseUrl)) {
            return original.newCall(request)
        }

        val requestUrl = request.url.toString()
        val baseFormat = "${request.url.scheme}://${request.url.host}/"
        val startUrl = requestUrl.replace(baseFormat, currentNewBaseUrl!!)
        // Throws IllegalArgumentException if the rewritten string is not a valid http or https
        // url.
        val endpoint: HttpUrl = startUrl.toHttpUrl()

        val newRequest: Request =
            request.newBuilder().url(endpoint).removeHeader("BaseUrlName").build()
        return original.newCall(newRequest)
    }

    abstract fun resolveBaseUrl(baseUrlName: String, request: Request): String?

}
