/*
 * Claims only service methods declared as Call<NetworkResult<X>> and returns null for any other
 * return type, so Retrofit moves on to its other factories.
 */
package app.adapter

import interceptor.ResultInterceptor
import app.result.NetworkResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultCallAdapterFactory(private val outInterceptor: ResultInterceptor) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val callType = getRawType(returnType)
        if (callType != Call::class.java) {
            return null
        }
        val observableType: Type = getParameterUpperBound(0, returnType as ParameterizedType)
        val node = getRawType(observableType)
        if (node != NetworkResult::class.java) {
            return null
        }

        // Unwraps the second level. For Call<NetworkResult<User>>, resultType is User, and the
        // converter decodes the body as that type.
        val resultType: Type = getParameterUpperBound(0, observableType as ParameterizedType)
        return ResultCallAdapter(resultType, outInterceptor)
    }
}
