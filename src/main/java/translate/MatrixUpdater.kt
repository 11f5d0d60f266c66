package translate

import android.graphics.Matrix
import callback.SimpleCallback
import com.github.chrisbanes.photoview.PhotoView

class MatrixUpdater(
    private val photoView: PhotoView,
    private val matrix: Matrix
) : SimpleCallback {
    /**
     * Copies the matrix returned by photoView.imageMatrix into the held matrix.
     */
    override fun onCallback() {
        matrix.set(photoView.imageMatrix)
    }
}
