/*
 * Declares the document translation calls: upload a file as a multipart part, submit form fields
 * to translate it, and query the translation by flowNumber. Every call sends the BaseUrlName
 * header and returns a TranslatorVipWrapper, with the query result nullable.
 */
package api

import com.renravex.translator.domain.model.DocTransBean
import com.renravex.translator.domain.model.DocTransQueryBean
import com.renravex.translator.domain.model.DocUploadFileInfo
import com.renravex.translator.domain.model.TranslatorVipWrapper
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * flowNumber is nullable; Retrofit omits a Query parameter whose value is null.
 */
interface DocTransApi {

    /**
     * 上传文件
     */
    @Headers("BaseUrlName:xdplt")
    @Multipart
    @POST("file_trans/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
    ): TranslatorVipWrapper<DocUploadFileInfo>

    /**
     * 提交文件参数进行翻译
     */
    @FormUrlEncoded
    @Headers("BaseUrlName:xdplt")
    @POST("file_trans/translate")
    suspend fun translateFile(@FieldMap params: Map<String, String>): TranslatorVipWrapper<DocTransBean>

    /**
     * 查询翻译
     */
    @Headers("BaseUrlName:xdplt")
    @GET("file_trans/query")
    suspend fun queryFileTrans(
        @Query("flowNumber") flowNumber: String?,
    ): TranslatorVipWrapper<DocTransQueryBean>?

}
