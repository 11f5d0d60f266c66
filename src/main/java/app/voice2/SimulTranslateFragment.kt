/*
 * Runs a simultaneous speech-translation screen. It loads the source and target languages from
 * saved preferences, checks them against the language catalog, and starts and stops a speech
 * recognizer. The recognizer's listener streams partial source and target text into a live area
 * and moves each finished sentence into a RecyclerView transcript. A single mode integer (1 idle,
 * 2 recognizing, 3 selecting) is read by the listener, the lifecycle callbacks, updateModeViews
 * and the adapter's binding, so after changing mode a caller must call updateModeViews to refresh
 * the views. Timeouts post timeoutHandler through HandlerUtils under two tokens, and stop, error
 * and view destruction cancel them.
 */
package app.voice2

import app.widget.ActionClickListener
import app.widget.DelegatingClickListener
import ESEs.DispatchClickListener
import SsS.ClickHandler as FragmentClickListener
import ESEs.ConfirmClickListener as ViewClickListener
import ESEs.ActionClickListener as IndexedClickListener
import SEsS.ClickDispatcher as ActionLabelListener
import tasks.SecondActionRunnable as TimeoutRunnable
import analytics.TranslationAnalytics as EventReporter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import asr.AsrListener
import asr.SimulSpeechTranslator
import asr.SpeechTranslator
import PRINETRA.BaseBindingFragment
import com.renravex.translator.R
import com.renravex.translator.domain.model.Language
import ALMETRO.TopInsetListener as WindowInsetsListener
import ESSs.PermissionInsetsListener as PermissionResultCallback
import databinding.FragmentSimulVoiceBinding
import dialog.PermissionRequestDialog
import dialog.PermissionSettingDialog
import permission.PermissionUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import language.SimPrireTorDialog as LanguageSelectSheet
import android.util.Log
import manager.UsageManager
import account.FeatureGate as VipManager
import permission.PermissionBuilder
import TALLATEC.VoiceTranslatorPrefs as AppPreferences
import language.LanguageCatalog as LanguageRepository
import fennoRa.LanguageSelectListener as LanguageSelectedCallback
import translate.PermissionDialogListener
import translate.SimulVoiceViewModel
import fennoRa.SrcSheetClick as SrcLanguageClickAction
import fennoRa.TranslateClickListener as StateLayoutClickAction
import fennoRa.TargetSheetClick as TargetLanguageClickAction
import fennoRa.VoiceItemClickListener as TranscriptItemClickListener
import fennoRa.RecordLongClickListener as TranscriptItemLongClickListener
import util.AppScope
import utils.HandlerUtils
import utils.GsonUtils as JsonUtils
import util.LocaleUtils
import util.AppResources as ResourceUtils
import utils.Toasts as ToastHelper
import util.launchRequest
import util.setOnSingleClick
import fennoRa.SrcLanguageSelected
import fennoRa.TargetLanguageSelected

class SimulTranslateFragment : BaseBindingFragment<FragmentSimulVoiceBinding>() {

    /**
     * Helpers that get the fragment as an explicit argument, so listener classes can call them
     * with only a fragment reference.
     */
    companion object {
        /**
         * Mode values start one above this, so the initial mode is 1 (idle).
         */
        const val DEFAULT_STATE = 0

        /**
         * Builds the language sheet with the origin tag "from_page_sim_voice" and the isSrc flag.
         * It attaches a LanguageSelectedCallback that carries the same flag, so the pick is
         * applied to the matching side. The sheet is shown in the child fragment manager under
         * selectTag, and the language list it receives is null.
         */
        fun showSimulSheet(
            simulTranslateFragment: SimulTranslateFragment, isSrc: Boolean, selectTag: String
        ) {
            val availableLanguages = null
            val languageSelectionSheetFragment: LanguageSelectSheet = LanguageSelectSheet.newInstance(
                "from_page_sim_voice", isSrc
            )
            languageSelectionSheetFragment.selectionListener =
                LanguageSelectedCallback(isSrc, simulTranslateFragment)
            languageSelectionSheetFragment.showWithLanguages(
                simulTranslateFragment.childFragmentManager, selectTag, availableLanguages
            )
        }

        /**
         * The permission request runs against the given fragment, which may be a dialog rather
         * than this screen. The result goes to PermissionResultCallback, built with both fragments
         * and the integer 3.
         */
        fun requestStoragePermission(fragment: Fragment, simulTranslateFragment: SimulTranslateFragment) {
            PermissionBuilder(fragment).permissions("android.permission.WRITE_EXTERNAL_STORAGE").request(
                    PermissionResultCallback(
                        simulTranslateFragment, fragment, 3
                    )
                )
        }


    }

