/*
 * Submits an already uploaded document for translation and passes the result back to the fragment.
 * submit() starts the loading animation and runs the nested SubmitDocInfo request on the IO
 * dispatcher. It then either shows a failure or starts polling with the returned flow number.
 * SubmitDocInfo builds the request fields from the upload info, an open id and the fragment's
 * chosen languages, and turns any exception into a null result after reporting "net-err".
 */
package ESEs

import com.renravex.translator.domain.model.DocTransBean
import com.renravex.translator.domain.model.DocUploadFileInfo
import com.renravex.translator.domain.model.TranslatorVipWrapper
import app.document.DocTransFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import DORRITOR.DocTransApiHolder
import TALLATEC.PrefsStore
import com.base.subscribe.UserManager as UserInfoManager

class DocInfoSubmitter(private val fragment: DocTransFragment, private val uploadInfo: DocUploadFileInfo) {

    suspend fun submit() {
        fragment.viewHolder?.loadingAnimation?.playAnimation()

        run {
            fragment.sourceLanguage.language
            fragment.targetLanguage.language
        }
        // withContext resumes on the caller's dispatcher, so the view updates below run there and
        // not on IO.
        val startInfo = withContext(Dispatchers.IO) {
            SubmitDocInfo(fragment, uploadInfo).submit()
        }

        run {
            startInfo?.toString() ?: "null"
        }

        val wrapper = startInfo
        // There are three failure paths: a null result, whose "net-err" was already reported
        // inside SubmitDocInfo; a successful reply with no flow number; and a rejected reply,
        // reported with its code, so ret 500 becomes "server-code-500".
        if (wrapper == null) {
            DocTransFragment.showFailure(fragment)
        } else if (wrapper.isSuccessful) {
            val flowNumber = wrapper.result.flowNumber
            if (flowNumber.isNullOrBlank()) {
                DocTransFragment.showFailure(fragment)
                fragment.reportFailure("flowNumber is null")
            } else {
                // The bar is moved to 80 before pollResult takes over the rest of the progress.
                fragment.viewHolder?.progressBar?.setProgress(80)
                DocTransFragment.pollResult(fragment, wrapper.result.flowNumber)
            }
        } else {
            DocTransFragment.showFailure(fragment)
            fragment.reportFailure("server-code-${wrapper.ret}")
        }
    }

    private class SubmitDocInfo(private val fragment: DocTransFragment, private val uploadInfo: DocUploadFileInfo) {
        suspend fun submit(): TranslatorVipWrapper<DocTransBean>? {
            return try {
                val userInfo = UserInfoManager.getLocalUserInfo()
                val deviceOpenId: String = PrefsStore.instance.getString("key_device_open_id", "")
                // Prefer the signed-in user's open id, fall back to the device one
                val openId = userInfo?.openId ?: deviceOpenId
                // The non-null assertions on digest and filename throw when either is missing, and
                // the catch below reports that as "net-err", the same as a network error.
                var fields = mutableMapOf("digest" to uploadInfo.digest!!,
                    "filename" to uploadInfo.filename!!,
                    "openId" to openId,
                    "langFrom" to fragment.sourceLanguage.language,
                    "langTo" to fragment.targetLanguage.language)

                val api = DocTransApiHolder.docTransApi.value
                api.translateFile(fields)
            } catch (e: Exception) {
                fragment.reportFailure("net-err")
                null
            }
        }
    }

}
