/*
 * Retrofit endpoints for translating one text, translating a batch and listing supported languages
 * for a target code, each wrapped in NetworkResult so callers branch on success, HTTP failure or
 * exception failure.
 */
package api

import app.result.NetworkResult
import com.renravex.translator.domain.model.LanguagesBean
import com.renravex.translator.domain.model.TextTranslatorListRequestBody
import com.renravex.translator.domain.model.TextTranslatorRequestBody
import com.renravex.translator.domain.model.TranslatorResultBean
import com.renravex.translator.domain.model.TranslatorWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths start with a slash, so Retrofit resolves them against the base URL's host root, dropping
 * any base path.
 */
interface TextTranslateApi {
    /**
     * 文本翻译
     */
    @POST("/google/translate/v2")
    suspend fun translateText(@Body body: TextTranslatorRequestBody): NetworkResult<TranslatorWrapper<TranslatorResultBean>>

    /**
     * 批量翻译文本
     */
    @POST("/google/translate/keys")
    suspend fun translateList(@Body body: TextTranslatorListRequestBody): NetworkResult<TranslatorWrapper<TranslatorResultBean>>

    /**
     * 获取支持的语言
     */
    @GET("/google/translate/languages")
    suspend fun getLanguages(@Query("target") target: String): NetworkResult<TranslatorWrapper<LanguagesBean>>
}
