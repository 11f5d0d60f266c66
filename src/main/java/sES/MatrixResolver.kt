/*
 * When signalled ready, copies the photo view's current image matrix into the supplied Matrix.
 */
package sES

import android.graphics.Matrix
import com.github.chrisbanes.photoview.PhotoView
import listener.OnReadyListener

// Holds a PhotoView and its Matrix
class MatrixResolver(private val first: Any, private val second: Any) : OnReadyListener {

    override fun onReady(): Unit = (second as Matrix).set((first as PhotoView).imageMatrix)
}
