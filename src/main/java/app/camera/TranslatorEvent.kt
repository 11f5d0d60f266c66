package app.camera

/**
 * Events emitted by the translator screen: requests to open a language picker, and the current
 * pair of language names to display.
 */
sealed class TranslatorEvent {
    data class ShowSourceLanguageSelectDialogEvent(val selectedLanguageCode: String) :
        TranslatorEvent() {
        // Identity equality and a time-based hash keep every event instance distinct.
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int =
            (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }

    data class ShowTargetLanguageSelectDialogEvent(val selectedLanguageCode: String) :
        TranslatorEvent() {
        // Identity equality and a time-based hash keep every event instance distinct.
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int =
            (System.currentTimeMillis() + selectedLanguageCode.hashCode()).toInt()
    }

    /**
     * A plain data class, so two events with the same names compare equal.
     */
    data class ShowLanguageEvent(val targetLanguageName: String, val sourceLanguageName: String) :
        TranslatorEvent()

}
