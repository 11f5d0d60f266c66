// Stand-in for the phone-login SDK's entry (com.callaren.phonelogin.PhoneLoginHelper), which no
// registry serves. Sign-in is not rebuilt: a login started on its pages never completes, so nobody
// becomes logged in. Its server (login.service.example) can't be had; mRetrofit points at the api
// stand-in setting (the system property translator.api.base).
package com.callaren.phonelogin

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PhoneLoginHelper {
    class Params(val appKey: String = "", val appSecret: String = "")

    class ProtocolParams(val url: String = "")

    /** What the SDK tells the app about a verification code request. */
    interface PlCallback {
        fun onSuccess()

        fun onError(code: String, reason: String, msg: String)
    }

    var params = Params()
    var mProtocolParams = ProtocolParams()
    var isLogPrint = false
    var mPlCallback: PlCallback? = null

    /** For tests: how many logins were started on the SDK's pages (none completes). */
    var loginRequests = 0
        private set

    private var retrofit: Retrofit? = null

    val mRetrofit: Retrofit?
        get() {
            val base = System.getProperty("translator.api.base", "http://api.service.example/")
            if (retrofit?.baseUrl()?.toString() != base) {
                retrofit = Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit
        }

    internal fun startLogin() {
        loginRequests++
    }

    /** No login page of the SDK is ever left open, so there is nothing to close. */
    fun closeLoginPage() {
    }
}
