package DORRITOR

import api.DocTransApi
import network.RetrofitClient

/**
 * The service is created once, on first read of docTransApi.value, from the shared Retrofit instance.
 */
object DocTransApiHolder {
    private object DocTransApiProvider : () -> DocTransApi {
        override fun invoke(): DocTransApi {
            return RetrofitClient.getInstance().getRetrofit().create(DocTransApi::class.java)
        }
    }

    // 使用 lazy 代理
    val docTransApi = lazy(DocTransApiProvider)

    val mApi: DocTransApi
        get() = docTransApi.value
}
