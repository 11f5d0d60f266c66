package multitrans

import android.view.View
import app.multipic.MultiPicTransActivity

/** Saves every page that has a result image to the pictures collection. */
class ExportClickAction(private val activity: MultiPicTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        for (bean in MultiPicTransActivity.selectedImages) {
            ResultImages.publish(activity, bean.mTargetPath)
        }
    }
}
