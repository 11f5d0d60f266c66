package util

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** One suspending operation with its success and error handlers. */
class Operation {
    var block: (suspend () -> Any?)? = null
    var onSuccess: ((Any?) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
}

/** Runs the operation in this scope; a thrown error goes to onError instead of the scope. */
fun CoroutineScope.launchOperation(init: Operation.() -> Unit): Job {
    val operation = Operation().apply(init)
    return launch {
        val result = try {
            operation.block?.invoke()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            operation.onError?.invoke(e)
            return@launch
        }
        operation.onSuccess?.invoke(result)
    }
}

fun logError(tag: String, message: String?) {
    Log.e(tag, message ?: "")
}
