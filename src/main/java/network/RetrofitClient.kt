/*
 * Builds the HTTP client and service factory used for API calls. getInstance returns a lazily
 * created singleton. getRetrofit builds the OkHttp client on first use and wraps it in a
 * ServiceFactory with converters, a result call adapter and a tag-based base-URL call factory.
 * Both objects are cached in fields, so later calls return the same factory.
 */
package network

import app.adapter.ResultCallAdapterFactory

import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberPolicy

import java.net.Proxy
import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier

import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor

import callback.OaidCallback

import core.AppContext

import event.HttpEventListenerFactory

import result.ResultHandler

import interceptor.NetworkLogInterceptor

import service.ServiceFactory

import jsonconverter.JsonConverterFactory

import converter.DefaultConverterFactory

import httpkit.LogPrintInterceptor
import httpkit.NetLog
import httpkit.EncryptionInterceptor
import httpkit.RequestLogPrinter

class RetrofitClient {
    /**
     * This field is public and mutable. A client assigned here before the first getRetrofit call
     * is used instead of the built one.
     */
    var okHttpClient: OkHttpClient? = null
    private var retrofit: ServiceFactory? = null
    companion object {
        /**
         * Rejects a null host or session, and otherwise defers to OkHttp's standard hostname
         * check.
         */
        val sslHostnameVerifier = HostnameVerifier { hostname, session ->
            hostname != null && session != null && OkHostnameVerifier.verify(hostname, session)
        }
        /**
         * SYNCHRONIZED creates exactly one instance even when several threads race on first
         * access.
         */
        val instanceLazy = lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitClient()
        }
        fun getInstance(): RetrofitClient {
            return instanceLazy.value
        }
    }
    fun getRetrofit(): ServiceFactory {
        if (retrofit == null) {
            if (okHttpClient == null) {
                val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
                val clientBuilder = OkHttpClient.Builder()
                val context = AppContext.application
                val domains = HashSet<String>()
                // 从接口地址中解析出域名
                val apiUrl = System.getProperty("translator.api.base", "http://api.service.example/")
                val hostStart = apiUrl.indexOf("//") + 2
                val pathIndex = apiUrl.indexOf("/", hostStart)
                val portIndex = apiUrl.indexOf(":", hostStart)
                val host = if (portIndex != -1) {
                    apiUrl.substring(hostStart, portIndex)
                } else if (pathIndex != -1) {
                    apiUrl.substring(hostStart, pathIndex)
                } else {
                    apiUrl.substring(hostStart, apiUrl.length)
                }
                domains.add(host)

                val timeout: Long = 60
                val logParams = OaidCallback(2)

                okHttpClient = run {

                    if (timeout != null) {
                        clientBuilder.connectTimeout(timeout, TimeUnit.SECONDS)
                        clientBuilder.readTimeout(timeout, TimeUnit.SECONDS)
                        clientBuilder.writeTimeout(timeout, TimeUnit.SECONDS)
                    }

                    // 添加通用请求拦截器
                    clientBuilder.addInterceptor(EncryptionInterceptor(domains, logParams))

                    // The print interceptor is added only when the OaidCallback built with 2
                    // reports enabled.
                    if (logParams.enabled) {
                        // 开启日志时，添加日志输出拦截器
                        NetLog.log(logParams.tag, "addNetworkInterceptor")
                        clientBuilder.addInterceptor(LogPrintInterceptor(RequestLogPrinter(logParams)))
                    }

                    // The body-level logging interceptor is installed, but its HttpLogger discards
                    // every message.
                    clientBuilder
                        .addNetworkInterceptor(NetworkLogInterceptor(httpLoggingInterceptor))
                        .proxy(Proxy.NO_PROXY)
                        .eventListenerFactory(HttpEventListenerFactory())
                        .proxySelector(NoProxySelector())
                        .hostnameVerifier(sslHostnameVerifier)
                        .build()
                }
            }
            // If okHttpClient is still null here, retrofit stays null and the final !! throws.
            okHttpClient?.let { okHttpClient ->
                val baseUrl = System.getProperty("translator.api.base", "http://api.service.example/")

                val builder = ServiceFactory.Builder()
                builder.baseUrl(baseUrl)

                val defaultConverterFactory = DefaultConverterFactory()
                builder.converterFactories.add(defaultConverterFactory)

                // Untyped JSON numbers become Long when integral and Double otherwise, so 3 parses
                // as 3L and 3.5 as 3.5. Long values are written as JSON strings.
                val numberPolicy = ToNumberPolicy.LONG_OR_DOUBLE
                val gsonBuilder = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .setNumberToNumberStrategy(numberPolicy)
                    .setObjectToNumberStrategy(numberPolicy)
                    .setLongSerializationPolicy(LongSerializationPolicy.STRING)
                val gson = gsonBuilder.create()
                if (gson == null) {
                    throw NullPointerException("gson == null")
                }
                builder.converterFactories.add(JsonConverterFactory(gson))

                val resultCallAdapterFactory = ResultCallAdapterFactory(ResultHandler())
                builder.callAdapterFactories.add(resultCallAdapterFactory)

                // Each call passes through ApiBaseUrlCallFactory, which picks the base URL from
                // the request's tag.
                builder.callFactory = ApiBaseUrlCallFactory(okHttpClient)
                retrofit = builder.build()
            }
        }
        return retrofit!!
    }
}
