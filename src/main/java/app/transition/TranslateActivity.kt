package app.transition

import util.ClickUtils
import utils.GsonUtils as JsonUtils
import util.PermissionUtils
import util.ResUtils
import util.ThreadUtils
import SEsS.WindowInsetsTopListener
import PRINETRA.BaseBindingActivity
import TALLATEC.AppConfigPrefs
import prefs.TranslatePrefs
import databinding.ItemRowContentBinding as ActivityTranslateBinding
import screen.PermissionDialog
import picker.LanguagePickerDialog
import tasks.ThirdActionRunnable as ActionRunnable
import common.FloatWindowState
import app.accessibility.BaseAccessibilityService
import app.floatball.FloatingWindowService
import ESEs.DispatchClickListener
import analytics.TranslationAnalytics
import language.LanguageCatalog as LanguageStore
import repository.LanguageRepository
import screen.ArrowIconClick
import screen.AvatarIconClick
import screen.BadgeIconClick
import screen.LabelTextClick
import screen.LanguagePickedCallback
import screen.RightIconClick
import screen.RootLayoutClick
import screen.ScreenTranslateViewModel
import screen.SecondaryLayoutClick
import screen.SourceLanguageChanged
import screen.SourceLanguageObserver
import screen.TargetLanguageChanged
import screen.TargetLanguageObserver
import screen.ThirdLayoutClick
import screen.ValueTextClick
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelLazy
import com.google.gson.reflect.TypeToken
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import com.renravex.translator.domain.model.event.MsgAnyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the screen-translation page: it holds the chosen source and target languages, their
 * recent-history lists and flags for float-window and permission state. Lifecycle callbacks,
 * EventBus messages and the click handlers bound in initView all feed into updateFloatButton and
 * startFloatService.
 */
