/*
 * Defines the events the view model places in its StateFlow for LifecycleCollector to handle. A
 * StateFlow drops a value equal to its current one, so most events loosen equality: the toast,
 * copy and share events compare a creation time, while the dialog, edit and error events use
 * identity. Only the three plain data classes compare their fields alone, so repeating one of them
 * unchanged is dropped.
 */
package app.ocr

import java.util.Objects

sealed class TranslateEvent {

    /**
     * When built positionally, the first argument is the target name and the second the source
     * name.
     */
    data class ShowLanguageEvent(
        val targetLanguageName: String,
        val sourceLanguageName: String
    ) : TranslateEvent()

    data class ShowOriginalPhotoEvent(
        val uri: String,
        val type: String
    ) : TranslateEvent()

    /**
     * Equality includes the creation time, so the same text sent in two different milliseconds is
     * unequal and both toasts appear.
     */
    class ShowToastEvent(val msg: String) : TranslateEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowToastEvent) return false

            if (msg != other.msg) return false
            return time == other.time
        }

        override fun hashCode(): Int {
            // toInt keeps the low 32 bits of the time; equal events share that time, so their
            // hashes match.
            return time.toInt()
        }

        val time = System.currentTimeMillis()

        override fun toString(): String {
            return "ShowToastEvent(msg=$msg, time=$time)"
        }
    }

    data class ShowYouDaoOcrResultEvent(
        val ocrUrl: String,
        val type: String
    ) : TranslateEvent()

    data class ShowSourceLanguageSelectDialogEvent(
        val selectedLanguageCode: String
    ) : TranslateEvent() {
        /**
         * super.equals is Any's identity check and replaces the data class's field-based equals,
         * so every new instance is distinct, even for the same code.
         */
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        // Mixes in the current time so equal events still hash differently
        override fun hashCode(): Int {
            return (selectedLanguageCode.hashCode().toLong() + System.currentTimeMillis()).toInt()
        }
    }

    data class ShowTargetLanguageSelectDialogEvent(
        val selectedLanguageCode: String
    ) : TranslateEvent() {
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        /**
         * Example: a code hash of 5 and a time of 1000 ms give 1005; larger sums wrap, as toInt
         * keeps only the low 32 bits.
         */
        override fun hashCode(): Int {
            return (selectedLanguageCode.hashCode().toLong() + System.currentTimeMillis()).toInt()
        }
    }

    data class StartEditedEvent(
        val imgContent: String,
        val tranContent: String,
        val ttsCode: String
    ) : TranslateEvent() {
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            val result = Objects.hash(imgContent, tranContent, ttsCode)
            return (result.toLong() + System.currentTimeMillis()).toInt()
        }
    }

    /**
     * Uses the same timestamp equality as ShowToastEvent, so copying the same text twice is
     * delivered twice; ShareResultEvent follows it too.
     */
    class CopyResultEvent(
        val content: String
    ) : TranslateEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CopyResultEvent) return false

            if (content != other.content) return false
            return time == other.time
        }

        override fun hashCode(): Int {
            return time.toInt()
        }

        val time = System.currentTimeMillis()

        override fun toString(): String {
            return "CopyResultEvent(content=$content, time=$time)"
        }
    }

    class ShareResultEvent(
        val content: String
    ) : TranslateEvent() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShareResultEvent) return false

            if (content != other.content) return false
            return time == other.time
        }

        override fun hashCode(): Int {
            return time.toInt()
        }

        val time = System.currentTimeMillis()

        override fun toString(): String {
            return "ShareResultEvent(content=$content, time=$time)"
        }
    }

    class ErrorEvent : TranslateEvent() {
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }
    }
}
