/*
 * Shutter-button handler for the camera screen. It drops clicks that come too soon after the last
 * accepted one, logs which entry was used, and then captures a photo. In mode 1 it collects up to
 * 20 photos. In any other mode it takes a single shot, but only when the feature gate allows it;
 * otherwise it opens the gate's entry page.
 */
package ESSs

import utils.Toasts as ToastHelper
import analytics.TranslationAnalytics
import account.FeatureGate as FeatureEntry
import android.os.Bundle
import android.view.View
import app.camera.CameraFragment
import com.renravex.translator.R

class CameraButtonClick(private val owner: CameraFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // lastTimestamp changes only when a click passes this check. With the 2000 ms window, a
        // tap 1500 ms after the last accepted one is ignored.
        val duration = currentTimeMillis - owner.lastTimestamp
        val fastClickDuration = if (owner.viewModel?.mode == 1) {
            500L
        } else {
            2000L
        }
        if (duration > fastClickDuration) {
            owner.lastTimestamp = System.currentTimeMillis()
            val entry = if (owner.viewModel?.mode == 1) "multiple" else "single"
            val bundle = Bundle()
            bundle.putString("entry", entry)
            TranslationAnalytics.instance.sendEvent(bundle, "photo_translation_camera_bt_click")
            if (owner.viewModel?.mode == 1) {
                val hasPick = owner.viewModel?.items
                // A null items list counts as 0. With 20 or more collected, a hint toast appears
                // instead of a capture.
                if ((hasPick?.size ?: 0) < 20) {
                    owner.takePhoto(v.context, ImagePathCallback(v, owner), MultiplePhotoFailure)
                } else {
                    ToastHelper.showLongResource(R.string.camera_multi_hint)
                }
            } else {
                //单拍
                if (FeatureEntry.canUseFeature()) {
                    owner.takePhoto(v.context, PhotoPathCallback(v, owner), CameraFailureAction)
                } else {
                    FeatureEntry.openEntryPage(v.context, "camera_translator")
                }
            }
        }
    }
}
