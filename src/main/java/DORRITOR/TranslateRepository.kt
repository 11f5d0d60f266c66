/*
 * Sends single-text and list translation requests through TextTranslateApi and turns each
 * NetworkResult into exactly one callback: onSuccess with translated text, or onError with a code
 * and message. Both methods share one service in textApi, built from the shared Retrofit instance
 * on the first call. An ApiException passes its own code through; other exceptions, HTTP failures,
 * empty results and a null response report -1 or the HTTP code with a StringResourceIds message.
 */
package DORRITOR

import api.ApiError as ApiException
import network.RetrofitClient
import api.TextTranslateApi
import analytics.StringResourceIds
import app.result.NetworkResult
import com.renravex.translator.domain.model.TextTranslatorBean
import com.renravex.translator.domain.model.TextTranslatorListBean
import com.renravex.translator.domain.model.TextTranslatorListRequestBody
import com.renravex.translator.domain.model.TextTranslatorListRequestParams
import com.renravex.translator.domain.model.TextTranslatorRequestBody
import com.renravex.translator.domain.model.TextTranslatorRequestParams

class TranslateRepository {
    /**
     * Created on first use by either translate method and reused for the repository's lifetime.
     */
    private var textApi: TextTranslateApi? = null

    suspend fun translateText(
        params: TextTranslatorRequestParams,
        onSuccess: (TextTranslatorBean) -> Unit,
        onError: (Int, String) -> Unit,
    ) {
        if (textApi == null) {
            textApi = RetrofitClient.getInstance().getRetrofit().create(TextTranslateApi::class.java)
        }
        val responseBody =
            textApi?.translateText(TextTranslatorRequestBody(params.sourceCode, params.targetCode, params.content))
        // also returns its receiver, so the trailing elvis fires only when the safe call yields
        // null, reporting -1 with UNKNOWN.
        responseBody?.also {
            when (it) {
                is NetworkResult.Failure.ExceptionFailure -> {
                    val e = it.exception
                    // An ApiException keeps the server's code and falls back to an empty message;
                    // any other exception becomes -1 with NET_EXCEPTION.
                    if (e is ApiException) {
                        onError(e.code, e.message ?: "")
                    } else {
                        onError(-1, StringResourceIds.NET_EXCEPTION)
                    }
                    it.message
                }
                is NetworkResult.Failure.HttpFailure -> {
                    // HTTP failures report the status code with the generic NET_ERROR message.
                    onError(it.code, StringResourceIds.NET_ERROR)
                    it.code
                    it.body
                }
                is NetworkResult.Success -> {
                    val data = it.data
                    // Only the first translation is used: three translations return just
                    // translations[0].translatedText, paired with the original content.
                    data?.result?.let { resultData ->
                        if (resultData.translations.isNotEmpty()) {
                            val translatorResult = resultData.translations.first()
                            translatorResult.translatedText
                            onSuccess.invoke(
                                TextTranslatorBean(
                                    translatorResult.translatedText, params.content
                                )
                            )
                            // Returning here skips the fallback onError below, which covers null
                            // data, a null result or an empty translations list.
                            return

                        }
                    }
                    onError(-1, StringResourceIds.NET_EXCEPTION)
                }
            }
        } ?: onError(-1, StringResourceIds.UNKNOWN)
    }

    suspend fun translateList(
        params: TextTranslatorListRequestParams,
        onSuccess: (TextTranslatorListBean) -> Unit,
        onError: (Int, String) -> Unit,
    ) {
        if (textApi == null) {
            textApi = RetrofitClient.getInstance().getRetrofit().create(TextTranslateApi::class.java)
        }
        // Fresh per call; it collects every translatedText in server order, so translations [a, b]
        // yield [a, b].
        val list: MutableList<String> = mutableListOf()
        val responseBody =
            textApi?.translateList(TextTranslatorListRequestBody(params.sourceCode, params.targetCode, params.content))
        responseBody?.also {
            when (it) {
                is NetworkResult.Failure.ExceptionFailure -> {
                    val e = it.exception
                    if (e is ApiException) {
                        onError(e.code, e.message ?: "")
                    } else {
                        onError(-1, StringResourceIds.NET_EXCEPTION)
                    }
                    it.message
                }
                is NetworkResult.Failure.HttpFailure -> {
                    it.code
                    it.body
                    onError(it.code, StringResourceIds.NET_ERROR)
                }
                is NetworkResult.Success -> {
                    val data = it.data
                    data?.result?.let { result ->
                        if (result.translations.isNotEmpty()) {
                            val translations = result.translations
                            translations.toString()
                            translations.forEach { translation ->
                                list.add(translation.translatedText)
                            }
                            onSuccess.invoke(TextTranslatorListBean(list, params.content))
                            return
                        }
                    }
                    // Unlike translateText, a missing or empty result here reports
                    // TRANS_CONTENT_NULL rather than NET_EXCEPTION.
                    onError(-1, StringResourceIds.TRANS_CONTENT_NULL)
                }
            }
        } ?: onError(-1, StringResourceIds.UNKNOWN)
    }
}
