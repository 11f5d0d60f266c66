/*
 * Turns the translate screen's view actions into events on one state flow, reading and writing the
 * source and target language fields of the LanguageSettings singleton. Opening a picker posts a
 * dialog event with the current code. A swap or a new pick updates the code and name, posts a
 * ShowLanguageEvent, passes the result to setLanguagePair or setTargetLanguage/setSourceLanguage,
 * records language history, and finally reposts the held photo. Picking the language already in
 * place posts nothing.
 */
package translate

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.renravex.translator.R
import kotlinx.coroutines.flow.MutableStateFlow
import manager.LanguageManager as LanguageRepository
import SSsSS.CameraLanguageStore as LanguageSettings
import app.ocr.TranslateEvent
import app.ocr.ViewAction
import util.getString

/**
 * Holds no language state of its own: every read goes back to LanguageSettings.getInstance(), so
 * each branch sees the values written by its earlier lines.
 */
class TranslateViewModel : ViewModel() {
    /**
     * A StateFlow keeps only the latest event, so a slow collector may see only the last of two
     * quick posts. Posting a value equal to the current one emits nothing.
     */
    val uiState: MutableStateFlow<TranslateEvent> = MutableStateFlow(
        TranslateEvent.ShowToastEvent("")
    )

    /** The screen's photo, posted again after each language change. */
    var photo = TranslateEvent.ShowOriginalPhotoEvent("", "")

