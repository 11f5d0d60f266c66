package photo

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ocr.Router
import com.github.chrisbanes.photoview.PhotoView
import listener.OnReadyListener
import sES.ToggleImageClick
import util.ViewClicks

/**
 * Once the photo view is laid out, takes its matrix into the shared one and draws the original
 * photo in the background view through that same matrix; the toggle then swaps the photo view
 * between the result and the original under that matrix.
 */
class PhotoLoadListener(
    private val activity: Router,
    private val drawable: Drawable?,
    private val photoView: PhotoView,
    private val matrix: Matrix
) : OnReadyListener {
    override fun onReady() {
        matrix.set(photoView.imageMatrix)
        activity.binding?.views?.backgroundImage?.apply {
            setImageDrawable(drawable)
            scaleType = ImageView.ScaleType.MATRIX
            imageMatrix = matrix
        }
        activity.binding?.bar?.toggle?.let { ViewClicks.onClick(it, ToggleImageClick(activity, drawable, photoView, matrix)) }
    }
}
