/*
 * Runs a push-to-talk voice translation screen. Pressing the source or target record area starts
 * an ASR recorder, shows the recognized text in a popup as it arrives, and on stop passes the
 * collected text to the view model for translation from that side. Chosen source and target
 * languages flow from the view model's live data into the header and bottom labels and are saved
 * as JSON in preferences. Up to recentCount recent picks per side are restored on start and saved
 * in onDestroyView. History rows can be long-pressed for actions or tapped to download and speak
 * their translation. currentPlayBean names the single row whose play flags and position the TTS
 * callbacks update, and stopPlay runs before any new recording or playback.
 */
package app.voice

import app.voice.chat.BelnoRelAdapter as VoiceRecordAdapter
import analytics.TranslationAnalytics as EventReporter
import android.os.Bundle
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import asr.AsrListener
import asr.AsrRecorder
import asr.VoiceRecorder
import belnorel.ClearHistory
import belnorel.ObserveBelnoRelList
import belnorel.ObserveNewBelnoRel
import S.HistoryItemListener
import S.RecordPermissionCheck
import VallaNex.TtsManager
import popup.ActionPopup
import util.DisplayUtils
import PRINETRA.BaseBindingFragment as BaseFragment
import com.google.gson.reflect.TypeToken
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean
import com.renravex.translator.domain.model.Language
import com.renravex.translator.service.background.VoiceLangeData
import databinding.FragmentVoiceTranslateBinding
import dialog.PermissionSettingDialog
import dialog.PermissionRequestDialog as PermissionTipDialog
import dialog.RecordPopup
import hash.HashUtils
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import language.LanguageCatalog as LanguageFactory
import language.SimPrireTorDialog as LanguageSelectDialog
import permission.PermissionBuilder as PermissionHelper
import permission.PermissionResultCallback
import permission.PermissionUtils
import popup.HintPopup
import TALLATEC.AppConfigPrefs as AppConfig
import TALLATEC.AudioSettingPrefs as AppPrefs
import TALLATEC.VoiceTranslatorPrefs as VoicePrefs
import tts.TtsDownloader
import tts.TtsPlayer
import tts.TtsUploadManager
import util.AppScope as AppCoroutine
import util.FileUtils
import utils.GsonUtils as GsonUtils
import util.ResUtils
import utils.Toasts as ToastUtils
import util.launchRequest
import util.setOnSingleClick
import voice.VoiceTranslateViewModel
import voicelang.VoiceLanguages

class VoiceTranslateFragment : BaseFragment<FragmentVoiceTranslateBinding>() {

    companion object {
        const val IDLE_STATE = 1
    }

    /**
     * Shown while recording. The ASR listener writes volume and recognized text into it, and it
     * reports stop and dismiss through recordPopupListener.
     */
    var recordPopup: RecordPopup? = null

    var permissionDialog: PermissionSettingDialog? = null

    var hintPopup: HintPopup? = null

    /**
     * The record area that started the current recording. Its id decides which side the speech
     * came from and which bottom label is restored on dismiss, and onDismiss sets it back to null.
     */
    var mIsRecorderView: View? = null

    /**
     * When true, getHistoryLists writes the rebuilt recent list back to preferences once and then
     * clears the flag.
     */
    var needSaveSourceHistory = false

    var sourceLanguage: Language? = null

    var needSaveTargetHistory = false

    val TAG = "C"

    val viewModel: VoiceTranslateViewModel by viewModels()

    /**
     * Starts as English, named from a string resource, until the view model's target live data
     * delivers a value.
     */
    var targetLanguage: Language = LanguageFactory.findLanguage("en", ResUtils.getString(2131820842))

    /**
     * Most recent first, with no repeated entry and at most recentCount items, as kept by
     * showLanguageDialog. Saved to preferences in onDestroyView.
     */
    val mSrcHistoryLists = ArrayList<Language>()

    val mDstHistoryLists = ArrayList<Language>()

    // text of the finished sentences and of the whole recognition so far
    var mLastContent: String? = ""
    var mRecordContent: String? = ""

    val STATE_IDLE = 1
    val STATE_RECORDING = 2

    /**
     * Holds STATE_IDLE or STATE_RECORDING. startRecord opens a popup only from idle and onDismiss
     * returns to idle, so only one recording runs at a time.
     */
    var recordState: Int = 1