    /**
     * An action that matches none of the branches posts nothing.
     */
    fun handleAction(action: ViewAction) {
        val event = uiState
        when (action) {
            is ViewAction.ShowSourceLanguagesAction -> {
                // The source dialog is given the source code, the field written when a source
                // language is selected.
                val lang = LanguageSettings.getInstance().sourceLanguageCode
                event.value = TranslateEvent.ShowSourceLanguageSelectDialogEvent(lang)
            }
            is ViewAction.ShowTargetLanguagesAction -> {
                // The target dialog is given the target code, the field written when a target
                // language is selected.
                val lang = LanguageSettings.getInstance().targetLanguageCode
                event.value = TranslateEvent.ShowTargetLanguageSelectDialogEvent(lang)
            }
            is ViewAction.ConfirmLanguagesAction -> {
                // Swaps the target code with the source code, then the target name with the
                // source name, through a temporary each, so the two languages trade places.
                val temp = LanguageSettings.getInstance().targetLanguageCode
                LanguageSettings.getInstance().updateTargetLanguageCode(
                    LanguageSettings.getInstance().sourceLanguageCode
                )
                // Example: source fr/French and target en/English become source en/English and
                // target fr/French. Without temp, the target would be read after it was
                // overwritten, and both sides would end as the old source.
                LanguageSettings.getInstance().updateSourceLanguageCode(temp)
                val temp2 = LanguageSettings.getInstance().targetLanguageName
                LanguageSettings.getInstance().updateTargetLanguageName(
                    LanguageSettings.getInstance().sourceLanguageName
                )
                LanguageSettings.getInstance().updateSourceLanguageName(temp2)
                // ShowLanguageEvent always receives the target name first and the source name
                // second, in all three branches that post it.
                val left = LanguageSettings.getInstance().targetLanguageName
                val right = LanguageSettings.getInstance().sourceLanguageName
                event.value = TranslateEvent.ShowLanguageEvent(left, right)
                // Called after the swap, so it receives the already exchanged codes and names.
                LanguageSettings.getInstance().setLanguagePair(
                    LanguageSettings.getInstance().sourceLanguageCode,
                    LanguageSettings.getInstance().sourceLanguageName,
                    LanguageSettings.getInstance().targetLanguageCode,
                    LanguageSettings.getInstance().targetLanguageName
                )
                // The photo is shown (and translated) again after every successful change; the
                // same event ends all three changing branches.
                event.value = photo
            }
            is ViewAction.TargetLanguageAfterSelectAction -> {
                val isRecent = action.isRecentList
                val target = action.language
                // TextUtils.equals treats two nulls as equal. Picking the current target leaves
                // everything unchanged and posts no event, not even the photo.
                if (!TextUtils.equals(target.language, LanguageSettings.getInstance().targetLanguageCode)) {
                    LanguageSettings.getInstance().updateTargetLanguageCode(target.language)
                    LanguageSettings.getInstance().updateTargetLanguageName(target.name)
                    val left = LanguageSettings.getInstance().targetLanguageName
                    val right = LanguageSettings.getInstance().sourceLanguageName
                    event.value = TranslateEvent.ShowLanguageEvent(left, right)
                    LanguageSettings.setTargetLanguage(
                        LanguageSettings.getInstance().targetLanguageCode,
                        LanguageSettings.getInstance().targetLanguageName
                    )
                    // A pick from the full list adds a history entry, while a pick from the recent
                    // list goes to promoteTargetHistoryByCode instead.
                    if (!isRecent) {
                        LanguageSettings.getInstance().addTargetHistoryByCode(
                            LanguageSettings.getInstance().targetLanguageCode,
                            LanguageSettings.getInstance().targetLanguageName
                        )
                    } else {
                        LanguageSettings.getInstance().promoteTargetHistoryByCode(
                            LanguageSettings.getInstance().targetLanguageCode,
                            LanguageSettings.getInstance().targetLanguageName
                        )
                    }
                    event.value = photo
                }
            }
            is ViewAction.SourceLanguageAfterSelectAction -> {
                val isRecent = action.isRecentList
                val source = action.language
                // Same no-op rule as the target branch, compared against the source code.
                if (!TextUtils.equals(source.language, LanguageSettings.getInstance().sourceLanguageCode)) {
                    LanguageSettings.getInstance().updateSourceLanguageCode(source.language)
                    LanguageSettings.getInstance().updateSourceLanguageName(source.name)
                    // When the picked source is not Chinese, the target is forced to "zh-CHS" and
                    // that value is added to target history.
                    if (!TextUtils.equals(source.language, "zh-CHS")) {
                        // Example: picking source ja sets the target code to zh-CHS and its name
                        // to R.string.ojyd, whatever target was chosen before. Picking zh-CHS as
                        // the source keeps the old target.
                        LanguageSettings.getInstance().targetLanguageCode = "zh-CHS"
                        LanguageSettings.getInstance().updateTargetLanguageName(getString(R.string.ojyd))
                        LanguageSettings.getInstance().addTargetHistoryByCode(
                            LanguageSettings.getInstance().targetLanguageCode,
                            LanguageSettings.getInstance().targetLanguageName
                        )
                    }
                    // Read after the forced change, so the event shows the zh-CHS target when that
                    // change applied.
                    val left = LanguageSettings.getInstance().targetLanguageName
                    val right = LanguageSettings.getInstance().sourceLanguageName
                    event.value = TranslateEvent.ShowLanguageEvent(left, right)
                    LanguageSettings.setSourceLanguage(
                        LanguageSettings.getInstance().sourceLanguageCode,
                        LanguageSettings.getInstance().sourceLanguageName
                    )
                    if (!isRecent) {
                        // From the full list, a source that LanguageRepository reports as unknown
                        // gets no history entry. From the recent list, the source is promoted
                        // without that check.
                        if (!LanguageRepository.isUnknownLanguage(source.language)) {
                            LanguageSettings.getInstance().addSourceHistoryByCode(
                                LanguageSettings.getInstance().sourceLanguageCode,
                                LanguageSettings.getInstance().sourceLanguageName
                            )
                        }
                    } else {
                        LanguageSettings.getInstance().promoteSourceHistoryByCode(
                            LanguageSettings.getInstance().sourceLanguageCode,
                            LanguageSettings.getInstance().sourceLanguageName
                        )
                    }
                    event.value = photo
                }
            }
        }
    }
}
