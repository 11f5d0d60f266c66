package common

import androidx.annotation.StringRes
import android.widget.Toast
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.AppResources

/**
 * Launches the request set up by init, its block on context; an exception goes to its onError.
 */
fun <T> CoroutineScope.request(context: CoroutineContext, init: SafeRequest<T>.() -> Unit): Job {
    val request = SafeRequest<T>()
    request.init()
    return launch(SafeRequestHandler(request), block = SafeRequestRunner(context, request, null))
}

fun toast(@StringRes resId: Int) {
    Toast.makeText(AppResources.getContext(), resId, Toast.LENGTH_SHORT).show()
}
