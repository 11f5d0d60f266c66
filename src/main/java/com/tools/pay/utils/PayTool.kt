/*
 * Caches whether the client's IP falls in a blocked area, fetched asynchronously from a strategy
 * endpoint. queryIpBlack suspends until the OkHttp callback resumes it, and the other two methods
 * launch it in AppScope and store the answer in isIpBlack.
 */
package com.tools.pay.utils

import com.tools.pay.AppScope
import com.tools.pay.StrategyCallback
import com.tools.pay.entity.StrategyResult
import com.tools.pay.net.Request
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal object PayTool {

    /**
     * Stays null until a query completes with a value; only this object can set it.
     */
    var isIpBlack: Boolean? = null
        private set

    fun checkIpBlack() {
        // Skips the network call once an answer is cached; a null result leaves it null, so the
        // next call queries again.
        if (isIpBlack == null) {
            AppScope.launch {
                isIpBlack = queryIpBlack()
            }
        }
    }

    /**
     * Refreshes unconditionally, even when a value is already cached.
     */
    fun prepare() {
        AppScope.launch {
            isIpBlack = queryIpBlack()
        }
    }

    suspend fun queryIpBlack(): Boolean? {
        val strategyResult = suspendCancellableCoroutine<StrategyResult?> {
            val request = okhttp3.Request.Builder()
                .url("https://config.example/api/v1/client/strategy/ip/belong/black/area")
                .get()
                .build()
            // StrategyCallback receives the continuation and resumes it when the request finishes.
            Request.client.newCall(request).enqueue(StrategyCallback(it))
        }

        return strategyResult?.isBlack
    }
}
