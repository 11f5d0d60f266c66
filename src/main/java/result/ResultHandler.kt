package result

import app.result.NetworkResult
import httpkit.NetLog
import interceptor.ResultInterceptor

/**
 * Logs failed results and hands every result on unchanged.
 */
class ResultHandler : ResultInterceptor {
    override fun <T> intercept(result: NetworkResult<T>): NetworkResult<T> {
        when (result) {
            is NetworkResult.Failure.HttpFailure -> NetLog.log(TAG, "http ${result.code} ${result.url}")
            is NetworkResult.Failure.ExceptionFailure -> NetLog.log(TAG, "exception ${result.exception}")
            else -> {}
        }
        return result
    }

    companion object {
        const val TAG = "ResultHandler"
    }
}
