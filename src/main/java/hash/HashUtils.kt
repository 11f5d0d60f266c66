package hash

import java.security.MessageDigest

object HashUtils {

    /** MD5 of the text as lowercase hex; null hashes as the empty text. */
    fun hash(text: String?): String =
        MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray())
            .joinToString("") { "%02x".format(it) }
}
