/*
 * Turns each TranslatorEvent into UI work on the given CameraFragment. Language events write the
 * source and target names into the title and subtitle. Select-dialog events open a language dialog
 * whose pick goes to a source or target listener holding the same fragment. Other event types are
 * ignored.
 */
package app.camera

import languageselect.CameraLanguageSelectedDialog as LanguageSelectDialog
import kotlinx.coroutines.flow.FlowCollector
import manager.LanguageHistoryManager

class UiEventCollector(private val fragment: CameraFragment) : FlowCollector<TranslatorEvent> {
    override suspend fun emit(value: TranslatorEvent) {
        when (value) {
            is TranslatorEvent.ShowLanguageEvent -> {
                val source = value.sourceLanguageName
                val target = value.targetLanguageName
                // Both writes go through the nullable binding, so an event that arrives while no
                // binding exists changes nothing.
                fragment.binding?.titleText?.text = source
                fragment.binding?.subtitleText?.text = target
            }
            is TranslatorEvent.ShowSourceLanguageSelectDialogEvent -> {
                val selectedCode = value.selectedLanguageCode
                val dialog = LanguageSelectDialog()
                dialog.selectionCallback = SourceLanguagePickListener(fragment)
                // Only the source picker uses showWithRecentOption and offers the recorded source
                // history; the target picker below uses showWithoutRecent.
                dialog.showWithRecentOption(
                    fragment.childFragmentManager,
                    selectedCode,
                    LanguageHistoryManager.get().sourceHistory,
                    false
                )
            }
            is TranslatorEvent.ShowTargetLanguageSelectDialogEvent -> {
                val selectedCode = value.selectedLanguageCode
                val dialog = LanguageSelectDialog()
                dialog.selectionCallback = TargetLanguagePickListener(fragment)
                // The target picker starts from the currently selected code, and its picks are
                // reported to TargetLanguagePickListener.
                dialog.showWithoutRecent(
                    fragment.childFragmentManager,
                    selectedCode,
                    LanguageHistoryManager.get().targetHistory
                )
            }
        }
    }
}
