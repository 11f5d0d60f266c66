/*
 * Floating overlay that shows a translation and plays it aloud. After construction it defers
 * reading the source and target languages from prefs, then looks up its child views and attaches
 * click handlers. Its public helpers show, hide, restart or rewind Lottie animations and toggle
 * the loading, error, title and content parts. loadStartupData hands text to TtsManager with a
 * callback bound to this overlay. Detaching from the window cancels pending handler work, speech
 * and playback, and clears the texts and state flags.
 */
package app.floatball

import speech.SpeechPlayer
import VallaNex.TtsManager

import util.ClickUtils
import utils.GsonUtils as ConvertUtils
import utils.HandlerUtils

import prefs.TranslatePrefs as LanguageSettings

import disposable.DisposableContainer

import SsS.CloseClickListener as CloseClickHandler
import SsS.CopyMessageAction as IconClickHandler
import SsS.RunAction as OverlayClickHandler
import java.lang.Runnable as PendingAction
import SsS.ReportAction as PrimaryAnimationClickHandler
import handlers.SpeakCallback
import SsS.ReportDetailAction as SuccessAnimationClickHandler
import SsS.CopyDetailAction as TitleClickHandler

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.airbnb.lottie.LottieAnimationView
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.event.MsgAnyEvent as MsgEvent

import subscription.Subscription

import events.EventBusHelper as MessageBus

class AnimatedOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * All view fields stay null until the posted initView runs bindViews, and any lookup whose id
     * is absent stays null; every use goes through ?. or a null check.
     */
    var titleView: TextView? = null
    var contentLayout: LinearLayout? = null
    var messageView: TextView? = null
    var detailView: TextView? = null
    var closeButton: ImageView? = null
    var iconView: ImageView? = null

    var primaryAnimation: com.airbnb.lottie.LottieAnimationView? = null
    var secondaryAnimation: com.airbnb.lottie.LottieAnimationView? = null
    var successAnimation: com.airbnb.lottie.LottieAnimationView? = null
    var loadingAnimation: com.airbnb.lottie.LottieAnimationView? = null
    var errorView: TextView? = null

    var primaryScrollView: NestedScrollView? = null
    var secondaryScrollView: NestedScrollView? = null

    var onClose: (() -> Unit)? = null

    var bindDisposable: Subscription? = null
    val eventDisposables = DisposableContainer()

    /**
     * Cleared, along with visible, when the view detaches.
     */
    var currentAction: PendingAction? = null

    /** The running translation request; cancelled by the timeout and by the next request. */
    var subscription: kotlinx.coroutines.Job? = null

    /**
     * Another name for messageView, so it is null whenever messageView is.
     */
    val sourceTextView: TextView?
        get() = messageView

    var visible = false

    /**
     * Empty until bindData reads the saved language prefs.
     */
    var sourceLanguage: String = ""
    var targetLanguage: String = ""

    init {
        inflate(getContext(), R.layout.view_animated_overlay, this)
        // Posting puts initView after the constructor on the main thread queue, so right after
        // construction the fields are still unset.
        post { initView() }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /** The view lookups of initView, for the dispatchers' kind 0 (SixthActionRunnable, SeventhActionRunnable). */
        fun bindViews(overlay: AnimatedOverlayView) = overlay.bindViews()

        /**
         * Takes language before text, but forwards them in loadStartupData's order, text first.
         */
        fun startupAction(
            overlay: AnimatedOverlayView,
            language: String?,
            text: String?,
            animationView: com.airbnb.lottie.LottieAnimationView?,
            loadingView: com.airbnb.lottie.LottieAnimationView?
        ) = overlay.loadStartupData(text, language, animationView, loadingView)
    }

    /**
     * bindData runs first; if it throws, the views never get bound or wired.
     */
    private fun initView() {
        bindData()
        bindViews()
    }

    private fun bindData() {
        val token = LanguageSettings.getInstance().sourceLanguageJson()
        // A null parse result throws NullPointerException at the !!, stopping initView.
        sourceLanguage = ConvertUtils.fromJson2(token, Language::class.java)!!.language

        val token2 = LanguageSettings.getInstance().targetLanguageJson()
        targetLanguage = ConvertUtils.fromJson2(token2, Language::class.java)!!.language
    }

    private fun bindViews() {
        messageView = findViewById(R.id.message)
        primaryScrollView = findViewById(R.id.floatball_content_container)
        secondaryScrollView = findViewById(R.id.theme_title)
        contentLayout = findViewById(R.id.floatball_content_scroll)
        titleView = findViewById(R.id.countdownText)
        detailView = findViewById(R.id.tvProgress)
        closeButton = findViewById(R.id.btnCloseContent)
        iconView = findViewById(R.id.ivSpeakerIcon2)
        primaryAnimation = findViewById(R.id.confettiOverlay)
        secondaryAnimation = findViewById(R.id.cardRecommendation)
        successAnimation = findViewById(R.id.ivSpeakerIconAnimated)
        loadingAnimation = findViewById(R.id.countdownContainer)
        errorView = findViewById(R.id.floatball_error)

        // The whole overlay gets a click handler too, separate from the child-specific ones below.
        ClickUtils.setClickListener(this, OverlayClickHandler(this))

        closeButton?.let { ClickUtils.setClickListener(it, CloseClickHandler(this)) }

        iconView?.let { ClickUtils.setClickListener(it, IconClickHandler(this)) }

        titleView?.let { ClickUtils.setClickListener(it, TitleClickHandler(this)) }

        primaryAnimation?.let { ClickUtils.setClickListener(it, PrimaryAnimationClickHandler(this)) }

        successAnimation?.let { ClickUtils.setClickListener(it, SuccessAnimationClickHandler(this)) }
    }

    fun loadStartupData(
        text: String?,
        language: String?,
        animationView: com.airbnb.lottie.LottieAnimationView?,
        loadingView: com.airbnb.lottie.LottieAnimationView?
    ) {
        // Both strings must be non-empty; otherwise nothing is spoken and neither animation view
        // is touched.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(language)) {
            return
        } else {
            // The callback receives this overlay and both animation views, so speech progress can
            // drive them.
            TtsManager.speak(context, language!!, text!!, SpeakCallback(this, animationView, loadingView))
        }
    }

    /**
     * Hiding only sets alpha to 0 and pauses, so the view keeps its visibility and layout space.
     * Showing also forces VISIBLE and resumes from the paused frame.
     */
    fun setAnimationVisible(
        animationView: com.airbnb.lottie.LottieAnimationView?,
        visible: Boolean
    ) {
        if (animationView == null) return
        if (visible) {
            animationView.visibility = android.view.View.VISIBLE
            animationView.alpha = 1f
            animationView.playAnimation()
        } else {
            animationView.alpha = 0f
            animationView.pauseAnimation()
        }
    }

    /**
     * Starting rewinds to progress 0 before playing; stopping cancels the animation and hides it
     * by alpha alone.
     */
    fun toggleAnimation(
        animationView: com.airbnb.lottie.LottieAnimationView?,
        start: Boolean
    ) {
        if (animationView == null) return
        if (start) {
            animationView.setProgress(0f)
            animationView.alpha = 1f
            animationView.playAnimation()
        } else {
            animationView.pauseAnimation()
            animationView.cancelAnimation()
            animationView.alpha = 0f
        }
    }

    /**
     * Leaves the animation stopped on its last frame, progress 1, fully opaque.
     */
    fun resetAnimation(animationView: com.airbnb.lottie.LottieAnimationView?) {
        if (animationView == null) return
        animationView.cancelAnimation()
        animationView.alpha = 1f
        animationView.progress = 1f
    }

    /** The loading animation runs while a translation request is out. */
    fun showLoading(visible: Boolean) {
        // Because it uses toggleAnimation, each show restarts the loading animation from the first
        // frame.
        toggleAnimation(loadingAnimation, visible)
    }

    /** The failure notice in place of a result. */
    fun showError(visible: Boolean) {
        // GONE frees the space as well as hiding the notice.
        errorView?.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun setTitleVisible(visible: Boolean) {
        titleView?.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun setContentVisible(visible: Boolean) {
        contentLayout?.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * The framework dispatches both the down and the up event of a back press, so MsgEvent(11) is
     * posted once for each. The event is still passed on to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            MessageBus.getInstance().post(MsgEvent(11))
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Cancelling the "NET_WORK_TOKEN" callbacks, current speech and the player first keeps queued
     * work or audio from outliving the overlay. The texts are then emptied and the flags reset.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HandlerUtils.cancelCallbacks("NET_WORK_TOKEN")
        TtsManager.cancelCurrent()
        SpeechPlayer.instance.player.stop()
        messageView?.text = ""
        detailView?.text = ""
        bindDisposable?.error(null)
        visible = false
        currentAction = null
    }
}
