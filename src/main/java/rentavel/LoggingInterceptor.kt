/*
 * Logs each HTTP exchange passing through an OkHttp chain: the request line, headers and body,
 * then the response status with elapsed time, headers and body. Every line goes to the injected
 * HttpLogger tagged with an HttpLoggingInterceptor level, and this class filters nothing by level
 * itself. Bodies are printed only when they can be read without disturbing the exchange and look
 * like text. Header values named in redactedHeaders are masked.
 */
package rentavel

import okio.Buffer as IoBuffer
import okio.GzipSource as IoGzipSource

import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor : Interceptor {
    companion object {
        /** Returns true if the first code points of [buffer] look like readable text. */
        private fun isPlaintext(buffer: IoBuffer): Boolean {
            return try {
                val prefix = IoBuffer()
                // At most 64 bytes and 16 code points are examined, and they are copied into a
                // separate buffer so the caller's buffer stays unread; an empty body counts as
                // text.
                val byteCount = buffer.size.coerceAtMost(64L)
                buffer.copyTo(prefix, 0L, byteCount)
                repeat(16) {
                    if (prefix.exhausted()) return true
                    val codePoint = prefix.readUtf8CodePoint()
                    // Whitespace controls such as tab or newline are allowed, so "a\tb" passes
                    // while a leading U+0001 makes the body binary.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false
            }
        }
    }

    val logger: HttpLogger

    /**
     * Empty, so every header value is printed; a name would have to match exactly as sent, since
     * Set.contains is case-sensitive.
     */
    val redactedHeaders: Set<String> = emptySet()

    constructor(logger: HttpLogger) {
        this.logger = logger
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        val connection = chain.connection()

        // The protocol is appended only when the chain has a connection, which OkHttp gives
        // network interceptors but not application ones; an unknown body length shows as "(-1-byte
        // body)".
        var requestStartMessage =
            "--> REQUEST: ${request.method} ${request.url}${if (connection != null) " " + connection.protocol() else ""}"
        if (requestBody != null) {
            requestStartMessage += " (${requestBody.contentLength()}-byte body)"
        }

        logger.log(HttpLoggingInterceptor.Level.NONE, requestStartMessage)

        val headers = request.headers
        // Content-Type and Content-Length taken from the body are logged only when no explicit
        // header of that name exists, so each appears once.
        if (requestBody != null) {
            val contentType = requestBody.contentType()
            if (contentType != null && headers.get("Content-Type") == null) {
                logger.log(HttpLoggingInterceptor.Level.HEADERS, "--> REQUEST: Content-Type: $contentType")
            }
            if (requestBody.contentLength() != -1L && headers.get("Content-Length") == null) {
                logger.log(HttpLoggingInterceptor.Level.HEADERS, "--> REQUEST: Content-Length: ${requestBody.contentLength()}")
            }
        }

        for (i in 0 until headers.size) {
            logger.log(HttpLoggingInterceptor.Level.HEADERS, headerLine(headers, i))
        }

        // Encoded, duplex and one-shot bodies are skipped, since reading them here would print
        // compressed bytes or consume a body that can be written only once.
        if (requestBody == null) {
            logger.log(HttpLoggingInterceptor.Level.BASIC, "--> REQUEST: END ${request.method}")
        } else if (hasUnknownEncoding(request.headers.get("Content-Encoding"))) {
            logger.log(HttpLoggingInterceptor.Level.BASIC, "--> REQUEST: END ${request.method} (encoded body omitted)")
        } else if (requestBody.isDuplex()) {
            logger.log(HttpLoggingInterceptor.Level.BASIC, "--> REQUEST: END ${request.method} (duplex request body omitted)")
        } else if (requestBody.isOneShot()) {
            logger.log(HttpLoggingInterceptor.Level.BASIC, "--> REQUEST: END ${request.method} (one-shot body omitted)")
        } else {
            // A repeatable body is written into a scratch buffer for printing; the charset comes
            // from the content type, defaulting to UTF-8.
            val buffer = IoBuffer()
            requestBody.writeTo(buffer)
            val charset = requestBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            logger.log(HttpLoggingInterceptor.Level.NONE, "")
            if (LoggingInterceptor.isPlaintext(buffer)) {
                logger.log(HttpLoggingInterceptor.Level.BODY, buffer.readString(charset))
                logger.log(HttpLoggingInterceptor.Level.BASIC, "--> REQUEST: END ${request.method} (${requestBody.contentLength()}-byte body)")
            } else {
                logger.log(HttpLoggingInterceptor.Level.BASIC, "--> REQUEST: END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)")
            }
        }

        // Timing starts after request logging, so tookMs covers only the rest of the chain and the
        // network exchange.
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger.log(HttpLoggingInterceptor.Level.BASIC, "<-- RESPONSE: HTTP FAILED: $e")
            throw e
        }

        logger.log(HttpLoggingInterceptor.Level.NONE, "")
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"

        // Produces e.g. "<-- RESPONSE: 200 OK <url> (35ms, 120-byte body)"; an empty reason phrase
        // also drops the space before it.
        val responseStartMessage = buildString {
            append("<-- RESPONSE: ")
            append(response.code)
            append(if (response.message.isEmpty()) "" else " " + response.message)
            append(' ')
            append(response.request.url)
            append(" (")
            append(tookMs)
            append("ms, ")
            append(bodySize)
            append(" body)")
        }

        logger.log(HttpLoggingInterceptor.Level.BASIC, responseStartMessage)

        val responseHeaders = response.headers
        for (i in 0 until responseHeaders.size) {
            logger.log(HttpLoggingInterceptor.Level.HEADERS, headerLine(responseHeaders, i))
        }

        // No body is expected in cases such as a HEAD request or a 204 or 304 status.
        if (!response.promisesBody()) {
            logger.log(HttpLoggingInterceptor.Level.BASIC, "<-- RESPONSE: END HTTP")
        } else if (hasUnknownEncoding(response.headers.get("Content-Encoding"))) {
            logger.log(HttpLoggingInterceptor.Level.BASIC, "<-- RESPONSE: END HTTP (encoded body omitted)")
        } else {
            val source = responseBody.source()
            // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's own buffer
            // without consuming it, so the caller can still read it; that is why the buffer is
            // only read through clones.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer()
            var gzippedLength: Long? = null

            if ("gzip".equals(responseHeaders.get("Content-Encoding"), ignoreCase = true)) {
                // gzippedLength keeps the compressed size while a clone is decompressed into a
                // fresh local buffer; e.g. 300 compressed bytes yielding 1200 end with
                // "(1200-byte, 300-gzipped-byte body)".
                gzippedLength = buffer.size
                IoGzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = IoBuffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }

            val charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

            // A binary body ends logging early and returns the response untouched.
            if (!LoggingInterceptor.isPlaintext(buffer)) {
                logger.log(HttpLoggingInterceptor.Level.BASIC, "<-- RESPONSE: END HTTP (binary ${buffer.size}-byte body omitted)")
                return response
            }

            // Only a declared empty body is skipped; an unknown length (-1) still prints.
            if (contentLength != 0L) {
                logger.log(HttpLoggingInterceptor.Level.NONE, "")
                logger.log(HttpLoggingInterceptor.Level.BASIC, "<-- RESPONSE: body content from ${response.request.url}")
                logger.log(HttpLoggingInterceptor.Level.BODY, buffer.clone().readString(charset))
            }

            if (gzippedLength != null) {
                logger.log(HttpLoggingInterceptor.Level.BASIC, "<-- RESPONSE: END HTTP (${buffer.size}-byte, $gzippedLength-gzipped-byte body)")
            } else {
                logger.log(HttpLoggingInterceptor.Level.BASIC, "<-- RESPONSE: END HTTP (${buffer.size}-byte body)")
            }
            logger.log(HttpLoggingInterceptor.Level.NONE, "")
        }

        return response
    }

    /** True when the body uses an encoding other than identity or gzip. */
    private fun hasUnknownEncoding(contentEncoding: String?): Boolean {
        return contentEncoding != null &&
            !contentEncoding.equals("identity", ignoreCase = true) &&
            !contentEncoding.equals("gzip", ignoreCase = true)
    }

    private fun headerLine(headers: Headers, index: Int): String {
        val value = if (this.redactedHeaders.contains(headers.name(index))) "##" else headers.value(index)
        return "${headers.name(index)}: $value"
    }
}
