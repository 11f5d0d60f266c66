package service

import okhttp3.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Creates the API interfaces; built on Retrofit.
 */
class ServiceFactory(val retrofit: Retrofit) {

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    class Builder {
        private var baseUrl: String? = null
        val converterFactories: MutableList<Converter.Factory> = ArrayList()
        val callAdapterFactories: MutableList<CallAdapter.Factory> = ArrayList()
        var callFactory: Call.Factory? = null

        fun baseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun build(): ServiceFactory {
            val builder = Retrofit.Builder().baseUrl(checkNotNull(baseUrl) { "Base URL required." })
            callFactory?.let { builder.callFactory(it) }
            converterFactories.forEach { builder.addConverterFactory(it) }
            callAdapterFactories.forEach { builder.addCallAdapterFactory(it) }
            return ServiceFactory(builder.build())
        }
    }
}
