/*
 * Wraps a Retrofit Call so callers receive a NetworkResult instead of a raw body or a thrown
 * error. Both enqueue and execute sort the proxied response by its raw HTTP status into Success or
 * HttpFailure, and turn any exception into ExceptionFailure. They then hand the result back inside
 * Response.success. The wrapped call holds all execution and cancellation state, and cancel,
 * timeout, request and the state queries go straight to it.
 */
package app.adapter

import api.ApiError
import interceptor.ResultInterceptor
import util.AppResources
import app.result.NetworkResult
import com.renravex.translator.R
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Description : 结果回调，方便作出统一的响应
 *
 */
class ResultCall<T>(
    private val proxyCall: Call<T>,
    private val interceptor: ResultInterceptor
) : Call<NetworkResult<T?>> {


    override fun cancel() {
        this.proxyCall.cancel()
    }

    override fun clone(): Call<NetworkResult<T?>> = this.cloneCall()

    override fun isCanceled(): Boolean = this.proxyCall.isCanceled

    override fun request(): Request {
        val request = this.proxyCall.request()

        return request
    }

    override fun enqueue(callback: Callback<NetworkResult<T?>>) {
        // The delegate callback always reports this wrapper as the call, not the proxied call, so
        // callers only ever see the adapted type.
        return this.proxyCall.enqueue(object : Callback<T?> {

            override fun onFailure(call: Call<T?>, t: Throwable) {
                // 不要处理取消的请求
                if (this@ResultCall.proxyCall.isCanceled) return
                // Transport failures skip the interceptor here, unlike results built in
                // onResponse.
                val result: NetworkResult<T?> = NetworkResult.Failure.ExceptionFailure<T?>(t)
                // Errors travel through callback.onResponse as a successful Response, so this
                // class never invokes callback.onFailure.
                val success = Response.success(result)
                callback.onResponse(this@ResultCall, success)
            }

            override fun onResponse(call: Call<T?>, response: Response<T?>) {
                // A response that arrives after cancellation becomes an ExceptionFailure carrying
                // ApiError code -1, and it also bypasses the interceptor.
                if (this@ResultCall.proxyCall.isCanceled) {
                    val exceptionFailure = NetworkResult.Failure.ExceptionFailure<T?>(ApiError(-1, AppResources.getString(R.string.jcjvn)))
                    callback.onResponse(this@ResultCall, Response.success(exceptionFailure))
                    return
                }
                // runCatching turns anything thrown while classifying the response into
                // ExceptionFailure instead of letting it escape the callback.
                val result = runCatching {
                    when {
                        // isSuccessful means a status from 200 to 299, so for example 404 or 500
                        // becomes HttpFailure.
                        response.raw().isSuccessful -> NetworkResult.Success(response)
                        else -> NetworkResult.Failure.HttpFailure(response)
                    }
                }.getOrElse { exception ->
                    NetworkResult.Failure.ExceptionFailure<T?>(exception)
                }
                // The interceptor receives every classified result and may return a different one,
                // which is what the caller gets.
                val interceptResult = interceptor.intercept(result)
                val success = Response.success(interceptResult)
                callback.onResponse(this@ResultCall, success)
            }

        })
    }

    override fun execute(): Response<NetworkResult<T?>> {
        // Synchronous path: exceptions from proxyCall.execute, such as I/O errors, are caught and
        // returned as ExceptionFailure, so execute does not throw them.
        val result = runCatching {
            val response = this.proxyCall.execute()
            if (response.raw().isSuccessful) NetworkResult.Success(response) else NetworkResult.Failure.HttpFailure(response)
        }.getOrElse { exception ->
            NetworkResult.Failure.ExceptionFailure<T?>(exception)
        }
        return Response.success(interceptor.intercept(result))
    }

    override fun isExecuted(): Boolean = this.proxyCall.isExecuted

    override fun timeout(): Timeout = this.proxyCall.timeout()

    /**
     * A Retrofit call runs only once, so a clone wraps a fresh clone of the proxied call and
     * shares the same interceptor.
     */
    fun cloneCall(): Call<NetworkResult<T?>> {
        val clone = this.proxyCall.clone()
        return ResultCall(clone, interceptor)
    }

    companion object {
        const val defaultValue = 0
    }
}
