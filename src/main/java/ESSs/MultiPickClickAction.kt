/*
 * Click handler that, for VIP users, sends the collected multi-shot photo paths to the
 * multi-picture translation screen and then resets the camera state. Other users get the feature
 * entry page.
 */
package ESSs

import analytics.TranslationAnalytics
import account.FeatureGate as FeatureEntry
import account.FeatureGate
import android.view.View
import app.camera.CameraFragment
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaInfo
import app.multipic.MultiPicTransActivity

class MultiPickClickAction(private val owner: CameraFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        TranslationAnalytics.instance.logPhotoCameraSuccess("multiple")
        if (FeatureGate.isVip()) {
            val arrayList = ArrayList<ImageMedia>()
            // Each stored path becomes a new ImageMedia stamped with the current time in
            // milliseconds as a string. A null viewModel or items list yields an empty list.
            owner.viewModel?.items?.forEach { path ->
                val media = ImageMedia().apply {
                    this.path = path
                    this.time = System.currentTimeMillis().toString()
                }
                arrayList.add(media)
            }
            MultiPicTransActivity.Launcher.start(p1.context, "takePhoto", arrayList)
            // Clearing items after the launch leaves the list already passed to the launcher
            // intact, because that list holds new ImageMedia objects.
            owner.setLoadingVisible(false)
            owner.viewModel?.items?.clear()
        } else {
            FeatureEntry.openEntryPage(p1.context, "camera_translator")
        }
    }
}
