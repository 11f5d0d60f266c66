/*
 * Runs one of three posted tasks by type code. Code 0 reports a failed translation and sets the
 * presenter's state to Failed. Code 2 passes a JSON object to a task callback. Any other code
 * publishes a recent-history list to the view model.
 */
package sES

import analytics.EventReporter
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import history.HistoryState
import historylist.HistoryViewModel
import S.update
import network.JsonTask
import org.json.JSONObject
import translate.TranslateManager
import ui.TranslatePresenter
import ui.TranslateState

class TaskRunnable(private val target: Any, private val arg: Any?, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                TranslateManager.instance.apply {
                    // A null error code is reported with an empty message.
                    EventReporter.reportTranslate(this.fromLang, this.toLang, (target as TranslatePresenter).sourceText, (arg as TranslateErrorCode?)?.message ?: "", "single", "1/1/1")
                }
                (target as TranslatePresenter).state.update(TranslateState.Failed())
            }
            2 -> (target as JsonTask).callback.onResult(arg as JSONObject)
            else -> (target as HistoryViewModel).state.update(HistoryState.Recent(arg as List<*>))
        }
    }
}
