package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Network-level logging through the given HttpLoggingInterceptor.
 */
class NetworkLogInterceptor(private val logging: HttpLoggingInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
