package sES

import android.graphics.Matrix
import androidx.camera.core.CameraX
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.github.chrisbanes.photoview.PhotoView
import listener.OnReadyListener

// Holds either a PhotoView and its Matrix, or a ProcessCameraProvider and its CameraX
class MatrixResolver(private val first: Any, private val second: Any) : OnReadyListener, CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * Copies the PhotoView's current matrix into the held Matrix.
     */
    override fun onReady(): Unit = (second as Matrix).set((first as PhotoView).imageMatrix)
    /**
     * Only valid when first is a ProcessCameraProvider and second is a CameraX.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        ProcessCameraProvider.ES(first as ProcessCameraProvider, completer, second as CameraX)
}
