/*
 * Plugs ResultCall into Retrofit: it reports the inner body type so converters decode that type,
 * and it wraps each created call with the shared interceptor.
 */
package app.adapter

import interceptor.ResultInterceptor
import app.result.NetworkResult
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Description : 结果适配器，方便作出统一的响应
 */
class ResultCallAdapter(
    private val resultType: Type,
    private val interceptor: ResultInterceptor
) : CallAdapter<Type, Call<NetworkResult<Type?>>> {

    override  fun responseType(): Type = resultType

    override fun adapt(call: Call<Type>): Call<NetworkResult<Type?>> {
        return ResultCall(call, interceptor)
    }
}
