// Stand-in for the pay SDK's strategy callback (com.tools.pay.StrategyCallback), which no registry serves.
// It reads the strategy server's answer {"isBlack": true|false}; any failure resumes with null (unknown).
package com.tools.pay

import com.google.gson.Gson
import com.tools.pay.entity.StrategyResult
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

class StrategyCallback(private val continuation: CancellableContinuation<StrategyResult?>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onResponse(call: Call, response: Response) {
        val result = response.use {
            if (!it.isSuccessful) null
            else try {
                Gson().fromJson(it.body?.string(), StrategyResult::class.java)
            } catch (e: Exception) {
                null
            }
        }
        if (continuation.isActive) continuation.resume(result)
    }
}
