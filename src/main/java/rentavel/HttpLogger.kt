package rentavel

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Where LoggingInterceptor writes its lines, each with the level it belongs to.
 */
fun interface HttpLogger {
    fun log(level: HttpLoggingInterceptor.Level, message: String)
}
