package util

/**
 * One request run by [RequestBlock]: [block] does the work, [onSuccess] gets its result on the
 * launching dispatcher, [onError] any exception (through [RequestExceptionHandler] as well).
 */
class RequestConfig<T> {
    var block: (suspend () -> T?)? = null
    var onSuccess: ((T?) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
}
