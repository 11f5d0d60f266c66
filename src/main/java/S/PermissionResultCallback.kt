package S

import android.graphics.Matrix
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.PhotoView

/**
 * One dispatcher for several callbacks (first, second, kind); each kind casts its arguments to its
 * own types. Kind 1: scale-change listener of a PhotoView (first) sharing a Matrix (second).
 */
class PermissionResultCallback(private val first: Any, private val second: Any, private val kind: Int) :
    OnScaleChangedListener {

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        when (kind) {
            1 -> (second as Matrix).set((first as PhotoView).imageMatrix)
        }
    }
}
