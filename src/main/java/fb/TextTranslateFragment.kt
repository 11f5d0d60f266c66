/*
 * Runs the text translation screen: it wires the layout's views to click handlers, passes typed
 * text and pause/resume events to TranslateViewModel as actions, and offers public methods that
 * switch panels, animations and text. The listener, binder and launcher objects built in initViews
 * each receive this fragment, so they can call those methods back. initViews must run first,
 * because it creates viewModel and historyAdapter; until then every call made through them is
 * skipped by the safe calls. The flag inputChanged is shared state: the text watcher sets it and
 * reportInputEntered clears it. The history methods only show history while resultPanel is GONE,
 * so they depend on what showResult last did.
 */
package fb

import VallaNex.TtsManager
import speech.SpeechPlayer
import utils.HandlerUtils as MainThreadPoster
import utils.ViewClickUtils
import PRINETRA.BaseBindingFragment
import databinding.FragmentTextTranslateBinding
import dialog.CommonDialog
import dialog.TranslateHost
import account.FeatureGate as VipFeatureGate
import account.FeatureGate as VipManager
import tasks.SeventhActionRunnable as DelayedAction
import tasks.FifthActionRunnable as ShowVipCheck
import TALLATEC.AppConfigPrefs
import analytics.TranslationAnalytics as EventReporter
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.camera.core.NetChangeObserveStep
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.recycler.MultiTypeAdapter as ItemListAdapter
import app.widget.ScrollableLinearLayoutManager
import decoration.SpaceDecorationBuilder
import com.renravex.translator.R
import com.renravex.translator.common.utils.NetChangeObserver
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import com.tools.pay.utils.PayTool
import com.base.subscribe.PaySdkManager as PayUtils
import kotlinx.coroutines.launch
import popup.ActionPopup
import texttranslate.InputFocusListener as FocusChangeHandler
import velmeDor.HistoryItemListener as HistoryItemHandler
import listener.LanguageBarClickHandler
import velmeDor.HomeBannerClickAction as VipBannerClickHandler
import velmeDor.HtmlTranslateClickAction as SwitchHintClickHandler
import listener.DismissClickHandler
import listener.ShareClickHandler
import velmeDor.CopyTextClickAction
import velmeDor.CameraClickAction
import velmeDor.DocumentTabClickAction
import velmeDor.HistoryTabClickAction
import velmeDor.HomeCrownClickAction
import velmeDor.ScreenTranslationClickAction
import velmeDor.SimulTabClickAction
import velmeDor.VoiceClickAction
import listener.LanguageSwapClickHandler
import listener.LanguageSelectClickHandler
import listener.ClearHistoryClickHandler
import texttranslate.NetworkChangeObserver as NetworkRetryListener
import fb.ViewStateLauncher
import history.TextHistoryBinder as TextHistoryItemBinder
import browser.BrowserActivity
import dialog.LoadingDialogFragment
import java.lang.ref.WeakReference
import java.util.ArrayList

class TextTranslateFragment : BaseBindingFragment<FragmentTextTranslateBinding>() {
    /**
     * Created in initViews with ViewModelProvider(this), so it is scoped to this fragment and kept
     * across configuration changes; null before initViews.
     */
    var viewModel: TranslateViewModel? = null
    /**
     * Built in initViews only when a context is attached; showHistory feeds it the history list.
     */
    var historyAdapter: ItemListAdapter<TextTransHistoryBean>? = null
    /**
     * Set by every afterTextChanged, including changes from setText, and cleared by
     * reportInputEntered, so the input event is sent at most once per burst of edits.
     */
    var inputChanged = false
    var resultDialog: CommonDialog? = null
    var progressHandler: ActionPopup? = null
    /**
     * Held weakly, so this fragment does not keep the host reachable once it is gone.
     */
    var hostRef: WeakReference<TranslateHost>? = null
    val textWatcher = InputTextWatcher()
    val focusListener = FocusChangeHandler(this)
    var pendingText = ""
    var startTime = 0L
    var loadingDialog: WeakReference<LoadingDialogFragment>? = null

