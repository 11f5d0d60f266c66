package cache

/**
 * Paths of speech files already made, by the text they speak.
 */
object TtsCache {
    private val paths = HashMap<String, String>()

    fun put(text: String, path: String) {
        paths[text] = path
    }

    fun path(text: String?): String? = text?.let { paths[it] }
}
