package ESEs

import app.document.DocTransFragment
import app.document.DocumentPreviewActivity
import com.renravex.translator.domain.model.DocUploadFileInfo

/** The action button's translate job: submits the uploaded file for translation and polls it. */
suspend fun uploadDocument(fragment: DocTransFragment, info: DocUploadFileInfo) = DocInfoSubmitter(fragment, info).submit()

/** The preview's finished download: the progress dialog reaches 100 and closes. */
suspend fun downloadDocument(activity: DocumentPreviewActivity) = DownloadFinishTask(activity).run()
