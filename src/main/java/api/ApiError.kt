package api

/**
 * A failure the app reports with its own code and message.
 */
class ApiError(val code: Int, override val message: String) : Exception(message)
