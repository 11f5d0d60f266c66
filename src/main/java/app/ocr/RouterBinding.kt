package app.ocr

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.github.chrisbanes.photoview.PhotoView

/** The photo screen's views: the original photo underneath, the result photo on top, a loading bar. */
class RouterBinding(val root: FrameLayout, val views: Views) {
    class Views(val backgroundImage: ImageView?, val photoView: PhotoView?, val loading: ProgressBar?)
}