    val asrListener = object : AsrListener {

        // Holds the isEnd flag of the previous result, so a finished sentence is folded into
        // mLastContent only when the next result arrives.
        var isSentenceEnd = false

        override fun onResult(text: String?, sid: String?, isEnd: Boolean) {
            recordPopup?.let {
                // Fake volume: a random level from 60 to 90 while results arrive, against 30 to 40
                // on silence.
                it.waveView?.setVolume((60..90).random(Random))
            }
            // Example: "hello" arrives with isEnd true, giving content "hello". Then "wor"
            // arrives, so mLastContent becomes "hello" and content becomes "hellowor". A partial
            // result without an end flag is replaced by the next one rather than appended.
            if (isSentenceEnd) {
                mLastContent = mRecordContent
            }
            val content = "$mLastContent$text"
            mRecordContent = content
            val popup = recordPopup
            if (popup != null) {
                popup.content = content
                val contentText = popup.contentText
                if (contentText != null) {
                    contentText.text = content
                    val paint = contentText.paint
                    // Width left for text inside the view's horizontal padding, used as the line
                    // width for the layout below.
                    val maxWidth =
                        contentText.measuredWidth - contentText.paddingLeft - contentText.paddingRight
                    var index = 0
                    if (paint != null) {
                        val staticLayout =
                            StaticLayout.Builder.obtain(content, 0, content.length, paint, maxWidth).build()
                        // The offset where the first laid-out line ends. It stays 0 when paint is
                        // null, so the whole text counts as overflow.
                        index = staticLayout.getLineVisibleEnd(0)
                    }
                    // text that does not fit into the first line
                    val lastLinePos = content.length - 1
                    // Example: 30 characters whose first line holds 20 gives index 20 and
                    // lastLinePos 29, so the overflow view gets characters 20 through 28. Text
                    // that fits one line leaves the overflow view unchanged.
                    if (lastLinePos > index) {
                        popup.overflowText?.text = content.subSequence(index, lastLinePos)
                    }
                }
            }
            isSentenceEnd = isEnd
        }

        override fun onError(code: String?, msg: String?) {
        }

        override fun onAsrStop() {
        }

        override fun onSilence() {
            recordPopup?.let {
                it.waveView?.setVolume((30..40).random(Random))
            }
        }

        override fun onAsrStart() {
        }
    }

    val recorder: VoiceRecorder by lazy {
        AsrRecorder(asrListener)
    }

    val recordPopupListener = object : RecordPopup.Listener {
        // An empty popup text only shows a toast. Otherwise it logs an analytics event, then
        // translates mRecordContent, the listener's collected text rather than the text argument,
        // and only while the state is still recording.
        override fun onStop(text: String?) {
            if (text.isNullOrEmpty()) {
                ToastUtils.showShortResource(2131820743)
                return
            }
            val source = sourceLanguage
            if (source != null) {
                // The record_entry value is one of two resource strings, chosen by whether the
                // source area started the recording.
                val recordEntry = if (mIsRecorderView?.id == R.id.const_src_container) {
                    getString(2131820779)
                } else {
                    getString(2131820969)
                }
                val bundle = Bundle()
                bundle.putString("source_language", source.name)
                bundle.putString("target_language", targetLanguage.name)
                bundle.putString("record_entry", recordEntry)
                EventReporter.sendEvent(bundle, "voice_translation_record_stop")
            }
            // Tells the view model which record area the speech came from, together with the
            // current source and target languages.
            val isSrcContent = mIsRecorderView?.id == R.id.const_src_container
            if (recordState == STATE_RECORDING) {
                if (mRecordContent.isNullOrEmpty()) {
                    ToastUtils.showShortResource(2131820743)
                } else {
                    val leftLang = sourceLanguage
                    if (leftLang != null) {
                        viewModel.translate(mRecordContent!!, leftLang, targetLanguage, isSrcContent)
                    }
                }
            }
        }

        // Stops the recorder and returns to idle. It restores the bottom label of the side that
        // was used, then clears the view and both text buffers so the next startRecord begins
        // empty.
        override fun onDismiss() {
            val isSrcContent = mIsRecorderView?.id == R.id.const_src_container
            recordState = STATE_IDLE
            recorder.stop()
            if (isSrcContent) {
                sourceLanguage?.let {
                    updateBottomLanguage(VoiceLanguages.langMap[it.language], true)
                }
            } else {
                updateBottomLanguage(VoiceLanguages.langMap[targetLanguage.language], false)
            }
            mIsRecorderView = null
            mRecordContent = ""
            mLastContent = ""
        }
    }

