/*
 * Sends an InputStream as an OkHttp request body with an optional media type.
 */
package network

import java.io.InputStream

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink as DataSink
import okio.source as toSource

class StreamRequestBody(
    val stream: InputStream,
    val mediaType: MediaType?
) : RequestBody() {

    override fun writeTo(sink: DataSink) {
        // use closes the stream after copying, so this body can be written only once.
        stream.toSource().use {
            sink.writeAll(it)
        }
    }

    override fun contentLength(): Long {
        // Reports whatever available() returns at the moment it is called.
        return stream.available().toLong()
    }

    override fun contentType(): MediaType? {
        return mediaType
    }
}
