/*
 * Page-change callback for the preview that writes the page position and the adapter's item count
 * into the indicator; for example, position 2 with 5 items shows 2/5.
 */
package DorriTor

import com.media.picker.bean.ImageMedia
import com.media.picker.ui.PreviewImageMediaActivity

//预览图片，页码变化监听
class PreviewPageListener(
    private val activity: PreviewImageMediaActivity,
    private val fragment: PreviewFragment
) : (ImageMedia, Int) -> Unit {
    override fun invoke(imageMedia: ImageMedia, position: Int) {
        activity.viewBinding.pageIndicator.text = "$position/${fragment.adapter?.itemCount ?: 0}"
    }
}
