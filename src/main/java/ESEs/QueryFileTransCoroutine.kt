package ESEs

import com.renravex.translator.domain.model.TranslatorVipWrapper
import app.document.DocTransFragment

class QueryFileTransCoroutine(
    private val fragment: DocTransFragment,
    private val text: String
) {

    /**
     * Returns the server result, or null after any exception, in which case the fragment has
     * already been told "net-err".
     */
    suspend fun run(): TranslatorVipWrapper? {
        try {
            return DocTransApiHolder.mApi.queryFileTrans(text)
        } catch (e: Exception) {
            fragment.reportFailure("net-err")
        }
        return null
    }
}
