package errors

/** A failed request, as a result callback receives it. */
open class RequestError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
