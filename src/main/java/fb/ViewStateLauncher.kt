package fb

import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import common.LanguageRepository
import common.LoginSession
import common.TranslationState
import dialog.LoadingDialogFragment
import dialog.MessageDialog
import flows.FlowOps
import fullscreen.FullScreenTranslationActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector
import language.LanguagePickerDialog
import listener.ResultTtsCallback
import listener.TtsCallback
import VallaNex.TtsManager
import util.InputPatterns
import util.ToastUtils

class ViewStateLauncher(private val fragment: TextTranslateFragment) {

    suspend fun launch() {
        // Collection restarts each time the fragment reaches CREATED and is cancelled when it
        // drops below, so a fresh collector is built per cycle.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            EventFlowCollector(fragment).collectEvents()
        }
    }

    private class EventFlowCollector(private val fragment: TextTranslateFragment) {
        suspend fun collectEvents() {
            // Without a view model nothing is collected for this lifecycle cycle.
            val vm = fragment.viewModel ?: return
            // flowWithLifecycle further gates emissions by the fragment's lifecycle before they
            // reach the handler.
            FlowOps.adapt(vm.uiState.flowWithLifecycle(fragment.lifecycle))
                .collect(UiEventHandler(fragment))
        }
        
        private class UiEventHandler(private val fragment: TextTranslateFragment) : FlowCollector<UiEvent> {
            override suspend fun emit(value: UiEvent) {
                fragment.apply {
                    when (value) {
                        is UiEvent.ShowToast -> ToastUtils.show(value.msg)
                        is UiEvent.SetHeaderTexts -> setHeaderTexts(value.sourceName, value.targetName)
                        is UiEvent.UpdateSwitchButton -> updateSwitchButton(value.isShow, value.hasInput, value.isMatched)
                        is UiEvent.ShowResult -> showResult(
                            value.isShow,
                            value.sourceLanguage,
                            value.sourceContent,
                            value.targetLanguage,
                            value.targetContent
                        )

                        is UiEvent.SetInputFocus -> setInputFocus(value.isFocus)
                        is UiEvent.ShowState -> showState(
                            value.languageCode,
                            value.isShow,
                            value.isBannerShow
                        )

                        is UiEvent.SetHistoryVisibility -> setHistoryVisibility(value.isShow)
                        is UiEvent.ShowHistory -> showHistory(value.list, value.isShow)
                        is UiEvent.SetInputContent -> setInputText(value.content)

                        is UiEvent.SetTargetClearText -> {
                            // Any of these binding lookups may be null once the view is gone; the
                            // event is then dropped.
                            fragment.binding?.targetClearButton?.text = value.text
                        }

                        is UiEvent.UpdateHeaderTexts -> setHeaderTexts(value.sourceName, value.targetName)

                        is UiEvent.ShowLanguagePicker -> {
                            val dialog = LanguagePickerDialog().apply {
                                onLanguageSelectedListener = SearchHandler(fragment)
                            }
                            val repository = LanguageRepository.instance
                            val languages = repository.sourceLanguages
                            // When the cached list is empty a load is started, but the dialog
                            // still receives the list read before that call, possibly empty.
                            if (languages.isEmpty()) {
                                repository.loadSourceLanguages()
                            }
                            // isSource tells the shared picker which side it serves; the request
                            // codes 1900 and 1901 keep source and target results apart.
                            dialog.isSource = true
                            dialog.showLanguages(
                                fragment.childFragmentManager,
                                1900,
                                value.selectedLanguageCode,
                                languages
                            )
                        }

                        is UiEvent.ShowTargetLanguagePicker -> {
                            val dialog = LanguagePickerDialog().apply {
                                onLanguageSelectedListener = TargetSearchHandler(fragment)
                            }
                            val repository = LanguageRepository.instance
                            val languages = repository.targetLanguages
                            // Same as the source picker: the dialog gets the list read before any
                            // load is triggered.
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

                        is UiEvent.SourceTtsPlay -> fragment.context?.let { ctx ->
                            if (!LoginSession.isLoggedIn()) LoginSession.logout(fragment.requireActivity())
                            else TtsManager.speak(
                                ctx,
                                value.languageCode,
                                value.content,
                                TtsCallback(fragment)
                            )
                        }

                        is UiEvent.ResultTtsPlay -> fragment.context?.let { ctx ->
                            if (!LoginSession.isLoggedIn()) LoginSession.logout(fragment.requireActivity())
                            else TtsManager.speak(
                                ctx,
                                value.languageCode,
                                value.content,
                                ResultTtsCallback(fragment)
                            )
                        }

                        is UiEvent.StartResultFullScreen -> fragment.binding?.resultText
                            ?.let { resultText ->
                                resultText.context?.let { ctx ->
                                    val textToLan = resultText.text.toString()
                                    val lanCode = value.languageCode
                                    // The full-screen screen receives the text currently shown in
                                    // the result view, not the event's own content, together with
                                    // the event's language code.
                                    val intent = Intent(ctx, FullScreenTranslationActivity::class.java).apply {
                                        putExtra("TranslatorContent", textToLan)
                                        putExtra("LanguageCode", lanCode)
                                    }
                                    ctx.startActivity(intent)
                                }
                            }

                        is UiEvent.ShowLoading -> {
                            // The dialog is created at most once per show/hide cycle; because only
                            // a WeakReference is held, get() can return null after collection and
                            // the show call is then skipped silently.
                            if (fragment.loadingDialog == null) {
                                val dialogArguments = Bundle().apply {
                                    putBoolean("isCancelable", true)
                                }
                                fragment.loadingDialog = WeakReference(LoadingDialogFragment().apply {
                                    arguments = dialogArguments
                                })
                                fragment.loadingDialog?.get()?.onCancelListener = LoadingCallback(fragment)
                            }
                            if (value.isShow) {
                                fragment.loadingDialog?.get()?.let { dialog ->
                                    dialog.cancelableFlag = false
                                    dialog.show(fragment.childFragmentManager, "Loading")
                                }
                            } else {
                                fragment.loadingDialog?.let { weakRef ->
                                    weakRef.get()?.dismiss()
                                }
                                // Clearing and nulling the reference makes the next ShowLoading
                                // build a fresh dialog instead of reusing a dismissed one.
                                fragment.loadingDialog?.clear()
                                fragment.loadingDialog = null
                            }
                        }

                        is UiEvent.ResetInput -> {
                            fragment.reportInputEntered()
                            fragment.binding?.resultArea?.visibility = View.VISIBLE
                            fragment.binding?.loadingView?.visibility = View.GONE
                            fragment.binding?.inputText?.setText(null)
                            // The watcher is detached while the field is emptied and the header
                            // state is rebuilt, so the text changes below don't echo back as user
                            // input; it is re-attached at the end of this branch.
                            fragment.binding?.inputText?.removeTextChangedListener(fragment.textWatcher)
                            // Read after setText(null), so this is normally empty; the switch
                            // button is then driven by an empty, unmatched input.
                            val inputText = fragment.binding?.inputText?.text?.toString()?.trim()
                            fragment.setInputText(inputText ?: "")
                            fragment.setInputFocus(value.isNeedFocus)
                            fragment.updateSwitchButton(true, !TextUtils.isEmpty(inputText), InputPatterns.PATTERN.matcher(inputText).find())
                            fragment.binding?.clearButton?.visibility = View.GONE
                            fragment.binding?.targetClearButton?.visibility = if (value.isNeedFocus) View.VISIBLE else View.GONE
                            fragment.binding?.historyView?.visibility = if (value.isNeedFocus) View.VISIBLE else View.GONE
                            fragment.binding?.inputText?.addTextChangedListener(fragment.textWatcher)
                            TranslationState.clear()
                            // TranslationState.clear() is called twice here in a row;
                            // ShowResultArea calls it once, so any count-sensitive change to
                            // clear() affects the two paths differently.
                            TranslationState.clear()
                            fragment.resetAll()
                            fragment.setHistoryVisibility(true)
                        }

                        is UiEvent.Idle -> {
                            // A second press within two seconds leaves the screen
                            if (System.currentTimeMillis() - fragment.startTime > 2000) {
                                ToastUtils.showRes(2131820671)
                                fragment.startTime = System.currentTimeMillis()
                            } else {
                                // The brand check runs by reflection and any Throwable falls back
                                // to false, so on devices without that class the activity is
                                // simply finished.
                                var isHarmony = false
                                try {
                                    val clz = Class.forName("com.huawei.system.BuildEx")
                                    val os = clz.getMethod("getOsBrand").invoke(clz)
                                    isHarmony = os.toString().equals("Harmony", ignoreCase = true)
                                } catch (ignored: Throwable) {
                                }
                                // finishAndRemoveTask also drops the task from recents, while
                                // finish leaves it.
                                if (isHarmony) fragment.activity?.finishAndRemoveTask() else fragment.activity?.finish()
                            }
                        }

                        is UiEvent.ShowResultArea -> {
                            // Hides the switch button and drops focus before the result is shown,
                            // so the keyboard-state UI doesn't overlap the result area.
                            fragment.updateSwitchButton(false, false, false)
                            fragment.setInputFocus(false)
                            fragment.showState(value.sourceLanguage, true, true)
                            fragment.showResult(true, value.sourceLanguage, value.sourceContent, value.targetLanguage, value.targetContent)
                            TranslationState.clear()
                            fragment.setHistoryVisibility(false)
                            // An empty list with isShow false clears the history panel together
                            // with its visibility.
                            fragment.showHistory(ArrayList(), false)
                        }

                        is UiEvent.HideNoticeBar -> {
                            fragment.binding?.noticeBar?.container?.visibility = View.GONE
                        }

                        is UiEvent.Unhandled -> throw NullPointerException()

                        is UiEvent.HidePromptBar -> {
                            fragment.binding?.promptBar?.container?.visibility = View.GONE
                        }

                        is UiEvent.LogTranslatorPage -> fragment.logPage("text_translator")

                        is UiEvent.ShowErrorDialog -> {
                            // A new dialog is only built when none exists or the current one is
                            // closed, so repeated error events don't stack dialogs.
                            if (fragment.errorDialog == null || fragment.errorDialog?.isShowing == false) {
                                fragment.context?.let { ctx ->
                                    fragment.errorDialog = MessageDialog(ctx)
                                    fragment.errorDialog?.show()
                                    fragment.errorDialog?.let { dialog ->
                                        val info = fragment.getString(2131821525)
                                        val btnText = fragment.getString(2131820901)
                                        // The texts are set after show(), which means the dialog's
                                        // binding is filled in only once it is shown.
                                        dialog.binding?.infoText?.text = info
                                        dialog.binding?.button?.text = btnText
                                    }
                                }
                            }
                        }

                        is UiEvent.ShowFloatWindow -> fragment.showFloatWindow(null)

                        is UiEvent.TrackTextTranslationShow -> EventLogger.logEvent(null, "text_translation_show")

                        else -> Unit
                    }
                }
            }
        }
    }
}
