/*
 * Turns a translation fragment's view-model UI event stream into changes on that fragment's views,
 * dialogs and activity. launch must run in a coroutine. repeatOnLifecycle at CREATED starts a
 * fresh EventFlowCollector each time the fragment reaches CREATED and cancels it when the
 * lifecycle falls below that state, while flowWithLifecycle also gates the flow itself. Each
 * UiEvent is passed to UiEventHandler, which calls fragment methods, shows toasts, language
 * pickers and dialogs, starts speech, or launches or finishes activities. The handler reads and
 * writes fragment fields such as binding, loadingDialog, resultDialog and startTime directly, so
 * those fields are state shared with the fragment.
 */
package fb

import analytics.TranslationAnalytics as EventLogger
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import common.LanguageRepository
import account.UserSession as LoginSession
import common.TranslationState
import dialog.LoadingDialogFragment
import dialog.CommonDialog as MessageDialog
import flows.FlowOps
import fullscreen.FullScreenTranslationActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector
import language.LanguagePickerDialog
import listener.ResultTtsCallback
import listener.TtsCallback
import VallaNex.TtsManager
import android.util.Patterns as InputPatterns
import utils.Toasts as ToastUtils

/**
 * Keeps only the fragment; all collection work is done by nested classes that are created again on
 * each lifecycle restart.
 */
class ViewStateLauncher(private val fragment: TextTranslateFragment) {

