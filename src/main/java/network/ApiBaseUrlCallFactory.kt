/*
 * Maps a request's base-URL tag to a concrete base URL. "xdplt" reads the translator.api.base
 * system property, "oneKeyLogin" gives a fixed login host, and any other tag gives an empty
 * string.
 */
package network

import android.text.TextUtils

import app.baseurl.BaseUrlCallFactory

import okhttp3.OkHttpClient
import okhttp3.Request

class ApiBaseUrlCallFactory(client: OkHttpClient): BaseUrlCallFactory(client) {
    override fun resolveBaseUrl(newBaseUrTag: String, request: Request): String {
        return if (TextUtils.equals("xdplt", newBaseUrTag)) {
            System.getProperty("translator.api.base", "http://api.service.example/")
        } else if (TextUtils.equals("oneKeyLogin", newBaseUrTag)) {
            "https://login.service.example/"
        } else {
            ""
        }
    }
}
