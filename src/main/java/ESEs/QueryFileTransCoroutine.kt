/*
 * Asks the document translation API about a file translation and returns the wrapped result, or
 * null if the call fails.
 */
package ESEs

import com.renravex.translator.domain.model.DocTransQueryBean
import com.renravex.translator.domain.model.TranslatorVipWrapper
import DORRITOR.DocTransApiHolder
import app.document.DocTransFragment

class QueryFileTransCoroutine(
    private val fragment: DocTransFragment,
    private val text: String
) {

    suspend fun run(): TranslatorVipWrapper<DocTransQueryBean>? {
        try {
            return DocTransApiHolder.mApi.queryFileTrans(text)
        } catch (e: Exception) {
            fragment.reportFailure("net-err")
        }
        return null
    }
}