    val logTag = "L"
    /**
     * The ViewModel is scoped to this fragment's own viewModelStore, so the language LiveData
     * lives as long as the fragment and is not shared with the activity.
     */
    val viewModelLazy = createViewModelLazy(
        SimulVoiceViewModel::class, { viewModelStore })
    override fun getLayoutId(): Int = 2131493127
    /**
     * Holds the settings dialog currently shown, so showPermissionDialog can dismiss it before
     * opening another one.
     */
    var loadingDialog: PermissionSettingDialog? = null

    // 1 = idle, 2 = recognizing, 3 = selecting transcript entries
    var mode = DEFAULT_STATE + 1
    /**
     * onPause sets this when recognition was running, and onResume reads and clears it to restart
     * recognition.
     */
    var resumeRecording = false
    var srcLanguage: Language? = null
    /**
     * This is only a starting value; initViews sets the real target through the ViewModel.
     */
    var targetLanguage: Language =
        Language("en", ResourceUtils.getString(R.string.djlej))
    /**
     * Listener handed to SimulSpeechTranslator. Every view access goes through safe calls on
     * binding, so callbacks that arrive with no binding skip the UI work.
     */
    val asrListener = object : AsrListener {
        // whether the previous result closed a sentence
        private var isFinal = false
        override fun onListening() {
            // Shows a random level between 30 and 40 while waiting for speech.
            binding?.waveView?.setVolume((30..40).random())
        }

        // Shows the growing sentence and commits the finished one one result late. For example,
        // ("Hello", "Hola", true) shows Hello/Hola and sets isFinal. The next call, ("How",
        // "Cómo", false), first adds Hello/Hola to the transcript and then shows How/Cómo.
        override fun onResult(src: String?, dst: String?, speechIsOver: Boolean) {
            // Uses a higher random range (60 to 90) than onListening, so the wave rises while text
            // arrives.
            val randomInt = (60..90).random().toInt()
            binding?.waveView?.setVolume(randomInt)
            // Text is updated only while recognizing, but the silence timer below is re-armed in
            // every mode.
            val isProcHotCount = mode == 2
            if (isProcHotCount) {
                val currentEntity = currentEntity
                if (isFinal) {
                    addTranscriptEntry(currentEntity.srcContent, currentEntity.dstContent)
                    // After each committed sentence, a user who is not VIP and has no free uses
                    // left is stopped. The method returns before the new text is shown.
                    val outOfUses = !VipManager.isVip() && !UsageManager.get().hasFreeUsesLeft()
                    if (outOfUses){
                        stopListening()
                        updateModeViews()
                        // Both timers are cancelled so that timeoutHandler does not also run after
                        // this stop.
                        HandlerUtils.cancelCallbacks("token_six_second_stop")
                        HandlerUtils.cancelCallbacks("token_asr_stop")
                        return
                    }
                }
                // currentEntity is a single shared object, so it is changed in place rather than
                // replaced.
                currentEntity.srcContent = src
                currentEntity.dstContent = dst
                binding?.transcriptHint?.text = ""
                binding?.srcText?.text = currentEntity.srcContent
                binding?.dstText?.text = currentEntity.dstContent
            }
            // Stored for the next call, which is why the commit above waits one result.
            isFinal = speechIsOver
            // Cancelling and then reposting pushes the 6000 ms deadline forward on every result.
            // timeoutHandler therefore runs only after 6 seconds with no results.
            HandlerUtils.cancelCallbacks("token_six_second_stop")
            HandlerUtils.postDelayedWithToken(
                "token_six_second_stop", 6000, timeoutHandler
            )
        }

        // Shows an error toast. It reports a "simultaneous_translation_failure" event only when a
        // source language is set, with the two parameters joined as "s:str".
        override fun onError(s: String?, str: String?) {
            ToastHelper.showLongResource(2131820978)
            srcLanguage?.let { srcLang ->
                val targetLangName = targetLanguage.name
                val timestamp = System.currentTimeMillis()
                val message = "$s:$str"
                val params = Bundle().apply {
                    putString("source_language", srcLang.name)
                    putString("target_language", targetLangName)
                    putString("message", message)
                }
                EventReporter.sendEvent(params, "simultaneous_translation_failure")
            }
            HandlerUtils.cancelCallbacks("token_asr_stop")
            // Drops the 60-second token and posts timeoutHandler with no delay, so an error ends
            // in the same handler as a timeout.
            HandlerUtils.post(timeoutHandler)
        }

        // Arms two deadlines when recognition starts: a 60000 ms overall limit and the 6000 ms
        // silence limit that onResult keeps re-arming.
        override fun onAsrStart() {
            HandlerUtils.cancelCallbacks("token_asr_stop")
            HandlerUtils.postDelayedWithToken(
                "token_asr_stop", 60000, timeoutHandler
            )

            HandlerUtils.cancelCallbacks("token_six_second_stop")
            HandlerUtils.postDelayedWithToken(
                "token_six_second_stop", 6000, timeoutHandler
            )
        }

        // Only the 60-second token is cancelled here; any pending silence token stays posted.
        override fun onAsrStop() {
            HandlerUtils.cancelCallbacks("token_asr_stop")
        }
    }
    /**
     * Holds the sentence in progress. The listener writes it, and updateModeViews clears it when
     * the screen goes back to idle.
     */
    val currentEntity = SimulVoiceEntity("", "")
    /**
     * A single runnable, built with this fragment and 2, is posted for both timeouts and for
     * errors.
     */
    val timeoutHandler = TimeoutRunnable(this, 2)
    /**
     * The recognizer is created on first access through getRecognizer and is bound to asrListener.
     */
    val recognizerLazy = lazy { SimulSpeechTranslator(asrListener) }
    val adapterLazy = lazy { TranscriptAdapter() }
    /**
     * getSelectedTranscript reads only from this list, and only entries whose isSelect is true.
     */
    val selectedEntries = ArrayList<SimulVoiceEntity>()

