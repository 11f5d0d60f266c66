/*
 * Handles a picked file. A null result is ignored. Otherwise the upload info and ready flag are
 * reset, and the helper dialog is shown if hidden. The upload then runs in the fragment's
 * lifecycle scope.
 */
package ESEs

import androidx.lifecycle.lifecycleScope
import com.renravex.translator.domain.model.SAFFileInfo
import app.document.DocTransFragment
import kotlinx.coroutines.launch

class FileInfoResultLambda(val f: DocTransFragment) : (SAFFileInfo?) -> Unit {
  override fun invoke(it: SAFFileInfo?) { it ?: return
    val e = f; e.uploadInfo = null; e.resultReady = false
    // A null helper skips showing, but the upload still starts.
    val dlg = e.fileHelperLazy.value; if (dlg != null && !dlg.isShowing) e.fileHelperLazy.value?.show()
    e.lifecycleScope.launch { e.uploadDocument() } }
}
