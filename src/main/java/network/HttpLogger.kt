package network

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Passed to HttpLoggingInterceptor, so even BODY-level lines print nothing.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Log output is discarded
    }
}
