package app.multipic

import ESSs.CameraSetupTask
import android.view.View
import com.renravex.translator.domain.model.ImageMediaResultBean
import translate.Translator

/** One pager page: the selected image at the position in its arguments. */
class PageFragment : ImageResultFragment() {

    companion object {
        // The CameraSetupTask mode that shows a page's image.
        const val PAGE_TYPE = 1
    }

    @JvmField
    var translator: Translator? = null

    fun currentBean(): ImageMediaResultBean? {
        val position = arguments?.getInt("extra_pos", -1) ?: -1
        return MultiPicTransActivity.selectedImages.getOrNull(position)
    }

    override fun initViews(view: View) {
        val bean = currentBean() ?: return
        binding?.let { CameraSetupTask(this, it, bean, PAGE_TYPE).run() }
    }
}
