package util

import common.SafeRequest
import common.SafeRequestHandler
import common.SafeRequestRunner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the request set up by init on context; an exception goes to its onError.
 */
fun CoroutineScope.launchRequest(context: CoroutineContext, init: SafeRequest<Unit>.() -> Unit): Job {
    val request = SafeRequest<Unit>()
    request.init()
    return launch(SafeRequestHandler(request), block = SafeRequestRunner(context, request, null))
}
