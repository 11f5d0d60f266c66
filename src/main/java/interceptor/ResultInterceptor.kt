package interceptor

import app.result.NetworkResult

/**
 * Sees every completed result before the caller does and may replace it.
 */
interface ResultInterceptor {
    fun <T> intercept(result: NetworkResult<T>): NetworkResult<T>
}
