package common

/**
 * The text translation in progress: the text sent and when. Cleared when the screen starts over
 * or shows a result.
 */
object TranslationState {
    var text: String? = null
        private set
    var startTime = 0L
        private set

    fun start(text: String) {
        this.text = text
        startTime = System.currentTimeMillis()
    }

    fun clear() {
        text = null
        startTime = 0L
    }
}