class TranslateActivity : BaseBindingActivity<ActivityTranslateBinding>(R.layout.activity_translate) {
    val logTag: String = "CB"
    var sourceLanguage: Language? = null
    /**
     * Non-null from construction, with code "en" and a name from a string resource, whereas
     * sourceLanguage stays null until assigned.
     */
    var targetLanguage: Language = Language("en", ResUtils.getString(2131820842))
    /**
     * Lists handed to the language picker by side; the load methods below refill them from prefs,
     * and addToHistory appends only languages not already present.
     */
    val srcHistoryList: ArrayList<Language> = ArrayList<Language>()
    val dstHistoryList: ArrayList<Language> = ArrayList<Language>()
    /**
     * Scoped to this activity's ViewModelStore and created on first access with the default
     * factory and creation extras.
     */
    val viewModel by ViewModelLazy(
        ScreenTranslateViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Built once on the first getLanguageDialog call; its two callbacks switch arrowIcon between
     * two drawables.
     */
    val dialogLazy = lazy {
        PermissionDialog(this@TranslateActivity, {
            binding?.arrowIcon?.setImageResource(R.drawable.ws_)
        }, {
            binding?.arrowIcon?.setImageResource(R.drawable.ws)
        })
    }
    val maxHistorySize: Int = 5
    /**
     * When true, the next history load under a non-matching version tag writes the rebuilt list
     * back to prefs and resets the flag.
     */
    var needSaveSrcHistory: Boolean = false
    var needSaveDstHistory: Boolean = false
    /**
     * Mirrors the last value passed to updateFloatButton.
     */
    var floatWindowShowing: Boolean = false
    /**
     * Consumed in onResume once an accessibility service instance exists, so the success event is
     * sent at most once per pending request.
     */
    var accessibilityPending: Boolean = false
    var pendingOverlayCheck: Boolean = false
    var isRecentlyShown: Boolean = false
    /**
     * Consumed by onResume or by a code-10 event once both checks in hasOverlayPermission pass,
     * and only then does the float service start.
     */
    var pendingServiceStart: Boolean = false

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this@TranslateActivity)) {
            EventBus.getDefault().register(this@TranslateActivity)
        }

        binding?.dividerView?.let { divider ->
            ViewCompat.setOnApplyWindowInsetsListener(divider, WindowInsetsTopListener(divider, 2))
        }

        // The selected state reflects the stored auto-hide preference, which reads as true when
        // the key was never written.
        binding?.leftIcon?.setSelected(AppConfigPrefs.getInstance().getBoolean("key_is_auto_hide_float_button", true))

        // Observers are tied to this activity's lifecycle, so LiveData stops delivering to them
        // after destroy.
        viewModel.sourceLanguage.observe(this@TranslateActivity, SourceLanguageObserver(SourceLanguageChanged(this)))
        viewModel.targetLanguage.observe(this@TranslateActivity, TargetLanguageObserver(TargetLanguageChanged(this)))

        viewModel.loadLanguages()

        // Each view gets a handler object holding this activity and is wired through ClickUtils,
        // while leftIcon uses a plain listener with DispatchClickListener id 12.
        binding?.rightIcon?.let { ClickUtils.setOnClick(it, RightIconClick(this)) }
        binding?.badgeIcon?.let { ClickUtils.setOnClick(it, BadgeIconClick(this)) }
        binding?.valueText?.let { ClickUtils.setOnClick(it, ValueTextClick(this)) }
        binding?.labelText?.let { ClickUtils.setOnClick(it, LabelTextClick(this)) }
        binding?.avatarIcon?.let { ClickUtils.setOnClick(it, AvatarIconClick(this)) }
        binding?.rootLayout?.let { ClickUtils.setOnClick(it, RootLayoutClick(this)) }
        binding?.thirdLayout?.let { ClickUtils.setOnClick(it, ThirdLayoutClick(this)) }
        binding?.secondaryLayout?.let { ClickUtils.setOnClick(it, SecondaryLayoutClick(this)) }
        binding?.arrowIcon?.let { ClickUtils.setOnClick(it, ArrowIconClick(this)) }
        binding?.leftIcon?.setOnClickListener(DispatchClickListener(this, 12))

        // Initial button state comes from the shared FloatWindowState rather than from
        // floatWindowShowing, which is still false here.
        updateFloatButton(FloatWindowState.isShowing)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code startFloatService passes to the overlay check, so this branch
        // handles results from that flow and runs ActionRunnable with argument 5 after 500 ms.
        if (requestCode == 101) {
            TranslationAnalytics.sendEvent(null, "screen_translation_floatwindow_success")
            ThreadUtils.postDelayed(500L, ActionRunnable(this, 5))
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this@TranslateActivity)) {
            EventBus.getDefault().unregister(this@TranslateActivity)
        }
        // Unregistering before super.onDestroy keeps events from reaching the activity while it is
        // torn down.
        super.onDestroy()
    }

    /**
     * MAIN thread mode makes EventBus deliver here on the UI thread, so the view updates below are
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(msgAnyEvent: MsgAnyEvent) {
        if (msgAnyEvent.code == 9) {
            updateFloatButton(false)
            return
        }
        // Calling getLanguageDialog here creates the dialog if it did not exist yet, in which case
        // it is not showing and nothing happens.
        if (msgAnyEvent.code == 10 && getLanguageDialog().isShowing()) {
            getLanguageDialog().dismiss()
            if (hasOverlayPermission() && pendingServiceStart) {
                // Clearing the flag first means a repeated code-10 event cannot start the service
                // a second time.
                pendingServiceStart = false
                TranslationAnalytics.sendEvent(null, "screen_translation_accessibility_success")
                startFloatService()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (BaseAccessibilityService.instance != null && accessibilityPending) {
            accessibilityPending = false
            TranslationAnalytics.sendEvent(null, "screen_translation_accessibility_success")
        }
        // Unlike the event handler, this clears pendingServiceStart even when the dialog is
        // closed, so the service starts only if the dialog was still open on return.
        if (hasOverlayPermission() && pendingServiceStart) {
            pendingServiceStart = false
            if (getLanguageDialog().isShowing()) {
                getLanguageDialog().dismiss()
                startFloatService()
            }
        }
        // If overlay permission or the accessibility service is missing, the button is forced off,
        // e.g. after either was revoked while the page was hidden.
        if (!hasOverlayPermission()) {
            updateFloatButton(false)
        }
    }

    /**
     * Changes only the flag, caption and right icon between two resource pairs; it neither starts
     * nor stops the service.
     */
    fun updateFloatButton(showing: Boolean) {
        floatWindowShowing = showing
        binding?.captionText?.setText(if (showing) getString(2131820769) else getString(2131820946))
        binding?.rightIcon?.setImageResource(if (showing) 2131165964 else 2131165656)
    }

    fun startFloatService() {
        // When the overlay check fails the method returns without starting anything; request code
        // 101 links any resulting activity result to onActivityResult.
        if (!PermissionUtils.checkOverlayPermission(this, 101)) {
            return
        }
        startService(Intent(this, FloatingWindowService::class.java))
        updateFloatButton(true)
    }

    fun hasOverlayPermission(): Boolean {
        // Both conditions are required: overlay permission alone with no live accessibility
        // service instance yields false.
        return Settings.canDrawOverlays(this) && BaseAccessibilityService.instance != null
    }

    fun getLanguageDialog(): PermissionDialog {
        return dialogLazy.value
    }

    companion object {
        @JvmStatic
        fun applyLanguage(translateActivity: TranslateActivity, isSource: Boolean, language: Language) {
            if (isSource) {
                translateActivity.binding?.valueText?.setText(language.name)
                TranslatePrefs.Companion.getInstance().putString("screen_source_language", JsonUtils.toJson2(language))
            } else {
                translateActivity.binding?.labelText?.setText(language.name)
                TranslatePrefs.Companion.getInstance().putString("screen_target_language", JsonUtils.toJson2(language))
            }
        }

        @JvmStatic
        fun showLanguagePicker(translateActivity: TranslateActivity, isSource: Boolean, selectedLanguage: String) {
            val picker = LanguagePickerDialog.newInstance("from_page_screen", isSource)
            picker.selectionListener = LanguagePickedCallback(translateActivity, isSource)
            // The picker receives the history list for the chosen side, and the pick comes back
            // through LanguagePickedCallback with the same isSource.
            picker.showWithLanguages(translateActivity.supportFragmentManager, selectedLanguage, if (isSource) translateActivity.srcHistoryList else translateActivity.dstHistoryList)
        }

        @JvmStatic
        fun addToHistory(language: Language?, historyList: ArrayList<Language>, translateActivity: TranslateActivity) {
            language?.let {
                if (!historyList.contains(it)) {
                    historyList.add(it)
                }
            }
        }
    }

    fun getSrcHistoryLists() {
        // An empty stored string skips parsing and leaves the current list uncleared, only
        // appending the source language.
        val json = TranslatePrefs.Companion.getInstance().getString("screen_source_recent_history", "")
        if (json.isNotEmpty()) {
            val parsed = JsonUtils.fromJsonWithToken<List<Language>>(json, object : TypeToken<List<Language>>() {})
            srcHistoryList.clear()
            LanguageRepository.getInstance()
            val versionTag = "10000_1.0.0"
            val currentVersionTag = AppConfigPrefs.getInstance().getAppCurrentVersionTag()
            // A null parse result is treated as an empty list, so the cleared history then holds
            // at most the current source language.
            val list = parsed ?: emptyList()
            val historyList = srcHistoryList
            // Outside this version tag, entries without icon or pinyin are replaced by the full language entry
            if (!TextUtils.equals(versionTag, currentVersionTag)) {
                for (language in list) {
                    if (TextUtils.isEmpty(language.icon) || TextUtils.isEmpty(language.firstPinYin)) {
                        historyList.add(LanguageStore.findLanguageFromAll(language.language, language.name))
                    } else {
                        historyList.add(language)
                    }
                }
                if (needSaveSrcHistory) {
                    TranslatePrefs.Companion.getInstance().putString("screen_source_recent_history", JsonUtils.toJson2(historyList))
                    needSaveSrcHistory = false
                }
            } else {
                historyList.addAll(list)
            }
            // The current source language is appended last if absent, e.g. history [fr, de] with
            // source es gives [fr, de, es].
            addToHistory(sourceLanguage, historyList, this)
            return
        }
        addToHistory(sourceLanguage, srcHistoryList, this)
    }

    /**
     * Mirrors getSrcHistoryLists with the target keys, dstHistoryList and needSaveDstHistory;
     * since targetLanguage is non-null, it is always added if absent.
     */
    fun getTargetHistoryLists() {
        val json = TranslatePrefs.Companion.getInstance().getString("screen_target_recent_history", "")
        if (json.isNotEmpty()) {
            val parsed = JsonUtils.fromJsonWithToken<List<Language>>(json, object : TypeToken<List<Language>>() {})
            dstHistoryList.clear()
            LanguageRepository.getInstance()
            val versionTag = "10000_1.0.0"
            val currentVersionTag = AppConfigPrefs.getInstance().getAppCurrentVersionTag()
            val list = parsed ?: emptyList()
            val historyList = dstHistoryList
            // Outside this version tag, entries without icon or pinyin are replaced by the full language entry
            if (!TextUtils.equals(versionTag, currentVersionTag)) {
                for (language in list) {
                    if (TextUtils.isEmpty(language.icon) || TextUtils.isEmpty(language.firstPinYin)) {
                        historyList.add(LanguageStore.findLanguageFromAll(language.language, language.name))
                    } else {
                        historyList.add(language)
                    }
                }
                if (needSaveDstHistory) {
                    TranslatePrefs.Companion.getInstance().putString("screen_target_recent_history", JsonUtils.toJson2(historyList))
                    needSaveDstHistory = false
                }
            } else {
                historyList.addAll(list)
            }
            addToHistory(targetLanguage, historyList, this)
            return
        }
        addToHistory(targetLanguage, dstHistoryList, this)
    }
}
