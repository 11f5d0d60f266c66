package androidx.camera.camera2.interop

import ESSs.CameraSetupTask
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.camera.CameraFragment

/**
 * A deferred step of the app (target, argument, kind). Kind 2: the camera screen asks for the camera
 * provider and binds preview and capture once it is ready (CameraSetupTask mode 0).
 */
class ESS_2(private val target: Any, private val arg: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val fragment = target as CameraFragment
                val previewView = arg as PreviewView
                val context = fragment.context ?: return
                val future = ProcessCameraProvider.getInstance(context)
                future.addListener(CameraSetupTask(fragment, future, previewView, 0), ContextCompat.getMainExecutor(context))
            }
        }
    }
}
