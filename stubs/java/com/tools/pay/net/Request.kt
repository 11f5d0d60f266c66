// Stand-in for the pay SDK's HTTP client holder (com.tools.pay.net.Request), which no registry serves.
// Its servers can't be had: the system property translator.config.base (else translator.api.base) points
// the client's requests to the strategy host config.example at their stand-in (stubs/translate-server).
package com.tools.pay.net

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

object Request {
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val base = System.getProperty("translator.config.base") ?: System.getProperty("translator.api.base")
            if (base == null || request.url.host != "config.example") chain.proceed(request)
            else {
                val target = base.toHttpUrl()
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }.build()
    }
}
