// Stand-in for the pay SDK's HTTP client holder (com.tools.pay.net.Request), which no registry serves.
package com.tools.pay.net

import okhttp3.OkHttpClient

object Request {
    val client: OkHttpClient by lazy { OkHttpClient() }
}