    /**
     * The observers are attached first, so the LiveData values set later in this method reach
     * SrcLanguageSelected and TargetLanguageSelected.
     */
    override fun initViews(view: View) {
        val viewModel = viewModelLazy.value
        viewModel.mSrcLang.observe(viewLifecycleOwner) { language ->
           SrcLanguageSelected(this)(language)
        }
        viewModel.mTarget.observe(viewLifecycleOwner) { language ->
            TargetLanguageSelected(this)(language)
        }

        val systemLang = LocaleUtils.getSystemLanguageCode().lowercase(
            Locale.ROOT)
        val srcLanguageLive = viewModel.mSrcLang
        var defaultSrcLang: Language? = null
        val savedSrcLang = AppPreferences.getInstance().getString("sim_source_language", "")
        // With no saved source, the system language decides. Any code starting with "zh" except
        // "zh-twn" becomes "zh-CHS", exactly "zh-twn" becomes "zh-TWN", and any other code such as
        // "fr" is used as is with the default name. For example, "zh-cn" maps to "zh-CHS".
        if (savedSrcLang.isEmpty()) {
            var tmpSrcLanSimpleName = ResourceUtils.getString(2131821134)
            var tmpSrcLanguageCode = systemLang
            val systemLangLowercase = tmpSrcLanguageCode.lowercase()
            if (systemLangLowercase.startsWith("zh") && (systemLangLowercase != "zh-twn")) {
                tmpSrcLanSimpleName = ResourceUtils.getString(2131821143)
                tmpSrcLanguageCode = "zh-CHS"
            }
            if (systemLangLowercase == "zh-twn") {
                tmpSrcLanSimpleName = ResourceUtils.getString(2131821615)
                tmpSrcLanguageCode = "zh-TWN"
            }
            defaultSrcLang = LanguageRepository
                .findLanguageFromAll(tmpSrcLanguageCode, tmpSrcLanSimpleName)
        } else
                defaultSrcLang = JsonUtils.fromJson2(
                    savedSrcLang,
                    Language::class.java
                )
        srcLanguageLive.value = defaultSrcLang

        var tmpLang = ResourceUtils.getString(R.string.djlej)
        // With no saved target, the fallback is the JSON of the catalog's English entry, so both
        // cases go through the same fromJson2 parse.
        val saveDstLang = AppPreferences.getInstance().getString(
            "sim_target_language",
            JsonUtils.toJson2(
                LanguageRepository.findLanguageFromAll("en", tmpLang)
            )
        )
        val defaultDstLang =
            JsonUtils.fromJson2(saveDstLang, Language::class.java)
        val dstLang = viewModel.mTarget
        dstLang.value = defaultDstLang

        // check languages
        val supportedLanguages = LanguageRepository.allLanguages
        val currentSrcLanguage = srcLanguageLive.value
        val currentDstLanguage = dstLang.value
        // Each language read is replaced by the catalog's own instance when indexOf finds it.
        // Otherwise it falls back to the entry equal to Language("en", ""), and if neither is
        // found the value read stays as it is. Matching depends on Language's equals.
        val enIndex = supportedLanguages.indexOf(Language("en", ""))
        val saveSrcIndex = supportedLanguages.indexOf(currentSrcLanguage)
        if (saveSrcIndex != -1) {
            srcLanguageLive.setValue(supportedLanguages[saveSrcIndex])
        } else if (enIndex != -1) {
            srcLanguageLive.setValue(supportedLanguages[enIndex])
        }
        val saveTargetIndex = supportedLanguages.indexOf(currentDstLanguage)
        if (saveTargetIndex != -1) {
            dstLang.value = supportedLanguages[saveTargetIndex]
        } else if (enIndex != -1) {
            dstLang.value = supportedLanguages[enIndex]
        }

        // Writes the checked languages back, so the next launch reads values that have already
        // been matched against the catalog.
        AppPreferences.getInstance().putString(
                "sim_source_language",
                JsonUtils.toJson2(srcLanguageLive.value)
            )
        AppPreferences.getInstance().putString(
            "sim_target_language",
            JsonUtils.toJson2(dstLang.value)
        )

        binding?.rootView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                it,
                WindowInsetsListener(it, 1)
            )
        }

        // Every view creation starts in idle mode with no pending resume, even if the fragment
        // instance is reused.
        mode = 1
        resumeRecording = false
        binding?.transcriptList?.layoutManager = LinearLayoutManager(context)
        // Reading adapter creates the lazy TranscriptAdapter on first use.
        binding?.transcriptList?.adapter = adapter

        binding?.backButton?.setOnClickListener(ActionClickListener(this, 7))
        binding?.waveView?.setOnClickListener(DelegatingClickListener(this, 5))
        binding?.actionButton?.setOnClickListener(FragmentClickListener(this, 7))
        binding?.hintContainer?.setOnClickListener(ViewClickListener(this, 7))
        binding?.cardHeader?.thumbImage?.setOnClickListener(ActionLabelListener(this, 4))
        binding?.cardHeader?.badgeImage?.setOnClickListener(IndexedClickListener(this, 8))
        binding?.cardHeader?.avatarImage?.setOnClickListener(
            DispatchClickListener(this, 9)
        )

        binding?.srcLangText?.setOnSingleClick(SrcLanguageClickAction(this))
        binding?.dstLangText?.setOnSingleClick(TargetLanguageClickAction(this))
        binding?.stateLayout?.setOnSingleClick(StateLayoutClickAction(this))
    }

    /**
     * Runs on Main in lifecycleScope and has three paths. A PermissionRequestDialog passed in is
     * retitled and then requests the permission. If the permission is already granted, the
     * recording is saved through the activity. Otherwise a new PermissionRequestDialog is shown,
     * and its confirm button starts the request.
     */
    fun checkStoragePermission(fragment: Fragment) {
        lifecycleScope.launchRequest(Dispatchers.Main) {
            block = {
                if (fragment is PermissionRequestDialog) {
                    fragment.titleView?.text = fragment.getText(2131821052)
                    fragment.contentView?.text = fragment.getText(2131821522)
                    // The request is launched in AppScope.scope with its exceptionLogger, not in
                    // lifecycleScope, so it does not depend on this fragment's lifecycle scope.
                    AppScope.scope.launch(AppScope.exceptionLogger + Dispatchers.Main) {
                        requestStoragePermission(fragment, this@SimulTranslateFragment)
                    }
                } else if (PermissionUtils.isGranted(
                        fragment.context,
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                ) {
                    activity?.let { getRecognizer().saveRecording(it) }
                } else {
                    val permissionDialog = PermissionRequestDialog.newInstance(
                        2131821052,
                        2131821522
                    )
                    permissionDialog.show(
                        childFragmentManager,
                        object : PermissionRequestDialog.OaidListener {
                            override fun onConfirm(dialog: PermissionRequestDialog) {
                                AppScope.scope.launch(AppScope.exceptionLogger + Dispatchers.Main) {
                                    requestStoragePermission(dialog, this@SimulTranslateFragment)
                                }
                            }
                        })
                    Unit
                }
            }
            // Any failure in the block shows a long toast.
            onError = { ToastHelper.showLongResource(2131821552) }
        }
    }

    /**
     * Ignores null or blank source text, which is what keeps the cleared currentEntity from being
     * committed after a return to idle. New entries start unselected. The inserted range is always
     * one item: with 4 entries it notifies an insert at position 4 with count 1 and scrolls to 4.
     */
    fun addTranscriptEntry(srcContent: String?, dstContent: String?) {
        if (srcContent == null || srcContent.trim().isEmpty()) {
            return
        }
        Log.d(logTag, "insert:".plus(srcContent))
        val adapter = adapter
        val entity = SimulVoiceEntity(srcContent, dstContent, false)
        val entities = adapter.entities
        val oldSize = entities.size
        entities.add(entity)
        adapter.notifyItemRangeInserted(oldSize, entities.size - oldSize)
        val newSize = adapter.entities.size
        binding?.transcriptList?.scrollToPosition(newSize - 1)
    }

    /**
     * Only modes 1, 2 and 3 change views, and any other value leaves them as they are. Each branch
     * ends with notifyDataSetChanged because onBindViewHolder reads mode for text colors and
     * selection marks.
     */
    fun updateModeViews() {
        when (mode) {
            // Selecting mode shows the selection controls and hides the state layout, but leaves
            // the idle and active groups untouched.
            3 -> {
                binding?.listeningView?.visibility = View.VISIBLE
                binding?.micButton?.visibility = View.INVISIBLE
                binding?.hintContainer?.visibility = View.VISIBLE
                binding?.stateLayout?.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }
            2 -> {
                binding?.idleGroup?.visibility = View.GONE
                binding?.activeGroup?.visibility = View.VISIBLE
                binding?.stateLayout?.visibility = View.INVISIBLE
                binding?.waveView?.startWave()
                binding?.micButton?.visibility = View.INVISIBLE
                binding?.emptyView?.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }
            // Idle mode shows the empty view only when the transcript has no entries. It also
            // clears the live text and the shared currentEntity.
            1 -> {
                binding?.idleGroup?.visibility = View.VISIBLE
                binding?.activeGroup?.visibility = View.INVISIBLE
                binding?.waveView?.stopWave()
                binding?.micButton?.visibility = View.INVISIBLE
                binding?.stateLayout?.visibility = View.VISIBLE
                binding?.listeningView?.visibility = View.GONE
                binding?.hintContainer?.visibility = View.GONE
                binding?.emptyView?.visibility = 
                    (if (adapter.entities.size == 0) View.VISIBLE else View.GONE)
                binding?.transcriptHint?.setText(2131821607)
                binding?.srcText?.text = ""
                binding?.dstText?.text = ""
                val currentEntity = currentEntity
                currentEntity.srcContent = ""
                currentEntity.dstContent = ""
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Dismisses any dialog still showing and needs a context to build the new one. A value of
     * exactly "RECORD_AUDIO" chooses one message and button text, and any other value chooses the
     * other pair.
     */
    fun showPermissionDialog(fragment: Fragment, value: String) {
        val dismiss = loadingDialog
        val isShowing = dismiss?.isShowing ?: false
        if (isShowing) {
            loadingDialog?.dismiss()
        }
        val context = context
        if (context != null) {
            val sess = PermissionSettingDialog(context)
            loadingDialog = sess
            val listener = PermissionDialogListener(fragment, this)
            sess.setListener(listener)
            loadingDialog?.show()
            loadingDialog?.setMessage(
                getString(
                    (if (value == "RECORD_AUDIO") 2131820747 else R.string.edova)
                )
            )
            loadingDialog?.setButtonText(
                getString((if (value == "RECORD_AUDIO") 2131821146 else R.string.ghsii))
            )
        }
    }

    /**
     * Acts only while recognizing. It switches mode to 1 but does not refresh the views, so
     * callers call updateModeViews themselves when needed.
     */
    fun stopListening() {
        if (mode == 2) {
            getRecognizer().stopRecognition()
            mode = 1
        }
    }

    /**
     * The source side updates two labels and the target side one. Each choice is saved right away
     * under the same keys initViews reads.
     */
    fun setLanguage(language: Language, isSrc: Boolean) {
        if (isSrc) {
            binding?.srcLangText?.text = language.name
            binding?.srcLangSubText?.text = language.name
            AppPreferences.getInstance()
                .putString("sim_source_language", JsonUtils.toJson2(language))
        } else {
            binding?.dstLangText?.text = language.name
            AppPreferences.getInstance()
                .putString("sim_target_language", JsonUtils.toJson2(language))
        }
    }

    /**
     * Both tokens are cancelled after the view is destroyed, so timeoutHandler does not run
     * against a screen that no longer exists.
     */
    override fun onDestroyView() {
        getRecognizer().onDestroy()
        super.onDestroyView()
        HandlerUtils.cancelCallbacks("token_six_second_stop")
        HandlerUtils.cancelCallbacks("token_asr_stop")
    }

    /**
     * The flag is cleared first, so it is set only when this pause actually stopped a running
     * recognition.
     */
    override fun onPause() {
        super.onPause()
        resumeRecording = false
        if (mode == 2) {
            stopListening()
            resumeRecording = true
        }
    }

    /**
     * Recognition restarts only if the pause stopped it and the mode is still idle. The flag is
     * cleared either way, so a later resume does not restart it again.
     */
    override fun onResume() {
        super.onResume()
        if (resumeRecording) {
            if (mode == 1) {
                getRecognizer().startRecognition()
                mode = 2
            }
            resumeRecording = false
        }
    }

    /**
     * Writes source and target on separate lines for each selected entry. Entries A/a and B/b give
     * "A\na\nB\nb\n", and the result is empty when nothing is selected.
     */
    fun getSelectedTranscript(): String {
        val buffer = StringBuffer()
        for (entity in selectedEntries) {
            if (entity.isSelect) {
                buffer.append(entity.srcContent)
                buffer.append("\n")
                buffer.append(entity.dstContent)
                buffer.append("\n")
            }
        }
        return buffer.toString()
    }

    val adapter: TranscriptAdapter
        get() = adapterLazy.value

    /**
     * Exposes the lazy recognizer as the SpeechTranslator type.
     */
    fun getRecognizer(): SpeechTranslator {
        return recognizerLazy.value
    }

    /**
     * Inner class, so binding can read the fragment's mode and layoutInflater.
     */
    inner class TranscriptAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Backing list that addTranscriptEntry changes directly; each change must be paired with a
         * notify call.
         */
        val entities = ArrayList<SimulVoiceEntity>()
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = layoutInflater.inflate(
                2131492980,
                parent,
                false
            )
            return TranscriptViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The cast holds because onCreateViewHolder only returns TranscriptViewHolder.
            val viewHolder = holder as TranscriptViewHolder
            val entity = entities[position]
            // The selection mark appears only in mode 3. In every other mode it is hidden and
            // deselected, so recycled rows keep no old state.
            when (mode) {
                3 -> {
                    viewHolder.stateView.visibility = View.VISIBLE
                    viewHolder.stateView.isSelected = entity.isSelect
                }

                else -> {
                    viewHolder.stateView.visibility = View.GONE
                    viewHolder.stateView.isSelected = false
                }
            }

            // While recognizing, both texts are grey; otherwise the source is a darker grey and
            // the target is black.
            if (mode == 2) {
                viewHolder.srcView.setTextColor(Color.parseColor("#b3b3b3"))
                viewHolder.dstView.setTextColor(Color.parseColor("#b3b3b3"))
            } else {
                viewHolder.srcView.setTextColor(Color.parseColor("#808080"))
                viewHolder.dstView.setTextColor(Color.BLACK)
            }

            viewHolder.srcView.setText(entity.srcContent)
            viewHolder.dstView.setText(entity.dstContent)
            // Listeners are set again on every bind, so a recycled row points at its current
            // entity.
            viewHolder.itemView.setOnClickListener(
                TranscriptItemClickListener(this@SimulTranslateFragment, viewHolder, entity)
            )
            viewHolder.itemView.setOnLongClickListener(
                TranscriptItemLongClickListener(this@SimulTranslateFragment)
            )
        }

        override fun getItemCount(): Int {
            return entities.size
        }
    }

    /**
     * The non-null assertions throw if the inflated row lacks any of the three ids.
     */
    inner class TranscriptViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val srcView: AppCompatTextView = view.findViewById(R.id.tv_sim_src_view)!!
        val dstView: AppCompatTextView = view.findViewById(R.id.tv_sim_dst_view)!!
        val stateView: AppCompatImageView =
            view.findViewById(R.id.view_state)!!
    }
}
