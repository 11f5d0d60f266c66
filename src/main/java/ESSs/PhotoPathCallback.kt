/*
 * Single-shot success callback. It logs the event, passes the saved image path with the takePhoto
 * source to the router, then applies a right-slide transition on the hosting activity.
 */
package ESSs

import app.ocr.Router
import android.view.View
import app.camera.CameraFragment
import analytics.TranslationAnalytics
import com.renravex.translator.R

class PhotoPathCallback(val view: View, val owner: CameraFragment) : (String) -> Unit {
    override fun invoke(path: String) {
        TranslationAnalytics.instance.logPhotoCameraSuccess("single")
        Router.start(view.context, path, "takePhoto")
        owner.getActivity()?.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_right_out)
    }
}
