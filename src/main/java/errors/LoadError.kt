package errors

/** Why an image load failed. */
class LoadError(val message: String? = null, val cause: Throwable? = null)
