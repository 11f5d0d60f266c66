package androidx.camera.camera2.interop

import ESSs.CameraSetupTask
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.camera.CameraFragment
import com.renravex.translator.presentation.dialog.language.SearchData
import language.SimPrireTorDialog

/**
 * A deferred step of the app (target, argument, kind). Kind 2: the camera screen asks for the camera
 * provider and binds preview and capture once it is ready (CameraSetupTask mode 0). Kind 3: the
 * language sheet's search (OptionsSearchWatcher) for the keyword; an empty one brings back the full list.
 */
class DeferredStep(private val target: Any, private val arg: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val fragment = target as CameraFragment
                val previewView = arg as PreviewView
                val context = fragment.context ?: return
                val future = ProcessCameraProvider.getInstance(context)
                future.addListener(CameraSetupTask(fragment, future, previewView, 0), ContextCompat.getMainExecutor(context))
            }
            3 -> {
                val dialog = target as SimPrireTorDialog
                val keyword = arg as String
                if (keyword.isEmpty()) dialog.viewModel.searchResult.value = SearchData(null, -1)
                else dialog.viewModel.searchLanguages(keyword)
            }
        }
    }
}
