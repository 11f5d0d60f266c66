/*
 * Builds the ContactUsApi Retrofit service once, on first read of commonApi, from the shared
 * RetrofitClient instance.
 */
package DORRITOR

import api.ContactUsApi
import network.RetrofitClient

object CommonApiHolder {
    private object CommonApiProvider : () -> ContactUsApi {
        override fun invoke(): ContactUsApi {
            return RetrofitClient.getInstance().getRetrofit().create(
                ContactUsApi::class.java
            )
        }
    }

    // 使用 lazy 代理
    val commonApi by lazy(CommonApiProvider)
}