    /**
     * repeatOnLifecycle returns only once the lifecycle is destroyed, so this call suspends until
     * then or until the calling coroutine is cancelled.
     */
    suspend fun launch() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A new collector and handler are built on every restart, so nothing held by them
            // carries over from one restart to the next.
            EventFlowCollector(fragment).collectEvents()
        }
    }

    private class EventFlowCollector(private val fragment: TextTranslateFragment) {
        suspend fun collectEvents() {
            // With no view model this run ends at once without collecting, and it is tried again
            // only when the block restarts.
            val vm = fragment.viewModel ?: return
            // FlowOps.adapt must yield a Flow of UiEvent, because UiEventHandler is the collector
            // for it.
            FlowOps.adapt(vm.uiState.flowWithLifecycle(fragment.lifecycle))
                .collect(UiEventHandler(fragment))
        }
        
        /**
         * Holds no state of its own; every branch works through the fragment.
         */
        private class UiEventHandler(private val fragment: TextTranslateFragment) : FlowCollector<UiEvent> {
            /**
             * apply lets the branches call fragment members without qualifying them. Event types
             * with no branch fall through to else and do nothing.
             */
            override suspend fun emit(value: UiEvent) {
                fragment.apply {
                    when (value) {
                        is UiEvent.ShowToastEvent -> ToastUtils.showLong(value.msg)
                        is UiEvent.UpdateLanguageEvent -> setHeaderTexts(fragment, value.sourceLanguageName, value.targetLanguageName)
                        is UiEvent.ShowButtonTranslatorEvent -> updateSwitchButton(value.isShow, value.isSelected, value.isShowHtmlBt)
                        is UiEvent.ShowTranslatorResultEvent -> showResult(
                            value.isShow,
                            value.sourceLanguage,
                            value.sourceContent,
                            value.targetLanguage,
                            value.targetContent
                        )

                        is UiEvent.ChangeInputFocusEvent -> setInputFocus(value.isFocus)
                        is UiEvent.UpdateInputAreaStatusUIEvent -> showState(
                            value.sourceLanguage,
                            value.isSuccess,
                            value.isNeedShowInputClose
                        )

                        is UiEvent.ShowTopSettingEvent -> setHistoryVisibility(value.isShow)
                        is UiEvent.ShowHistoryListEvent -> { setHistoryVisibility(value.isShow); showHistory(value.list, value.isShow) }
                        is UiEvent.SetInputContentEvent -> setInputText(value.content)

                        is UiEvent.ShowInputPurgeContentEvent -> {
                            // The event's text goes onto the target clear button, not into the
                            // input field.
                            fragment.binding?.targetClearButton?.text = value.content
                        }

                        is UiEvent.ShowLanguageEvent -> setHeaderTexts(fragment, value.sourceLanguage, value.targetLanguage)

                        is UiEvent.ShowSourceLanguageSelectDialogEvent -> {
                            // A new picker is made for each event, and its listener sends the
                            // chosen source language back to the fragment.
                            val dialog = LanguagePickerDialog().apply {
                                onLanguageSelectedListener = SourceLanguageListener(fragment)
                            }
                            val repository = LanguageRepository.instance
                            val languages = repository.sourceLanguages
                            // A load is requested when the cached list is empty, but languages
                            // still refers to the list read before that call, and that list is
                            // what the picker receives.
                            if (languages.isEmpty()) {
                                repository.loadSourceLanguages()
                            }
                            // Marks this picker as the source-side chooser; the target branch
                            // below sets it false and uses the same steps with the target list and
                            // listener.
                            dialog.isSource = true
                            dialog.showLanguages(
                                fragment.childFragmentManager,
                                1900,
                                value.selectedLanguageCode,
                                languages
                            )
                        }

                        is UiEvent.ShowTargetLanguageSelectDialogEvent -> {
                            val dialog = LanguagePickerDialog().apply {
                                onLanguageSelectedListener = TargetLanguageListener(fragment)
                            }
                            val repository = LanguageRepository.instance
                            val languages = repository.targetLanguages
                            // Same empty-cache check as the source branch, applied to the target
                            // language list.
                            if (languages.isEmpty()) {
                                repository.loadTargetLanguages()
                            }
                            dialog.isSource = false
                            dialog.showLanguages(
                                fragment.childFragmentManager,
                                1901,
                                value.selectedLanguageCode,
                                languages
                            )
                        }

                        is UiEvent.InputAreaTtsPlay -> fragment.context?.let { ctx ->
                            if (!LoginSession.isLoggedIn()) LoginSession.instance.login(fragment.requireActivity())
                            else TtsManager.speak(
                                ctx,
                                value.languageCode,
                                value.content,
                                TtsCallback(fragment)
                            )
                        }

                        is UiEvent.ResultAreaTtsPlay -> fragment.context?.let { ctx ->
                            if (!LoginSession.isLoggedIn()) LoginSession.instance.login(fragment.requireActivity())
                            else TtsManager.speak(
                                ctx,
                                value.languageCode,
                                value.content,
                                ResultTtsCallback(fragment)
                            )
                        }

                        is UiEvent.StartResultFullScreenEvent -> fragment.binding?.resultFooter
                            ?.let { resultText ->
                                resultText.context?.let { ctx ->
                                    val textToLan = resultText.text.toString()
                                    // The text shown full screen is read from the resultFooter
                                    // view's current text, not from the event. Only the language
                                    // code comes from the event.
                                    val lanCode = value.languageCode
                                    val intent = Intent(ctx, FullScreenTranslationActivity::class.java).apply {
                                        putExtra("TranslatorContent", textToLan)
                                        putExtra("LanguageCode", lanCode)
                                    }
                                    ctx.startActivity(intent)
                                }
                            }

                        is UiEvent.ShowLoadingEvent -> {
                            // The dialog is created only when no reference is held. The reference
                            // is weak, so get() can return null, and the show and dismiss calls
                            // below are then skipped.
                            if (fragment.loadingDialog == null) {
                                val dialogArguments = Bundle().apply {
                                    putBoolean("isCancelable", true)
                                }
                                fragment.loadingDialog = WeakReference(LoadingDialogFragment().apply {
                                    arguments = dialogArguments
                                })
                                // The cancel listener is attached only once, when the dialog is
                                // created.
                                fragment.loadingDialog?.get()?.onCancelListener = LoadingCallback(fragment)
                            }
                            // The dialog is shown under the tag "Loading" in the child fragment
                            // manager.
                            if (value.isShow) {
                                fragment.loadingDialog?.get()?.let { dialog ->
                                    dialog.cancelableFlag = false
                                    dialog.show(fragment.childFragmentManager, "Loading")
                                }
                            } else {
                                // Hiding dismisses the dialog, then clears and drops the
                                // reference, so the next show event builds a new dialog.
                                fragment.loadingDialog?.let { weakRef ->
                                    weakRef.get()?.dismiss()
                                }
                                fragment.loadingDialog?.clear()
                                fragment.loadingDialog = null
                            }
                        }

                        is UiEvent.ResetInputUiEvent -> {
                            // The input is reset in a fixed order. setText(null) runs while
                            // textWatcher is still attached, so the watcher sees the cleared text.
                            // The watcher is then detached for the updates below and attached
                            // again at the end.
                            fragment.reportInputEntered()
                            fragment.binding?.contentPanel?.visibility = View.VISIBLE
                            fragment.binding?.resultPanel?.visibility = View.GONE
                            fragment.binding?.inputEditText?.setText(null)
                            fragment.binding?.inputEditText?.removeTextChangedListener(fragment.textWatcher)
                            // The field was just cleared, so this reads an empty string. The call
                            // below then becomes updateSwitchButton(true, false, false), because
                            // isEmpty is true and WEB_URL finds no match in "".
                            val inputText = fragment.binding?.inputEditText?.text?.toString()?.trim()
                            fragment.setInputText(inputText ?: "")
                            fragment.setInputFocus(value.isNeedFocus)
                            fragment.updateSwitchButton(true, !TextUtils.isEmpty(inputText), InputPatterns.WEB_URL.matcher(inputText).find())
                            fragment.binding?.clearInputButton?.visibility = View.GONE
                            // When focus is needed, the target clear button and the history panel
                            // are shown; otherwise both are hidden.
                            fragment.binding?.targetClearButton?.visibility = if (value.isNeedFocus) View.VISIBLE else View.GONE
                            fragment.binding?.historyPanel?.visibility = if (value.isNeedFocus) View.VISIBLE else View.GONE
                            fragment.binding?.inputEditText?.addTextChangedListener(fragment.textWatcher)
                            TranslationState.clear()
                            TranslationState.clear()
                            // The reset ends by resetting the fragment's state and then making
                            // history visible whatever isNeedFocus was.
                            fragment.resetAll()
                            fragment.setHistoryVisibility(true)
                        }

                        is UiEvent.IdleUiEvent -> {
                            // A second press within two seconds leaves the screen
                            if (System.currentTimeMillis() - fragment.startTime > 2000) {
                                // This branch is a press more than 2000 ms after startTime. With
                                // startTime at 10000, a press at 12500 gives 2500, so the toast
                                // shows and startTime becomes 12500. A press at 13000 then gives
                                // 500 and takes the exit branch.
                                ToastUtils.showShortResource(2131820671)
                                fragment.startTime = System.currentTimeMillis()
                            } else {
                                // Any Throwable from the lookup or the call, such as a missing
                                // class or method, leaves isHarmony false, and the plain finish
                                // path is taken.
                                var isHarmony = false
                                try {
                                    val clz = Class.forName("com.huawei.system.BuildEx")
                                    // The class object is passed as the receiver; for a static
                                    // method reflection ignores the receiver.
                                    val os = clz.getMethod("getOsBrand").invoke(clz)
                                    isHarmony = os.toString().equals("Harmony", ignoreCase = true)
                                } catch (ignored: Throwable) {
                                }
                                // finishAndRemoveTask also drops the task from the recent-tasks
                                // list, while finish only ends the activity. If the fragment has
                                // no activity, nothing happens.
                                if (isHarmony) fragment.activity?.finishAndRemoveTask() else fragment.activity?.finish()
                            }
                        }

                        is UiEvent.ShowLastSuccessTranslatorUiEvent -> {
                            // Restores the last successful translation. The switch button is
                            // hidden, input focus is released, the input area shows success, and
                            // both contents are shown.
                            fragment.updateSwitchButton(false, false, false)
                            fragment.setInputFocus(false)
                            fragment.showState(value.sourceLanguageName, true, true)
                            fragment.showResult(true, value.sourceLanguageName, value.lastSuccessSourceContent, value.targetLanguageName, value.lastSuccessTargetContent)
                            TranslationState.clear()
                            // History is hidden and emptied after the result is restored, so the
                            // restored result view is not covered by history.
                            fragment.setHistoryVisibility(false)
                            fragment.showHistory(ArrayList(), false)
                        }

                        is UiEvent.ShowVipTimingAreaEvent -> {
                            // Only hides the notice bar; the event's own fields are not read.
                            fragment.binding?.noticeBar?.container?.visibility = View.GONE
                        }

                        is UiEvent.NoOpUiEvent -> Unit

                        is UiEvent.ShowVipTimeEndAreaEvent -> {
                            // Only hides the prompt bar; the event's own fields are not read.
                            fragment.binding?.promptBar?.container?.visibility = View.GONE
                        }

                        is UiEvent.SignalEvent -> fragment.logPage("text_translator")

                        is UiEvent.WebpageTransEvent -> {
                            // A new dialog is built only when none exists or the last one is no
                            // longer showing, so repeated events do not stack dialogs.
                            if (fragment.resultDialog == null || fragment.resultDialog?.isShowing == false) {
                                fragment.context?.let { ctx ->
                                    fragment.resultDialog = MessageDialog(ctx)
                                    // The info and button texts are filled in from two string
                                    // resources after show() is called.
                                    fragment.resultDialog?.show()
                                    fragment.resultDialog?.let { dialog ->
                                        val info = fragment.getString(2131821525)
                                        val btnText = fragment.getString(2131820901)
                                        dialog.binding?.infoText?.text = info
                                        dialog.binding?.button?.text = btnText
                                    }
                                }
                            }
                        }

                        is UiEvent.ShowFloatWindowTranslateEvent -> fragment.showFloatWindow(null)

                        is UiEvent.ClearInputEvent -> EventLogger.sendEvent(null, "text_translation_show")

                        else -> Unit
                    }
                }
            }
        }
    }
}
