package rentavel

import kotlinx.coroutines.flow.FlowCollector

// Runs the given action when the flow fails; the error itself is not inspected.
suspend inline fun FlowCollector<*>.handleFlowError(
    error: Throwable,
    block: () -> Unit
) {
    // The error argument is ignored; the block runs once, on every call.
    block()
}
