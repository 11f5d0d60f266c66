/*
 * Runnable that does one of two setup jobs chosen by mode and casts its untyped data and extra
 * arguments to match. Mode 0 builds a CameraX preview and capture use case sized to the fragment's
 * screen. It binds both to the back camera on the fragment's lifecycle and wires tap gestures on
 * the preview view to a focus listener. Any other mode updates the page indicator of an image
 * result fragment. The caller must pass the types the chosen mode expects, or the casts throw
 * ClassCastException.
 */
package ESSs

import VallaNex.AppExecutors
import PRINETRA.BaseBindingFragment
import GARBENO.ControlsBinding
import android.util.Size
import android.view.GestureDetector
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.camera.CameraFragment
import com.google.common.util.concurrent.ListenableFuture
import com.renravex.translator.domain.model.ImageMediaResultBean
import app.multipic.ImageResultFragment

class CameraSetupTask(private val host: BaseBindingFragment<*>, private val data: Any, private val extra: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val owner = host as CameraFragment
                // This is an unchecked cast. get() below blocks until the provider future
                // completes, and it throws if the future failed.
                val cameraProviderFuture = data as ListenableFuture<ProcessCameraProvider>
                val previewView = extra as PreviewView
                val preview = Preview.Builder()
                    .setTargetResolution(
                        Size(
                            owner.screenWidth,
                            owner.screenHeight
                        )
                    )
                    .build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                owner.cameraProvider = cameraProviderFuture.get()
                // Capture favours quality over latency, starts with the flash off, does its I/O on
                // the shared io executor and targets the same screen-sized resolution as the
                // preview.
                owner.imageCapture =
                    ImageCapture.Builder().setTargetRotation(Surface.ROTATION_0)
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                        .setFlashMode(ImageCapture.FLASH_MODE_OFF).setIoExecutor(AppExecutors.ioExecutor)
                        .setTargetResolution(
                            Size(
                                owner.screenWidth,
                                owner.screenHeight
                            )
                        )
                        .build()
                // Removes any use cases bound earlier, so a repeated setup leaves only this
                // preview and capture pair bound.
                owner.cameraProvider?.unbindAll()
                // camera stays null if cameraProvider is null. Binding to the fragment's lifecycle
                // lets CameraX open and close the camera along with it.
                owner.camera =
                    owner.cameraProvider?.bindToLifecycle(
                        owner,
                        cameraSelector,
                        preview,
                        owner.imageCapture
                    )
                val gestureDetector =
                    GestureDetector(
                        previewView.context,
                        FocusGestureListener(
                            previewView,
                            owner
                        )
                    )
                // Every touch on the preview goes to the gesture detector, whose
                // FocusGestureListener receives both the preview view and the fragment.
                previewView.setOnTouchListener(GestureTouchListener(gestureDetector))
            }
            else -> {
                val owner = host as ImageResultFragment
                val viewBinding = data as ControlsBinding
                val result  = extra as ImageMediaResultBean
                owner.updatePageIndicator(viewBinding.cameraOriginalIv, result)
            }
        }
    }
}
