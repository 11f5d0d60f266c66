package photo

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import app.ocr.Router
import com.github.chrisbanes.photoview.PhotoView
import listener.OnReadyListener
import sES.ToggleImageClick
import util.ViewClicks

/**
 * Once the photo view is laid out, takes the background view's fit of the original photo into the
 * shared matrix: the photo view fits the result, of the same size, in the same place (both views fill
 * the same frame), so the result covers the original and the toggle swaps the photo view between the
 * result and the original under that matrix. The background keeps its own fit, so the next photo load
 * into it (after a language change) is fitted too.
 */
class PhotoLoadListener(
    private val activity: Router,
    private val drawable: Drawable?,
    private val photoView: PhotoView,
    private val matrix: Matrix
) : OnReadyListener {
    override fun onReady() {
        activity.binding?.views?.backgroundImage?.let { matrix.set(it.imageMatrix) }
        activity.binding?.bar?.toggle?.let { ViewClicks.onClick(it, ToggleImageClick(activity, drawable, photoView, matrix)) }
    }
}
