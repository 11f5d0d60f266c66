package app.multipic

import GARBENO.ControlsBinding
import PRINETRA.BaseBindingFragment
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.renravex.translator.R
import com.renravex.translator.domain.model.ImageMediaResultBean

/** Shows one selected image. */
open class ImageResultFragment : BaseBindingFragment<ControlsBinding>() {

    override fun getLayoutId(): Int = R.layout.multi_pic_page

    override fun initViews(view: View) {
    }

    fun updatePageIndicator(imageView: ImageView, bean: ImageMediaResultBean) {
        val media = bean.mImageMedia ?: return
        Glide.with(imageView).load(media.uri ?: media.path).into(imageView)
    }
}
