/*
 * Dispatches clicks on an integer kind in the same way as ActionClickListener, casting target to
 * the type each branch expects. A mismatched target and kind throws ClassCastException. Branches
 * close screens or dialogs, reload products, stop simultaneous translation and save its result,
 * copy a translation, or toggle a feedback option.
 */
package app.widget

import SEsS.MultiProductFragment

import util.AppResources
import util.ClipboardUtils
import utils.Toasts as ToastUtils

import dialog.TipDialog

import android.view.View

import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.web.WebClientActivity
import com.renravex.translator.R

import app.voice2.SimulTranslateFragment

import app.translate.TranslateDetailActivity

import app.home.FeedbackActivity

import analytics.TranslationAnalytics

class DelegatingClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // DismissOverlay click listener
            0 -> {
                (target as DismissOverlay).hideWithAnimation(v)
            }

            // ALiLoginActivity click listener
            1 -> {
                val activity = target as ALiLoginActivity
                activity.finish()
            }

            // exit dialog: reload the products and dismiss the dialog
            2 -> {
                val fragment = target as MultiProductFragment
                // The reload time is stamped before loading starts, and the exit dialog is
                // dismissed only when one exists.
                fragment.lastUpdateMillis = System.currentTimeMillis()
                fragment.showLoading()
                fragment.viewModel.requestProducts(fragment.source)
                fragment.exitDialog?.let { BaseSubDialog.dismissDialog(it) }
            }

            // WebClientActivity click
            3 -> {
                val activity = target as WebClientActivity
                activity.finish()
            }
            // 关闭弹窗
            4 -> {
                val dialog = target as TipDialog
                dialog.dismiss()
            }

            // SimulTranslateFragment: Stop listening
            5 -> {
                val fragment = target as SimulTranslateFragment
                // The stop event is logged only when a source language is set; stopping and saving
                // the transcript run either way.
                fragment.srcLanguage?.let { srcLang ->
                    TranslationAnalytics.instance.logSimultaneousStop(
                        srcLang.name,
                        fragment.targetLanguage.name,
                        "click"
                    )
                }

                fragment.stopListening()

                // Source and destination text are read from the current entity after listening
                // stops and appended as a transcript entry before the views refresh.
                val currentEntry = fragment.currentEntity
                val src = currentEntry.srcContent
                val dst = currentEntry.dstContent

                fragment.addTranscriptEntry(src, dst)
                fragment.updateModeViews()
            }

            // TranslateDetailActivity
            6 -> {
                val activity = target as TranslateDetailActivity
                // A null translateBean or target copies an empty string, and the success toast
                // still shows.
                ClipboardUtils.copyText(AppResources.getContext(), activity.translateBean?.target ?: "")
                ToastUtils.showLongResource(R.string.copy_success_tip)
            }

            // FeedbackActivity
            else -> {
                val activity = target as FeedbackActivity
                val binding = activity.binding
                // Each click flips the subtitle's selected state, and the title is enabled only
                // while the subtitle is selected; it is set to false when the subtitle view is
                // null.
                binding?.subtitleView?.let { it.isSelected = !it.isSelected }
                binding?.titleView?.isEnabled = binding?.subtitleView?.isSelected ?: false
            }
        }
    }
}
