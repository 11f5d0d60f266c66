package upload

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A request body read from a stream, as the document upload sends the picked file. The stream is read
 * once and kept, so the body can be written again (the client's body logging writes it first).
 */
class InputStreamRequestBody(private val input: InputStream, private val mediaType: MediaType) : RequestBody() {
    private val bytes by lazy { input.use { it.readBytes() } }

    override fun contentType(): MediaType = mediaType

    override fun contentLength(): Long = bytes.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes)
    }
}
