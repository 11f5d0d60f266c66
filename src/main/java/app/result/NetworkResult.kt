/*
 * Sealed outcome type for a network call. Success keeps the Response whose status was 2xx. Failure
 * splits into ExceptionFailure, which wraps a Throwable from the client side, and HttpFailure,
 * which wraps a non-2xx server response. Every derived property is lazy, so headers, code, url and
 * the error body are read only on first access and cached after that.
 */
package app.result

import api.ApiError
import androidx.core.net.ParseException
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Response

sealed class NetworkResult<T> {
    class Success<T>(val response: Response<T>) : NetworkResult<T>() {
        /**
         * 解析后的实体内容对象
         */
        val data by lazy { response.body() }

        /**
         * http 状态码
         */
        val code : Int by lazy{response.raw().code}

        /**
         * 请求头
         */
        val headers by lazy{response.raw().headers}

        /**
         * 实际响应的请求路径
         */
        val url by lazy{response.raw().request.url.toString()}
    }

    /**
     * Being sealed, a when over Failure can be exhaustive over its two subclasses without an else
     * branch.
     */
    sealed class Failure<T> : NetworkResult<T>() {

        /**
         * 客户端异常失败
         */
        data class ExceptionFailure<T>(val exception: Throwable) : Failure<T>() {
            /**
             * 异常信息
             */

            val message by lazy {
                // Branches are checked in order and map each exception type to a fixed English
                // text. Only ApiError passes its own message through, so the ApiError(-1, ...)
                // produced for a cancelled call shows its resource string.
                when (exception) {
                    is ConnectException,
                    is SocketException,
                    is HttpException,
                    is UnknownHostException -> "Network connection failed"

                    is SSLHandshakeException -> "SSL Certificate validation failed"

                    is JSONException,
                    is ParseException,
                    is JsonParseException -> "JSON Failed to parse packet"

                    is SocketTimeoutException -> "Connection timed out"

                    is ApiError -> exception.message

                    else -> "Unknown error"
                }
            }
        }

        /**
         * 服务器响应异常失败
         */
        data class HttpFailure<T>(val response: Response<T>) : Failure<T>() {
            /**
             * http 状态码
             */
            val code: Int by lazy { response.raw().code }

            /**
             * 错误内容对象
             */
            val body by lazy { response.errorBody()?.string() ?: "" }

            /**
             * 请求头
             */
            val headers by lazy { response.raw().headers }

            /**
             * 实际响应的请求路径
             */
            val url by lazy {
                // Taken from the request attached to the raw response, so it is the URL that
                // actually produced this response.
                response.raw().request.url.toString()
            }
        }
    }
}
