/*
 * Defines the closed set of events a view model sends to the translation screen, each subtype
 * carrying only the values needed to redraw one part: input area, result, history, language
 * labels, VIP areas, loading, toasts or text-to-speech playback. Because the class is sealed, a
 * `when` over UiEvent can cover every subtype without an else branch. Many subtypes keep
 * data-class fields but override equals with reference identity and build hashCode from the
 * current millisecond clock. As a result, two such events with identical fields are never equal.
 * Objects and classes without fields act as bare signals.
 */
package fb

import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean

sealed class UiEvent {

    data class ChangeInputFocusEvent(val isFocus:Boolean = false):UiEvent()

    data class ShowButtonTranslatorEvent(val isShow: Boolean,val isSelected:Boolean,val isShowHtmlBt:Boolean) :UiEvent()

    data class ShowTranslatorResultEvent(val isShow: Boolean,val sourceLanguage:String,val sourceContent:String,val targetLanguage:String,val targetContent:String) :UiEvent()

    data class UpdateInputAreaStatusUIEvent(
        val isSuccess: Boolean,
        val sourceLanguage: String,
        val isNeedShowInputClose: Boolean
    ):UiEvent()

    data class ShowInputPurgeContentEvent(val content:String):UiEvent()

    data class ShowHistoryListEvent(val isShow:Boolean,val list: List<TextTransHistoryBean>):UiEvent()

    data class SetInputContentEvent(val content:String):UiEvent()
    data class UpdateLanguageEvent(val sourceLanguageName:String,val targetLanguageName:String):UiEvent()

    data class ShowLanguageEvent(val targetLanguage:String,val sourceLanguage:String):UiEvent()

    data class ShowLastSuccessTranslatorUiEvent(val sourceLanguageName:String,val lastSuccessSourceContent:String,val targetLanguageName:String,val lastSuccessTargetContent:String):UiEvent()

    /**
     * equals falls back to Any's reference identity, so sending the same message twice still
     * yields two unequal events; hashCode adds msg's hash to the current time in milliseconds,
     * truncated to Int.
     */
    data class ShowToastEvent(val msg:String):UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().plus(msg.hashCode()).toInt()
        }
    }

    /**
     * Unlike the singleton objects below, this is a class, so each instance is distinct and never
     * equals another one.
     */
    class NoOpUiEvent:UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }
    }

    class IdleUiEvent:UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }
    }

    /**
     * Singleton object, so every send is the same instance and equals the previous one; anything
     * that skips values equal to the last would drop a repeat.
     */
    object ClearInputEvent:UiEvent()

    object SignalEvent:UiEvent()

    /**
     * Identity equality here means two resets with the same isNeedFocus still count as separate
     * events.
     */
    data class ResetInputUiEvent(val isNeedFocus:Boolean):UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }
    }

    /**
     * The hash mixes the clock with isShow, but equality stays by reference, so repeated show or
     * hide requests are not merged.
     */
    data class ShowLoadingEvent(val isShow: Boolean):UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().plus(isShow.hashCode()).toInt()
        }
    }

    data class ShowTopSettingEvent(val isShow: Boolean) :UiEvent()

    /**
     * Only selectedLanguageCode feeds the hash; httpLanguageCode is carried for the dialog but
     * ignored by both equals and hashCode.
     */
    data class ShowSourceLanguageSelectDialogEvent(val httpLanguageCode:String,val selectedLanguageCode:String):UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().plus(selectedLanguageCode.hashCode()).toInt()
        }
    }

    data class ShowTargetLanguageSelectDialogEvent(val httpLanguageCode:String, val selectedLanguageCode:String):UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().plus(selectedLanguageCode.hashCode()).toInt()
        }
    }

    /**
     * Same identity-and-clock scheme as ResultAreaTtsPlay, so replaying identical content produces
     * a new event each time.
     */
    data class InputAreaTtsPlay(val languageCode:String,val content:String):UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().plus(content.hashCode()).toInt()
        }
    }

    data class ResultAreaTtsPlay(val languageCode:String,val content:String):UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().plus(content.hashCode()).toInt()
        }
    }

    /**
     * Declares no overrides, so it also keeps Any's identity equality.
     */
    class EmptyUiEvent:UiEvent()

    data class ShowVipTimingAreaEvent(val isShow: Boolean=false):UiEvent()

    data class ShowVipTimeEndAreaEvent(val isShow: Boolean=false):UiEvent()

    /**
     * equals stays the generated one comparing content, but hashCode dereferences content with !!,
     * so hashing an instance built with the default null throws NullPointerException.
     */
    data class WebpageTransEvent(val content:String?=null):UiEvent(){
        override fun hashCode(): Int {
            return content!!.hashCode()
        }
    }

    /**
     * A plain class, so there is no generated copy or component functions; toString is written out
     * to print timeList, and equals is by reference.
     */
    class UpdateVipCountDownTimeEvent(val timeList:List<Int>?=null):UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().toInt()
        }

        override fun toString(): String {
            return "UpdateVipCountDownTimeEvent(timeList=${timeList})"
        }
    }

    data class ShowVipEntryEvent(val isBannerShow:Boolean,val isCrownShow:Boolean):UiEvent()

    /**
     * languageCode tells the full-screen result view which language its content is in, and it also
     * feeds the clock-based hash.
     */
    data class StartResultFullScreenEvent(val languageCode: String):UiEvent(){
        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return System.currentTimeMillis().plus(languageCode.hashCode()).toInt()
        }
    }

    data class ShowFloatWindowTranslateEvent(val isShow: Boolean):UiEvent()
}
