/*
 * Runs one of five deferred actions chosen by actionId, casting the target to the type each needs.
 * Branch 1 advances a document translation progress bar by a random step, and branch 2 ends a
 * simultaneous translation session. Branch 3 opens the user centre and posts a MainActivity
 * refresh 500 ms later through FourthActionRunnable id 6. Any other id dismisses a browser popup
 * if it is showing.
 */
package tasks

import analytics.TranslationAnalytics
import app.document.DocTransFragment
import app.floatball.FloatingBallView
import app.home.UserCenterActivity
import app.main.MainActivity
import app.voice2.SimulTranslateFragment
import utils.HandlerUtils
import browser.BrowserActivity
import android.content.Intent
import kotlin.random.Random

class SecondActionRunnable(private val target: Any, private val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> FloatingBallView.applyAutoHideAfterLayout(target as FloatingBallView)
            1 -> {
                val fragment = target as DocTransFragment
                val progress = fragment.binding?.progressBar?.progress ?: 0
                val increment = (5..10).random(Random.Default)
                // The step is 5 to 10 inclusive and the result is capped at 80, so repeated runs
                // settle at 80; e.g. 77 + 6 gives 80. A missing binding or bar counts as 0.
                val newProgress = minOf(progress + increment, 80)
                fragment.binding?.let { holder ->
                    holder.progressBar?.setProgress(newProgress)
                }
            }
            2 -> {
                val fragment = target as SimulTranslateFragment
                // Only acts in mode 2. The stop event is logged only when a source language is
                // set. Listening then stops, and the current entity's source and destination texts
                // become a transcript entry before the mode views update.
                if (fragment.mode == 2) {
                    fragment.srcLanguage?.let { src ->
                        TranslationAnalytics.logSimultaneousStop(
                            src.name,
                            fragment.targetLanguage.name,
                            "auto",
                        )
                    }
                    fragment.stopListening()
                    val currentEntity = fragment.currentEntity
                    fragment.addTranscriptEntry(currentEntity.srcContent, currentEntity.dstContent)
                    fragment.updateModeViews()
                }
            }
            3 -> {
                val activity = target as MainActivity
                activity?.startActivity(Intent(activity, UserCenterActivity::class.java))
                HandlerUtils.postDelayed(500L, FourthActionRunnable(activity, 6))
            }
            else -> {
                val activity = target as BrowserActivity
                if (activity.popupLazy.value.isShowing) {
                    activity.popupLazy.value.dismiss()
                }
            }
        }
    }
}
