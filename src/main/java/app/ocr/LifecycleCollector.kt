/*
 * Turns the view model's TranslateEvent stream into screen effects on the Router. collect()
 * watches the StateFlow while the screen is started and handles each event with a toast, a Glide
 * image load, clipboard or share, the detail activity or a language dialog. The original-photo
 * branch turns loading on and hides the photo view. The OCR-result branch and errors turn loading
 * off, and the OCR branch shows the photo view again. Picks made in a language dialog go through
 * SourceLanguageCallback or TargetLanguageCallback back to the same view model.
 */
package app.ocr

import flows.FlowOps as FlowHelper
import utils.AppTextUtils
import util.ClipboardUtils
import utils.Toasts as ToastUtils
import util.ViewUtils
import languageselect.CameraLanguageSelectedDialog as LanguageSelectDialog
import manager.LanguageHistoryManager as LanguageRepository
import account.FeatureGate as UsageLimiter
import S.PermissionResultCallback
import app.translate.TranslateDetailActivity
import android.content.Intent
import android.graphics.Matrix
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.renravex.translator.R
import com.renravex.translator.domain.model.TranslateShowBean
import kotlinx.coroutines.flow.asStateFlow
import translate.MatrixUpdater
import photo.PhotoLoadCallback
import photo.PhotoLoadListener

/**
 * Holds only the Router; its binding, view model and fragment manager are read afresh for each
 * event.
 */
class LifecycleCollector(private val activity: Router) {

    /**
     * Suspends until the lifecycle is destroyed, when repeatOnLifecycle returns; call it once from
     * a coroutine, as every extra call adds a collector that handles each event again.
     */
    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // With no view model nothing is collected. flowWithLifecycle defaults to STARTED, so
            // events arrive only between start and stop. A StateFlow hands its current value to
            // each new collection, so after a stop and start the latest event is handled again.
            activity.viewModel?.let { vm ->
                FlowHelper.adapt(vm.uiState.asStateFlow().flowWithLifecycle(activity.lifecycle))
                    .collect { event ->
                        when (event) {
                            is TranslateEvent.ShowLanguageEvent -> {
                                activity.updateLanguageNames(
                                    event.sourceLanguageName,
                                    event.targetLanguageName
                                )
                            }

                            is TranslateEvent.ShowOriginalPhotoEvent -> {
                                // Loading stays on until the OCR-result or error branch turns it
                                // off.
                                activity.setLoading(true)
                                activity.binding?.views?.apply {
                                    // Hides the overlay while the original photo shows underneath;
                                    // the OCR branch restores alpha 1.
                                    photoView?.alpha = 0f
                                    backgroundImage?.visibility = View.VISIBLE
                                    // Glide reports this load's success or failure to
                                    // BitmapLoadCallback, which also receives the event type.
                                    backgroundImage?.let { image ->
                                        Glide.with(image)
                                            .asBitmap()
                                            .load(event.uri)
                                            .listener(
                                                BitmapLoadCallback(
                                                    activity,
                                                    event.type
                                                )
                                            )
                                            .into(image)
                                    }
                                }
                            }

                            is TranslateEvent.ShowToastEvent -> {
                                activity.showToast(event.msg)
                            }

                            is TranslateEvent.ErrorEvent -> {
                                // Shows the fixed no_translate text, since ErrorEvent carries no
                                // message, and then ends loading.
                                activity.showToast(AppTextUtils.getString(R.string.no_translate))
                                activity.setLoading(false)
                            }

                            is TranslateEvent.CopyResultEvent -> {
                                ToastUtils.showShortResource(R.string.successful_copy)
                                ClipboardUtils.copyText(activity, event.content)
                            }

                            is TranslateEvent.ShareResultEvent -> {
                                AppTextUtils.shareText(activity, event.content)
                            }

                            is TranslateEvent.ShowYouDaoOcrResultEvent -> {
                                // Ends the loading begun by ShowOriginalPhotoEvent and calls
                                // showRemainingCount on every OCR result.
                                activity.setLoading(false)
                                UsageLimiter.showRemainingCount()
                                activity.binding?.views?.let { views ->
                                    views.photoView?.apply {
                                        // Read before the new load so PhotoLoadListener gets the
                                        // drawable now in the background view, which may be null.
                                        val backgroundImage =
                                            views.backgroundImage?.drawable
                                        alpha = 1f
                                        Glide.with(this)
                                            .load(event.ocrUrl)
                                            .listener(
                                                PhotoLoadCallback(activity, event.type)
                                            )
                                            .into(this)
                                        // A new Matrix is made for each result and shared by the
                                        // drag listener, the scale listener and PhotoLoadListener,
                                        // so all three work on the same instance.
                                        val matrix = Matrix()
                                        this.setOnViewDragListener(
                                            MatrixUpdater(this, matrix)
                                        )
                                        this.setOnScaleChangeListener(
                                            PermissionResultCallback(this, matrix, 1)
                                        )
                                        ViewUtils.whenReady(
                                            this,
                                            PhotoLoadListener(
                                                activity,
                                                backgroundImage,
                                                this,
                                                matrix
                                            )
                                        )
                                    }
                                }
                            }
                            is TranslateEvent.StartEditedEvent -> {
                                val showBean = TranslateShowBean(
                                    event.imgContent,
                                    event.tranContent,
                                    event.ttsCode
                                )
                                val intent = Intent(
                                    activity,
                                    TranslateDetailActivity::class.java
                                ).apply {
                                    // The receiving activity must use this same key to get the
                                    // bean back.
                                    putExtra("extra_name", showBean)
                                }
                                activity.startActivity(intent)
                            }

                            is TranslateEvent.ShowSourceLanguageSelectDialogEvent -> {
                                LanguageSelectDialog()
                                    .apply {
                                        // Set before showing so that a pick reaches
                                        // SourceLanguageCallback. Inside apply the receiver is the
                                        // dialog, so the qualified this takes the collector's
                                        // Router rather than any activity member of the dialog.
                                        selectionCallback =
                                            SourceLanguageCallback(this@LifecycleCollector.activity)
                                    }
                                    .showWithRecentOption(
                                        activity.supportFragmentManager,
                                        event.selectedLanguageCode,
                                        LanguageRepository
                                            .get()
                                            .sourceHistory,
                                        true
                                    )
                            }

                            is TranslateEvent.ShowTargetLanguageSelectDialogEvent -> {
                                // Unlike the source dialog, this one is shown without the recent
                                // option and with the target history.
                                LanguageSelectDialog()
                                    .apply {
                                        selectionCallback =
                                            TargetLanguageCallback(this@LifecycleCollector.activity)
                                    }
                                    .showWithoutRecent(
                                        activity.supportFragmentManager,
                                        event.selectedLanguageCode,
                                        LanguageRepository
                                            .get()
                                            .targetHistory
                                    )
                            }
                        }
                    }
            }
        }
    }
}
