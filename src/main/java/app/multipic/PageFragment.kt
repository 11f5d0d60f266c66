package app.multipic

import ESSs.CameraSetupTask
import android.graphics.Bitmap
import android.view.View
import com.renravex.translator.domain.model.ImageMediaResultBean
import com.renravex.translator.domain.model.LoadState
import translate.Translator

/** One pager page: the selected image at the position in its arguments. */
class PageFragment : ImageResultFragment() {

    companion object {
        // The CameraSetupTask mode that shows a page's image.
        const val PAGE_TYPE = 1
        const val INDEX = "extra_pos"
    }

    @JvmField
    var translator: Translator? = null

    // 0 not loaded, 1 translated page loaded
    var loadState = 0
    var bitmap: Bitmap? = null
    var translatedBitmap: Bitmap? = null

    fun currentBean(): ImageMediaResultBean? {
        val position = arguments?.getInt(INDEX, -1) ?: -1
        return MultiPicTransActivity.selectedImages.getOrNull(position)
    }

    fun tag(): String = "page_${arguments?.getInt(INDEX, -1) ?: -1}"

    /** The file name (without extension) the translated page is saved under, or null with no image. */
    fun savePath(): String? {
        val media = currentBean()?.mImageMedia ?: return null
        val source = media.path ?: media.uri?.toString() ?: return null
        return "trans_" + Integer.toHexString(source.hashCode())
    }

    fun showBitmap(bitmap: Bitmap?) {
        if (bitmap != null) binding?.cameraOriginalIv?.setImageBitmap(bitmap)
    }

    fun stopLoading() {
        val bean = currentBean() ?: return
        if (bean.mState == LoadState.LOADING) bean.mState = LoadState.NO_START_LOAD
    }

    override fun initViews(view: View) {
        val bean = currentBean() ?: return
        binding?.let { CameraSetupTask(this, it, bean, PAGE_TYPE).run() }
        if (bean.mState == LoadState.NO_START_LOAD) translator?.translate(this)
    }
}
