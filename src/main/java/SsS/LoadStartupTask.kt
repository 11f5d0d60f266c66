/*
 * Runnable that either starts a translation for text shown in a floating overlay or, for any other
 * kind, hands a Runnable to a lifecycle DispatchQueue. Kind 0 arms a timeout, loads the saved
 * source and target languages, puts the overlay into a loading state and cancels any earlier job.
 * It then launches TranslateTask on the main dispatcher and stores the job in the overlay's
 * subscription, where FocusOrResetTask and later requests can cancel it. TranslationSuccessHandler
 * cancels the same token on success.
 */
@file:Suppress("INVISIBLE_REFERENCE") // the else branch names the lifecycle library's internal DispatchQueue

package SsS

import android.view.View
import androidx.lifecycle.DispatchQueue
import com.renravex.translator.domain.model.Language
import prefs.TranslatePrefs
import dispatch.DispatcherHolder
import app.floatball.AnimatedOverlayView
import kotlin.Lazy
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import util.AppScope
import utils.GsonUtils as JsonUtils
import utils.HandlerUtils

class LoadStartupTask(
    val target: Any,
    val argument: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val overlay = target as AnimatedOverlayView
                val content = argument as String
                val state = AnimatedOverlayView.DEFAULT_STATE
                // Cancelling the token first drops any timeout left by an earlier request, so at
                // most one timeout under this token is pending.
                HandlerUtils.cancelCallbacks("NET_WORK_TOKEN")
                // Give up on the request after 10 seconds
                HandlerUtils.postDelayedWithToken("NET_WORK_TOKEN", 10_000L, FocusOrResetTask(overlay, 1))
                val lazy: Lazy<TranslatePrefs> = TranslatePrefs.lazyInstance
                // The !! calls assume both saved JSON values parse to a Language; a null result
                // throws a NullPointerException here.
                overlay.sourceLanguage = JsonUtils.fromJson2(
                        TranslatePrefs.instance
                                .getSrcLanguageJson(),
                        Language::class.java
                )!!.language
                overlay.targetLanguage = JsonUtils.fromJson2(
                        TranslatePrefs.instance
                                .getTargetLanguageJson(),
                        Language::class.java
                )!!.language
                // Clearing visible makes CopyDetailAction and ReportDetailAction ignore clicks
                // until the flag is set again.
                overlay.visible = false
                val view = overlay.sourceTextView
                if (view != null) {
                    view.setText(content)
                }
                val secondaryScroll = overlay.secondaryScrollView
                if (secondaryScroll != null) {
                    // Scrolls the secondary view back to the top so the new text is shown from its
                    // first line.
                    secondaryScroll.scrollTo(0, 0)
                }
                val resultPanel = overlay.primaryScrollView
                if (resultPanel != null) {
                    // The old result panel is hidden until TranslationSuccessHandler shows it
                    // again.
                    resultPanel.setVisibility(View.GONE)
                }
                // The error is hidden and loading shown before the job starts, so the overlay
                // shows only the loading state while it waits.
                overlay.showError(false)
                overlay.showLoading(true)
                // The previous job is cancelled before the new launch overwrites subscription;
                // otherwise the reference to the older job would be lost and it could no longer be
                // cancelled.
                val job = overlay.subscription
                if (job != null) {
                    job.cancel(null)
                }
                val scope: CoroutineScope = AppScope.scope
                val context: CoroutineContext = AppScope.context
                val defaultScheduler: CoroutineDispatcher = DispatcherHolder.defaultScheduler
                // Dispatchers.Main added with plus replaces any dispatcher in AppScope's context,
                // so TranslateTask starts on the main thread within the application scope.
                overlay.subscription = scope.launch(
                        context.plus(kotlinx.coroutines.Dispatchers.Main),
                        block = TranslateTask(
                                overlay,
                                content
                        )
                )
            }
            else -> (target as DispatchQueue).dispatchAndEnqueue(EmptyCoroutineContext, argument as Runnable)
            
        }
    }
}