    /**
     * Lazy, so the context is read only on first use. If the fragment has no context then, null is
     * cached and every later read also returns null.
     */
    val recordAdapter: VoiceRecordAdapter? by lazy {
        context?.let { VoiceRecordAdapter(it) }
    }

    /**
     * Position -1 means no row is tracked. stopPlay resets the position but keeps data, so later
     * callbacks can still compare its text.
     */
    var currentPlayBean = CurrentPlayBean(-1, null)

    val ttsPlayCallback = TtsPlayCallback()

    val ttsUploadCallback = TtsUploadCallback()

    /**
     * Read once when the fragment is created, with false as the default.
     */
    val isAutoPlay = AppPrefs.getInstance().getBoolean("key_is_auto_play", false)

    val autoPlayEnabled get() = isAutoPlay

    val historyAdapter get() = recordAdapter

    val views get() = binding

    /** A new record's speech goes to the same player callback as a tapped row's. */
    val playCallback = object : TtsManager.TtsCallback {
        // Passes the current row's dstContent as the text, so TtsPlayCallback's text match
        // succeeds for that row. onCached passes the cached text through unchanged.
        override fun onSuccess(path: String?) = ttsPlayCallback.onSuccess(currentPlayBean.data?.dstContent, path)

        override fun onCached(originData: String?, path: String?) = ttsPlayCallback.onSuccess(originData, path)
    }

    /**
     * Delegates to checkStoragePermission with the given fragment.
     */
    fun checkPermissionThenRecord(fragment: Fragment) = checkStoragePermission(fragment)

    /**
     * The cap applied to each recent-language list in showLanguageDialog.
     */
    val recentCount = 5

    /**
     * Runs on the main dispatcher. It opens the settings dialog only when RECORD_AUDIO is not
     * granted, and errors are ignored.
     */
    private fun requestRecordPermission() {
        lifecycleScope.launchRequest(Dispatchers.Main) {
            block = {
                if (!PermissionUtils.isGranted(context, "android.permission.RECORD_AUDIO")) {
                    showPermissionDialog(this@VoiceTranslateFragment, "RECORD_AUDIO")
                }
            }
            onError = { }
        }
    }