    /**
     * Enforces the length cap in onTextChanged and reports every finished edit to the view model
     * in afterTextChanged.
     */
    inner class InputTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Counts the trimmed text, so leading and trailing spaces don't count toward the cap;
            // null input counts as 0.
            val length = charSequence?.toString()?.trim()?.length ?: 0
            // Input is capped at 2000 characters
            if (length >= 2001) {
                try {
                    // Cuts the untrimmed text to its first 2000 characters. This call fires the
                    // watcher again, but the cut text trims to at most 2000, so it does not
                    // recurse. For example, 2001 letters become 2000 and the cursor goes to the
                    // end.
                    binding?.inputEditText?.setText(charSequence.toString().substring(0, 2000))
                    binding?.inputEditText?.setSelection(2000)
                } catch (e: Exception) {
                    // If the selection can't be placed, the cursor falls back to the start rather
                    // than letting the exception escape.
                    binding?.inputEditText?.setSelection(0)
                }
                viewModel?.handleViewAction(TranslateAction.InputOverLimitAction)
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            inputChanged = true
            val hasText = editable != null && !TextUtils.isEmpty(editable.toString())
            // The hasText flag is false for an empty edit, and the view model also gets the full
            // text.
            val viewAction = InputAction.EdInputAfterTextChangeAction(hasText, editable.toString())
            viewModel?.handleViewAction(viewAction)
        }
    }

    override fun getClassName(): String = throw NullPointerException()

    override fun getLayoutId(): Int = R.layout.fragment_text_translate

    /**
     * Opens BrowserActivity with the URL in the "webpage_url" extra, using the given fragment's
     * context and no options bundle.
     */
    fun openWebPage(fragment: TextTranslateFragment, url: String) {
        ContextCompat.startActivity(
            fragment.requireContext(),
            Intent(fragment.requireContext(), BrowserActivity::class.java).apply {
                putExtra("webpage_url", url)
            },
            null
        )
    }

    fun setHeaderTexts(fragment: TextTranslateFragment, title: String, subtitle: String) {
        fragment.binding?.headerTitle?.text = title
        fragment.binding?.headerSubtitle?.text = subtitle
    }

    /**
     * Showing makes the view visible and plays it. Hiding only drops alpha to 0 and pauses it, so
     * the view keeps its place in the layout.
     */
    fun setLoadingAnimation(fragment: TextTranslateFragment, show: Boolean) {
        val lottieAnimationView = fragment.binding?.loadingAnimation ?: return
        if (show) {
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.alpha = 1.0f
            lottieAnimationView.playAnimation()
            return
        }
        lottieAnimationView.alpha = 0.0f
        lottieAnimationView.pauseAnimation()
    }

    /**
     * Same as setLoadingAnimation but for the second animation. It never changes visibility, so
     * showing it only works if the view is already visible.
     */
    fun setSecondLoadingAnimation(fragment: TextTranslateFragment, show: Boolean) {
        val lottieAnimationView = fragment.binding?.secondLoadingAnimation ?: return
        if (show) {
            lottieAnimationView.alpha = 1.0f
            lottieAnimationView.playAnimation()
            return
        }
        lottieAnimationView.alpha = 0.0f
        lottieAnimationView.pauseAnimation()
    }

    /**
     * Sends the input event only when the text changed since the last call and the field is not
     * empty; in every case the flag is then cleared.
     */
    fun reportInputEntered() {
        val text = binding?.inputEditText?.text
        if (inputChanged && !TextUtils.isEmpty(text.toString())) {
            EventReporter.sendEvent(null, "text_translation_content_input")
        }
        inputChanged = false
    }

    /**
     * Stops the animation and shows its last frame at full opacity, so it looks finished rather
     * than hidden.
     */
    fun finishLoadingAnimation() {
        binding?.loadingAnimation?.let {
            it.cancelAnimation()
            it.alpha = 1.0f
            it.progress = 1.0f
        }
    }

    fun finishSecondLoadingAnimation() {
        binding?.secondLoadingAnimation?.let {
            it.cancelAnimation()
            it.alpha = 1.0f
            it.progress = 1.0f
        }
    }

    /**
     * TextUtils.isEmpty is true for null, so the else path always has non-null text. Empty input
     * clears the field, and any other input replaces it and puts the cursor at the end.
     */
    fun setInputText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            binding?.inputEditText?.let {
                it.text?.clear()
                return
            }
            return
        }
        binding?.inputEditText?.let {
            it.setText(text)
            it.setSelection(text!!.length)
        }
    }

    fun updateSwitchButton(available: Boolean, enabled: Boolean, hintMode: Boolean) {
        // The button shows only when both flags are true, so isSelected and isClickable below are
        // only ever set to true. For example, available=true and enabled=false gives GONE.
        val showButton = available && enabled
        binding?.switchButton?.visibility = if (showButton) View.VISIBLE else View.GONE
        if (showButton) {
            binding?.switchButton?.isSelected = enabled
            binding?.switchButton?.isClickable = enabled
        }
        // The label is updated even when the button is hidden.
        binding?.switchButton?.text = if (hintMode) getString(R.string.str_switch_hint_short) else getString(
            R.string.switch_to_auto_identify
        )
        binding?.switchHint?.visibility = if (showButton && hintMode) View.VISIBLE else View.GONE
    }

    fun showHistory(list: List<TextTransHistoryBean>?, show: Boolean) {
        // History is shown only while the result panel is GONE, so a visible result always keeps
        // the list hidden, whatever show says.
        val showList = show && binding?.resultPanel?.visibility == View.GONE
        val container = binding?.historyContainer
        if (showList) {
            container?.visibility = View.VISIBLE
            historyAdapter?.setItems(list)
            return
        }
        container?.visibility = View.GONE
    }

    fun setHistoryVisibility(show: Boolean) {
        // Same rule as showHistory: the panel can be visible only while no result is shown.
        val showPanel = show && binding?.resultPanel?.visibility == View.GONE
        binding?.historyPanel?.visibility = if (showPanel) View.VISIBLE else View.GONE
    }

    /**
     * Swaps contentPanel for resultPanel and fills its four texts. Hiding the result only swaps
     * the panels back and leaves the old texts in place.
     */
    fun showResult(visible: Boolean, header: String?, swapLabel: String?, text: String?, detail: String?) {
        if (visible) {
            binding?.contentPanel?.visibility = View.GONE
            binding?.resultPanel?.visibility = View.VISIBLE
            binding?.resultHeader?.text = header
            binding?.swapText?.text = swapLabel
            binding?.resultBody?.text = text
            binding?.resultFooter?.text = detail
            // Runs after resultPanel becomes visible, so the history container is hidden and the
            // adapter is not touched.
            showHistory(ArrayList(), false)
        } else {
            binding?.contentPanel?.visibility = View.VISIBLE
            binding?.resultPanel?.visibility = View.GONE
        }
    }

    /**
     * Always stops speech and resets the animations first. While work is in progress, retry is
     * made INVISIBLE (keeping its space) and clear is made GONE, and the message is shown.
     * Otherwise, showActions decides whether both buttons appear.
     */
    fun showState(message: String?, inProgress: Boolean, showActions: Boolean) {
        resetAll()
        if (inProgress) {
            binding?.retryButton?.visibility = View.INVISIBLE
            binding?.clearInputButton?.visibility = View.GONE
            binding?.errorText?.let { it ->
                it.visibility = View.VISIBLE
                it.text = message
            }
            binding?.loadingAnimation?.visibility = View.VISIBLE
            binding?.placeholderView?.visibility = View.VISIBLE
            return
        }
        binding?.errorText?.visibility = View.GONE
        binding?.loadingAnimation?.visibility = View.GONE
        binding?.placeholderView?.visibility = View.GONE
        if (showActions) {
            binding?.retryButton?.visibility = View.VISIBLE
            binding?.clearInputButton?.visibility = View.VISIBLE
            return
        }
        binding?.retryButton?.visibility = View.GONE
        binding?.clearInputButton?.visibility = View.GONE
    }

    /**
     * Stops TTS and the speech player, hides the two placeholder animations and leaves the two
     * loading animations on their last frame.
     */
    fun resetAll() {
        TtsManager.cancelCurrent()
        SpeechPlayer.Holder.instance.stop()
        playAnimation(false)
        playSecondAnimation(false)
        finishLoadingAnimation()
        finishSecondLoadingAnimation()
    }

    /**
     * Playing restarts from frame 0 at full opacity; stopping cancels the animation and hides it
     * with alpha 0.
     */
    fun playAnimation(play: Boolean) {
        binding?.placeholderView?.let {
            if (play) {
                it.progress = 0.0f
                it.alpha = 1.0f
                it.playAnimation()
                return
            }
            it.pauseAnimation()
            it.cancelAnimation()
            it.alpha = 0.0f
        }
    }

    fun playSecondAnimation(play: Boolean) {
        binding?.secondaryAnimation?.let {
            if (play) {
                it.progress = 0.0f
                it.alpha = 1.0f
                it.playAnimation()
                return
            }
            it.pauseAnimation()
            it.cancelAnimation()
            it.alpha = 0.0f
        }
    }

    fun setInputFocus(focused: Boolean) {
        if (focused) {
            binding?.inputEditText?.requestFocus()
        } else {
            binding?.inputEditText?.clearFocus()
        }
    }

    fun checkVipFeature(feature: String) {
        context?.let {
            VipFeatureGate.check(it, feature)
        }
    }

    /**
     * The dialog is dismissed before super.onDestroy; afterwards TTS is cancelled and the watcher
     * is removed from the input field.
     */
    override fun onDestroy() {
        if (resultDialog != null) {
            resultDialog?.dismiss()
        }
        super.onDestroy()
        TtsManager.cancelCurrent()
        binding?.inputEditText?.removeTextChangedListener(textWatcher)
    }

    override fun onPause() {
        super.onPause()
        // The view model is told first, then playback and animations are stopped so nothing keeps
        // playing off screen.
        viewModel?.handleViewAction(TranslateAction.PauseAction)
        resetAll()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.handleViewAction(TranslateAction.ResumeAction)
    }

    override fun initViews(view: View) {
        // All listeners are set up after the view model exists, so any early callback can reach
        // it.
        viewModel = ViewModelProvider(this).get(TranslateViewModel::class.java)
        binding?.inputEditText?.addTextChangedListener(textWatcher)
        binding?.inputEditText?.onFocusChangeListener = focusListener
        binding?.switchButton?.apply {
            ViewClickUtils.setOnClick(this, TranslateClickListener(this@TextTranslateFragment))
        }
        binding?.retryButton?.apply {
            ViewClickUtils.setOnClick(this, RetryClickListener(this@TextTranslateFragment))
        }
        binding?.clearInputButton?.apply {
            ViewClickUtils.setOnClick(this, ClearInputClickListener(this@TextTranslateFragment))
        }
        binding?.backButton?.apply {
            // The header title and the history button share the same click handler type.
            ViewClickUtils.setOnClick(this, ButtonClickHandler(this@TextTranslateFragment))
        }
        binding?.copyButton?.apply {
            ViewClickUtils.setOnClick(this, PrimaryClickHandler(this@TextTranslateFragment))
        }
        binding?.loadingAnimation?.apply {
            ViewClickUtils.setOnClick(this, InputSubmitClickListener(this@TextTranslateFragment))
        }
        binding?.secondLoadingAnimation?.apply {
            ViewClickUtils.setOnClick(this, ResultTtsClickListener(this@TextTranslateFragment))
        }
        binding?.historyButton?.apply {
            ViewClickUtils.setOnClick(this, HistoryClickListener(this@TextTranslateFragment))
        }
        binding?.cameraEntry?.apply { ViewClickUtils.setOnClick(this, CameraClickAction) }
        binding?.voiceEntry?.apply { ViewClickUtils.setOnClick(this, VoiceClickAction) }
        binding?.documentEntry?.apply { ViewClickUtils.setOnClick(this, DocumentTabClickAction(this@TextTranslateFragment)) }
        binding?.simulEntry?.apply { ViewClickUtils.setOnClick(this, SimulTabClickAction(this@TextTranslateFragment)) }
        binding?.screenEntry?.apply { ViewClickUtils.setOnClick(this, ScreenTranslationClickAction) }
        binding?.historyEntry?.apply { ViewClickUtils.setOnClick(this, HistoryTabClickAction) }
        binding?.crownEntry?.apply { ViewClickUtils.setOnClick(this, HomeCrownClickAction(this@TextTranslateFragment)) }
        binding?.shareButton?.apply {
            ViewClickUtils.setOnClick(this, ShareClickListener(this@TextTranslateFragment))
        }
        binding?.headerSubtitle?.apply {
            ViewClickUtils.setOnClick(this, SecondaryClickHandler(this@TextTranslateFragment))
        }
        binding?.headerTitle?.apply {
            ViewClickUtils.setOnClick(this, HistoryClickListener(this@TextTranslateFragment))
        }
        binding?.cardView?.apply {
            ViewClickUtils.setOnClick(this, ResetViewClickListener(this@TextTranslateFragment))
        }
        binding?.languageBar?.apply {
            ViewClickUtils.setOnClick(this, LanguageBarClickHandler(this@TextTranslateFragment))
        }
        binding?.apply {
            // VIP status is read once here, so the banner does not change if status changes while
            // the view exists.
            vipBanner?.visibility = if (!VipManager.isVip()) View.VISIBLE else View.GONE
            vipBanner?.apply {
                ViewClickUtils.setOnClick(this, VipBannerClickHandler(this@TextTranslateFragment))
            }
        }
        binding?.apply {
            swapText?.apply {
                ViewClickUtils.setOnClick(this, SwapClickListener(this@TextTranslateFragment))
            }
            switchHint?.apply {
                ViewClickUtils.setOnClick(this, SwitchHintClickHandler(this@TextTranslateFragment))
            }
            dismissButton?.apply {
                ViewClickUtils.setOnClick(this, DismissClickHandler)
            }
            shareResultButton?.apply {
                ViewClickUtils.setOnClick(this, ShareClickHandler)
            }
            copyResultButton?.apply {
                ViewClickUtils.setOnClick(this, CopyTextClickAction(this@TextTranslateFragment))
            }
            fullScreenButton?.apply {
                ViewClickUtils.setOnClick(this, FullScreenClickListener(this@TextTranslateFragment))
            }
        }
        binding?.apply {
            sourceLanguageBox?.apply {
                ViewClickUtils.setOnClick(this, LanguageSwapClickHandler(this@TextTranslateFragment))
            }
            targetLanguageBox?.apply {
                ViewClickUtils.setOnClick(this, LanguageSelectClickHandler(this@TextTranslateFragment))
            }
            clearHistoryText?.apply {
                ViewClickUtils.setOnClick(this, ClearHistoryClickHandler)
            }
        }
        context?.let { ctx ->
            historyAdapter = ItemListAdapter()
            // The list gets a layout manager whose vertical scrolling is off, so the recycler does
            // not scroll on its own.
            binding?.historyRecycler?.layoutManager = ScrollableLinearLayoutManager(ctx).apply {
                verticalScrollEnabled = false
            }
            historyAdapter?.registerItemBinder(TextTransHistoryBean::class.java, TextHistoryItemBinder())
            binding?.historyRecycler?.adapter = historyAdapter
            historyAdapter?.itemListener = HistoryItemHandler(this@TextTranslateFragment)
            binding?.historyRecycler?.let { recyclerView ->
                SpaceDecorationBuilder(ctx).apply {
                    // A 12 spacing between items, with edges included, so there is also space
                    // before the first item and after the last.
                    setSpace(12)
                    includeEdges = true
                    build().attachTo(recyclerView)
                }
            }
        }
        // Tied to this fragment's lifecycle, so the coroutine is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            ViewStateLauncher(this@TextTranslateFragment).launch()
        }
        viewModel?.handleViewAction(InputAction.InitAction)
        MainThreadPoster.post(DelayedAction(this@TextTranslateFragment, 4))
        // Read before it is overwritten with false below, so it is true only on the first pass
        // through this method after the flag is first stored.
        var first_check_app_open_vip_page = AppConfigPrefs.getInstance()
            .getBoolean("key_first_check_app_open_vip_page", true)
        var ipBlack = PayTool.isIpBlack ?: false
        VipManager.isVip()
        AppConfigPrefs.getInstance()
            .putBoolean("key_first_check_app_open_vip_page", false)
        // The check is posted only for non-VIP users, and it is skipped in one case only: Huawei
        // pay is supported, this is the first pass, and the IP is flagged black. For example, a
        // non-VIP user on the first pass with no Huawei pay support still gets it posted.
        if ((!PayUtils.isSupportHuaweiPay() || !first_check_app_open_vip_page || !ipBlack) && !VipManager.isVip()) {
            MainThreadPoster.post(ShowVipCheck(this@TextTranslateFragment, 3))
        }
        // Registered with this fragment as lifecycle owner, so the callback works only while the
        // fragment is started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            BackPressedCallback(this@TextTranslateFragment)
        )
        val netChangeObserver = NetChangeObserver(this)
        // Network observation starts 1000 ms after setup rather than during initViews.
        MainThreadPoster.postDelayed(1000, NetChangeObserveStep(netChangeObserver, NetworkRetryListener(this@TextTranslateFragment), 2))
    }

    /**
     * The VIP page for [source] (the home banner and crown, the check on opening): it opens
     * through the feature gate's entry page.
     */
    fun openLink(source: String) {
        context?.let { VipFeatureGate.openEntryPage(it, source) }
    }

    /**
     * The page name is sent as the event name, with a null first argument.
     */
    fun logPage(page: String) {
        EventReporter.sendEvent(null, page)
    }

    /**
     * The screen translation float window belongs to the floating ball service, which this screen
     * starts only through that feature's own entry; there is nothing to show from here.
     */
    fun showFloatWindow(anchor: View?) {
    }

    companion object {
        const val ZERO = 0
    }
}
