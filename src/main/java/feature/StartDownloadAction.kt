package feature

import ESEs.checkStoragePermission
import android.view.View
import app.document.DocumentPreviewActivity

/** The download tab: asks for storage access if needed, then downloads the translated file. */
class StartDownloadAction(private val activity: DocumentPreviewActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        checkStoragePermission(activity)
    }
}