    /**
     * Does nothing while recording. It stops playback first so speech output and recording don't
     * overlap, then sets the ASR language for the chosen side. From idle it clears the buffers and
     * assigns the popup before recorder.start, so the first results have a popup to write into.
     */
    private fun startRecord(layout: ConstraintLayout?) {
        if (layout == null) {
            return
        }
        if (recordState != STATE_RECORDING) {
            stopPlay()
            mIsRecorderView = layout
            if (layout.id == R.id.const_src_container) {
                // The code falls back to "en" when no source language is set yet or langMap has no
                // ydCode for it.
                val language = sourceLanguage?.language ?: "en"
                val langMap = VoiceLanguages.langMap
                recorder.setLanguages(
                    arrayOf(
                        langMap[language]?.ydCode ?: "en",
                        langMap[language]?.ydCode ?: "en"
                    )
                )
            } else {
                val language = targetLanguage.language
                val langMap = VoiceLanguages.langMap
                recorder.setLanguages(
                    arrayOf(
                        langMap[language]?.ydCode ?: "en",
                        langMap[language]?.ydCode ?: "en"
                    )
                )
            }
            if (recordState == STATE_IDLE) {
                recordState = STATE_RECORDING
                mRecordContent = ""
                mLastContent = ""
                recordPopup = RecordPopup(layout.context, recordPopupListener).also { it.show(layout) }
                recorder.start()
            }
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE. When everything is granted it prepares the recorder with
     * the hosting activity. Otherwise it opens the settings dialog, whose confirm runs
     * checkStoragePermission again.
     */
    private fun requestStoragePermission(fragment: Fragment) {
        PermissionHelper(fragment).permissions("android.permission.WRITE_EXTERNAL_STORAGE").request(object : PermissionResultCallback {
            override fun onPermissionResult(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
            if (allGranted) {
                activity?.let { recorder.prepare(it) }
            } else {
                showPermissionDialog(fragment, "WRITE_EXTERNAL_STORAGE")
            }
            }
        })
    }

    /**
     * Clears the tracked row's three play flags and redraws it. Unlike stopPlay, it neither stops
     * the player nor resets the position.
     */
    private fun resetPlayState() {
        currentPlayBean.data?.isPlaying = false
        currentPlayBean.data?.isDowning = false
        currentPlayBean.data?.isPendPlay = false
        if (currentPlayBean.pos != -1) {
            recordAdapter?.notifyItemChanged(currentPlayBean.pos)
        }
    }

    /**
     * The picked language is removed from that side's recent list if an equal entry exists, added
     * in front, and the list is trimmed to recentCount. Example: [fr, de, ja, ko, es] with de
     * picked gives [de, fr, ja, ko, es]; picking it gives [it, fr, de, ja, ko]. Setting the live
     * data lets the initViews observer update the labels and preferences.
     */
    private fun showLanguageDialog(isSource: Boolean, tag: String) {
        val dialog = LanguageSelectDialog.newInstance("from_page_voice", isSource)
        dialog.selectionListener = object : LanguageSelectDialog.OnLanguageSelectedListener {
            override fun onLanguageSelected(language: Language) {
            val recent = if (isSource) mSrcHistoryLists else mDstHistoryLists
            recent.remove(language)
            recent.add(0, language)
            while (recent.size > recentCount) recent.removeAt(recent.size - 1)
            if (isSource) {
                sourceLanguage = language
                viewModel.sourceLanguageData.value = language
            } else {
                targetLanguage = language
                viewModel.targetLanguageData.value = language
            }
            }
        }
        val recentLangs = if (isSource) mSrcHistoryLists else mDstHistoryLists
        // Gives the dialog the recent list for the side being edited.
        dialog.showWithLanguages(childFragmentManager, tag, recentLangs)
    }

    /**
     * Null data, which happens when langMap has no entry for the language, leaves both labels
     * unchanged.
     */
    fun updateBottomLanguage(data: VoiceLangeData?, isSource: Boolean) {
        if (data != null) {
            if (isSource) {
                binding?.sourceBottomText?.text = data.bottomLangStr
                binding?.emptyLayout?.sourceEmptyText?.text = data.emptyContent
            } else {
                binding?.targetBottomText?.text = data.bottomLangStr
                binding?.emptyLayout?.targetEmptyText?.text = data.emptyContent
            }
        }
    }

    /**
     * Cancels any TTS download and stops the player, ignoring exceptions from it. It clears the
     * tracked row's flags and forces every bound row's icons into one fixed look. The position is
     * reset last, so a later resetPlayState redraws no row.
     */
    fun stopPlay() {
        TtsDownloader.cancel()
        try {
            TtsPlayer.getInstance().stop()
        } catch (e: Exception) {
        }
        currentPlayBean.data?.isPendPlay = false
        currentPlayBean.data?.isDowning = false
        currentPlayBean.data?.isPlaying = false
        val adapter = recordAdapter
        if (adapter != null) {
            // Works on the currently bound view holders directly instead of asking the adapter to
            // rebind rows.
            for (holder in adapter.boundHolders) {
                if (holder is VoiceRecordAdapter.BaseViewHolder) {
                    val playAnim = holder.playAnim
                    playAnim.cancelAnimation()
                    playAnim.progress = 1.0f
                    holder.idleIcon.alpha = 0.0f
                    holder.playAnim.alpha = 0.0f
                    holder.downloadAnim.alpha = 1.0f
                }
            }
        }
        currentPlayBean.pos = -1
    }

    /**
     * Dismisses an open dialog first, so this fragment shows at most one at a time. On confirm,
     * RECORD_AUDIO is requested again through a callback object, and any other permission goes
     * back through checkStoragePermission. Message and button texts are set after show, chosen by
     * the permission name.
     */
    fun showPermissionDialog(fragment: Fragment, permission: String) {
        if (permissionDialog?.isShowing == true) {
            permissionDialog?.dismiss()
        }
        val context = context
        if (context != null) {
            val dialog = PermissionSettingDialog(context)
            permissionDialog = dialog
            dialog.setListener(object : PermissionSettingDialog.OnConfirmListener {
                override fun onConfirm(dialog: PermissionSettingDialog) {
                    if (permission == "RECORD_AUDIO") {
                        PermissionHelper(fragment).permissions("android.permission.RECORD_AUDIO").request(S.PermissionResultCallback(this@VoiceTranslateFragment, fragment, 0))
                    } else {
                        checkStoragePermission(fragment)
                    }
                }
            })
            permissionDialog?.show()
            permissionDialog?.setMessage(
                getString(if (permission == "RECORD_AUDIO") 2131820747 else 2131820773)
            )
            permissionDialog?.setButtonText(
                getString(if (permission == "RECORD_AUDIO") 2131821146 else 2131820821)
            )
        }
    }

    /**
     * Playback is stopped and the player's callback cleared, so the player no longer holds
     * callbacks into this fragment. Both recent lists are then saved as JSON, and the recorder and
     * dialog are released before super runs.
     */
    override fun onDestroyView() {
        hintPopup?.dismiss()
        stopPlay()
        try {
            TtsPlayer.getInstance().setCallback(null)
        } catch (e: Exception) {
        }
        VoicePrefs.getInstance().putString("voice_source_recent_history", GsonUtils.toJson2(mSrcHistoryLists))
        VoicePrefs.getInstance().putString("voice_target_recent_history", GsonUtils.toJson2(mDstHistoryLists))
        recorder.onDestroy()
        permissionDialog?.dismiss()
        super.onDestroyView()
    }

    override fun initViews(view: View) {
        // Each language update from the view model sets the field and goes through updateLanguage,
        // which also saves it. initLanguage below supplies the first values.
        viewModel.targetLanguageData.observe(viewLifecycleOwner) { language ->
            language?.let {
                targetLanguage = it
                updateLanguage(it, false)
            }
        }
        viewModel.sourceLanguageData.observe(viewLifecycleOwner) { language ->
            language?.let {
                sourceLanguage = it
                updateLanguage(it, true)
            }
        }
        viewModel.initLanguage()

        // Starts loading the recent lists in coroutines and returns before they finish.
        getHistoryLists()

        // Pads the status bar view by the top status-bar inset, and returns the insets unconsumed.
        binding?.statusBarView?.let { statusBar ->
            ViewCompat.setOnApplyWindowInsetsListener(statusBar) { _, insets ->
                statusBar.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
                insets
            }
        }

        recordAdapter?.listener = object : VoiceRecordAdapter.OnItemActionListener {
            // Anchors an action popup at the row's on-screen position, with offsets of 14dp and
            // 6dp and the screen height. HistoryItemListener gets the row, this fragment and the
            // position.
            override fun onItemLongClicked(rootLayout: LinearLayout, bean: BelnoRelBean, position: Int) {
                val location = IntArray(2)
                rootLayout.getLocationOnScreen(location)
                ActionPopup(rootLayout.context).apply { listener = HistoryItemListener(bean, this@VoiceTranslateFragment, position) }
                    .showAnchored(rootLayout, false, location, DisplayUtils.dp(14.0f), DisplayUtils.dp(6.0f), DisplayUtils.screenHeight())
            }

            // Stops any other playback, then tracks this row. It marks the row pending and
            // downloading, redraws it, and downloads speech for its dstContent in dstCode.
            // TtsPlayCallback plays the result only if the row is still tracked and pending.
            override fun onPlayRequested(position: Int, bean: BelnoRelBean) {
                stopPlay()
                currentPlayBean = CurrentPlayBean(position, bean)
                bean.isPendPlay = true
                bean.isDowning = true
                recordAdapter?.notifyItemChanged(position)
                TtsDownloader.download(bean.dstContent, bean.dstCode, ttsPlayCallback)
            }
        }

        binding?.recyclerView?.adapter = recordAdapter

        // Turns off change animations, after which the animator is removed entirely.
        binding?.recyclerView?.let {
            val itemAnimator = it.itemAnimator
            if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
        }

        binding?.recyclerView?.itemAnimator = null

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // The stored list replaces the adapter data, while a new record appends a single row.
        lifecycleScope.launch { ObserveBelnoRelList(this@VoiceTranslateFragment).observe() }

        lifecycleScope.launch { ObserveNewBelnoRel(this@VoiceTranslateFragment).observe() }

        // Asks the view model for stored records, which reach the adapter through the observers
        // started above.
        viewModel.loadRecords()

        binding?.actionView?.setOnClickListener {
            RecordPermissionCheck(this).check()
        }
        // Single-click guarded. ClearHistory runs in a coroutine tied to this fragment's
        // lifecycle.
        binding?.clearButton?.setOnSingleClick {
            lifecycleScope.launch { ClearHistory(this@VoiceTranslateFragment).clear() }
        }
        binding?.sourceArrow?.setOnClickListener {
            showLanguageDialog(true, TAG)
        }
        binding?.targetArrow?.setOnClickListener {
            showLanguageDialog(false, TAG)
        }
        binding?.sourceLanguageText?.setOnSingleClick {
            showLanguageDialog(true, TAG)
        }
        binding?.targetLanguageText?.setOnSingleClick {
            showLanguageDialog(false, TAG)
        }
        // A tap also calls startRecord, which returns early if a recording is already running.
        binding?.sourceRecordLayout?.setOnSingleClick {
            startRecord(it as? ConstraintLayout)
        }
        binding?.targetRecordLayout?.setOnSingleClick {
            startRecord(it as? ConstraintLayout)
        }
        // Pressing a record area starts recording; releasing it stops and translates.
        binding?.sourceRecordLayout?.setOnTouchListener(RecordPressListener(this))
        binding?.targetRecordLayout?.setOnTouchListener(RecordPressListener(this))
    }

    /**
     * Loads both recent lists in two coroutines. A missing or empty stored string leaves a list
     * untouched, and failed parsing gives an empty list. Unless the app's version tag equals the
     * fixed tag, entries without an icon or firstPinYin are rebuilt from the catalog by code and
     * name, and full entries are kept as stored.
     */
    private fun getHistoryLists() {
        lifecycleScope.launch {
            launch {
                val srcValue = VoicePrefs.getInstance().getString("voice_source_recent_history", "")
                if (srcValue.isNotEmpty()) {
                    val list: List<Language> =
                        GsonUtils.fromJsonWithToken(srcValue, object : TypeToken<List<Language>>() {}) ?: emptyList()
                    mSrcHistoryLists.clear()
                    // Only when the version tag is a different one are stored entries checked and
                    // rebuilt. With the fixed tag, the parsed list is used as is.
                    if (!TextUtils.equals("10000_1.0.0", AppConfig.getInstance().getAppCurrentVersionTag())) {
                        for (language in list) {
                            if (!TextUtils.isEmpty(language.icon) && !TextUtils.isEmpty(language.firstPinYin)) {
                                mSrcHistoryLists.add(language)
                                continue
                            }
                            mSrcHistoryLists.add(LanguageFactory.findLanguage(language.language, language.name))
                        }
                        if (needSaveSourceHistory) {
                            VoicePrefs.getInstance().putString(
                                "voice_source_recent_history",
                                GsonUtils.toJson2(mSrcHistoryLists)
                            )
                            needSaveSourceHistory = false
                        }
                    } else {
                        mSrcHistoryLists.addAll(list)
                    }
                }
            }
            launch {
                val dstValue = VoicePrefs.getInstance().getString("voice_target_recent_history", "")
                if (dstValue.isNotEmpty()) {
                    val list: List<Language> =
                        GsonUtils.fromJsonWithToken(dstValue, object : TypeToken<List<Language>>() {}) ?: emptyList()
                    mDstHistoryLists.clear()
                    if (!TextUtils.equals("10000_1.0.0", AppConfig.getInstance().getAppCurrentVersionTag())) {
                        for (language in list) {
                            if (!TextUtils.isEmpty(language.icon) && !TextUtils.isEmpty(language.firstPinYin)) {
                                mDstHistoryLists.add(language)
                                continue
                            }
                            mDstHistoryLists.add(LanguageFactory.findLanguage(language.language, language.name))
                        }
                        if (needSaveTargetHistory) {
                            VoicePrefs.getInstance().putString(
                                "voice_source_recent_history",
                                GsonUtils.toJson2(mSrcHistoryLists)
                            )
                            needSaveTargetHistory = false
                        }
                    } else {
                        mDstHistoryLists.addAll(list)
                    }
                }
            }
        }
    }

    /**
     * Updates the header label and the bottom label from langMap, then saves the language as JSON
     * under the side's preference key.
     */
    fun updateLanguage(language: Language, isSource: Boolean) {
        if (isSource) {
            binding?.sourceLanguageText?.text = language.name
            updateBottomLanguage(VoiceLanguages.langMap[language.language], true)
            VoicePrefs.getInstance().putString("voice_source_language", GsonUtils.toJson2(language))
        } else {
            binding?.targetLanguageText?.text = language.name
            updateBottomLanguage(VoiceLanguages.langMap[language.language], false)
            VoicePrefs.getInstance().putString("voice_target_language", GsonUtils.toJson2(language))
        }
    }

    /**
     * Handles three cases on the main dispatcher. If the fragment is the tip dialog itself, its
     * texts are set and storage is requested with it as host. If storage is already granted, the
     * recorder is prepared. Otherwise the tip dialog is shown, and its confirm requests storage.
     * Any error shows a toast.
     */
    fun checkStoragePermission(fragment: Fragment) {
        lifecycleScope.launchRequest(Dispatchers.Main) {
            block = {
                if (fragment is PermissionTipDialog) {
                    fragment.titleView?.text = fragment.getText(2131821052)
                    fragment.contentView?.text = fragment.getText(2131821522)
                    // The request is launched in the app-wide scope with its exception logger, on
                    // the main dispatcher.
                    AppCoroutine.scope.launch(AppCoroutine.exceptionLogger + Dispatchers.Main) {
                        requestStoragePermission(fragment)
                    }
                } else if (PermissionUtils.isGranted(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    activity?.let {
                        recorder.prepare(it)
                        Unit
                    }
                } else {
                    val dialog = PermissionTipDialog.newInstance(2131821052, 2131821522)
                    dialog.show(childFragmentManager, object : PermissionTipDialog.OaidListener {
                        override fun onConfirm(dialog: PermissionTipDialog) {
                            AppCoroutine.scope.launch(AppCoroutine.exceptionLogger + Dispatchers.Main) {
                                requestStoragePermission(dialog)
                            }
                        }
                    })
                    Unit
                }
            }
            onError = {
                ToastUtils.showShortResource(2131821552)
            }
        }
    }

    /**
     * The layout resource this fragment inflates.
     */
    override fun getLayoutId(): Int {
        return 2131493171
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    inner class TtsPlayCallback : TtsDownloader.Callback() {

        /**
         * Deletes the file at the given path, if any, so a failed download is not reused, then
         * clears the row's play state.
         */
        override fun onFailed(path: String?) {
            if (path != null) {
                FileUtils.deleteFile(context, File(path))
            }
            resetPlayState()
        }

        override fun onSuccess(text: String?, path: String?) {
            // Results whose text differs from the tracked row's dstContent are ignored, so a late
            // download for a row no longer tracked does not play.
            if (text == currentPlayBean.data?.dstContent) {
                // Plays only while still pending, since stopPlay clears isPendPlay. The row is
                // redrawn either way when a position is tracked.
                if (currentPlayBean.data?.isPendPlay == true) {
                    currentPlayBean.data?.isPlaying = true
                    currentPlayBean.data?.isDowning = false
                    currentPlayBean.data?.isPendPlay = false
                    if (path != null) {
                        try {
                            // Stops any current speech first, ignoring player exceptions, so two
                            // clips never overlap.
                            TtsPlayer.getInstance().stop()
                        } catch (e: Exception) {
                        }
                        context?.let {
                            TtsPlayer.getInstance().speak(it, path, ttsUploadCallback)
                        }
                    }
                }
                if (currentPlayBean.pos != -1) {
                    recordAdapter?.notifyItemChanged(currentPlayBean.pos)
                }
            }
        }
    }

    inner class TtsUploadCallback : TtsUploadManager.Callback() {

        /**
         * Deletes the voice file named by the hash of the tracked row's text, so the next play
         * downloads it again, then clears the row's play state.
         */
        override fun onError() {
            val fileName = HashUtils.hash(currentPlayBean.data?.dstContent)
            val file = FileUtils.getVoiceFile(context, fileName)
            FileUtils.deleteFile(context, file)
            resetPlayState()
        }

        /**
         * Playback finished, so only the tracked row's flags are cleared and the row is redrawn.
         */
        override fun onComplete() {
            resetPlayState()
        }
    }
}
