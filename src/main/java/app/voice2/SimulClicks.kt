package app.voice2

import analytics.TranslationAnalytics
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.renravex.translator.R
import dialog.PermissionDialog
import permission.PermissionResultCallback
import permission.PermissionUtils
import util.ToastHelper

// The screen's clicks, its auto-stop timer and its permission result. In the first commit these are the SimulTranslateFragment
// branches of shared (target, kind) dispatchers, named beside each class; those dispatchers also serve
// many other screens and do not compile yet, so the fragment is wired to these copies of its branches.

/** Stop listening: app.widget.DelegatingClickListener kind 5. */
class StopClickListener(private val fragment: SimulTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.srcLanguage?.let { srcLang ->
            TranslationAnalytics.logSimultaneousStop(srcLang.name, fragment.targetLanguage.name, "click")
        }
        fragment.stopListening()
        val currentEntry = fragment.currentEntity
        fragment.addTranscriptEntry(currentEntry.srcContent, currentEntry.dstContent)
        fragment.updateModeViews()
    }
}

/** Silence or time cap reached: tasks.SecondActionRunnable kind 2. */
class AutoStopRunnable(private val fragment: SimulTranslateFragment) : Runnable {
    override fun run() {
        if (fragment.mode == 2) {
            fragment.srcLanguage?.let { src ->
                TranslationAnalytics.logSimultaneousStop(src.name, fragment.targetLanguage.name, "auto")
            }
            fragment.stopListening()
            val currentEntity = fragment.currentEntity
            fragment.addTranscriptEntry(currentEntity.srcContent, currentEntity.dstContent)
            fragment.updateModeViews()
        }
    }
}

/** Leave selection mode: app.widget.ActionClickListener kind 7. */
class ClearSelectionClickListener(private val fragment: SimulTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.selectedEntries.clear()
        fragment.adapter.entities.forEach { item -> item.select = false }
        fragment.mode = 1
        fragment.updateModeViews()
    }
}

/** Swap source and target language: SsS.ClickHandler kind 7. */
class SwapLanguageClickListener(private val fragment: SimulTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val source = fragment.srcLanguage
        if (source != null) {
            val language = fragment.targetLanguage
            fragment.srcLanguage = language
            fragment.targetLanguage = source
            fragment.setLanguage(language, true)
            fragment.setLanguage(fragment.targetLanguage, false)
        }
    }
}

/** Close the screen: ESEs.ActionClickListener (.2) kind 7. */
class FinishClickListener(private val fragment: SimulTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.finish()
    }
}

/** Delete the selected sentences: ESEs.ActionClickListener kind 8. */
class DeleteSelectedClickListener(private val fragment: SimulTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val entities = fragment.adapter.entities
        for (i in entities.size - 1 downTo 0) {
            if (entities[i].isSelect) {
                entities.removeAt(i)
                fragment.adapter.notifyItemRemoved(i)
                fragment.adapter.notifyItemRangeChanged(0, entities.size)
            }
        }
        fragment.selectedEntries.clear()
    }
}

/** Copy the selected sentences with a toast: ESEs.DispatchClickListener kind 9. */
class CopyTranscriptClickListener(private val fragment: SimulTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.context?.let {
            val text = fragment.getSelectedTranscript()
            if (text.length > 0) {
                copyText(it, text)
                ToastHelper.showLongResource(R.string.have_copy_tips)
            }
        }
    }
}

/** Copy the selected sentences: SEsS.ClickDispatcher kind 4. */
class CopySelectedClickListener(private val fragment: SimulTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.context
        if (context != null) {
            val text = fragment.getSelectedTranscript()
            if (text.isNotEmpty()) {
                copyText(context, text)
            }
        }
    }
}

private fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * The outcome of the record or storage permission request: ESSs.PermissionInsetsListener, the
 * branch for this screen (any kind but 0).
 */
class RecordPermissionResult(
    private val simulFragment: SimulTranslateFragment,
    private val callback: Fragment
) : PermissionResultCallback {
    override fun onPermissionResult(
        granted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        if (granted) {
            val bundle = Bundle()
            bundle.putString("function_type", "simultaneous_translator")
            TranslationAnalytics.sendEvent(bundle, "microphone_permission_request_success")
            if (PermissionUtils.isGranted(callback.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                if (callback is PermissionDialog) {
                    callback.dismiss()
                }
                simulFragment.activity?.let {
                    simulFragment.getRecognizer().prepare(it)
                }
            } else {
                SimulTranslateFragment.requestStoragePermission(callback, simulFragment)
            }
        } else if (deniedList.contains("android.permission.RECORD_AUDIO")) {
            simulFragment.showPermissionDialog(callback, "RECORD_AUDIO")
        }
    }
}
