package multitrans

import android.content.Intent
import android.view.View
import app.multipic.MultiPicTransActivity

/** Opens the current page's result image in an image editor; a page without a result opens nothing. */
class EditClickAction(private val activity: MultiPicTransActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val bean = activity.getCurrentFragment()?.currentBean() ?: return
        val uri = ResultImages.publish(activity, bean.mTargetPath) ?: return
        val intent = Intent(Intent.ACTION_EDIT).setDataAndType(uri, "image/jpeg")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
