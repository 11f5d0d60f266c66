/*
 * Retrofit endpoints for contact info, visitor login and raw file download; the first two send a
 * BaseUrlName header, while downloadFile takes a full URL and streams the body.
 */
package api

import app.result.NetworkResult
import com.renravex.translator.domain.model.ContactUsInfoBean
import com.renravex.translator.domain.model.TranslatorVipWrapper
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ContactUsApi {

    /**
     * Only this call wraps its reply in NetworkResult; getVisitor returns the wrapper type
     * directly.
     */
    @GET("/contact_us/info")
    @Headers("BaseUrlName:xdplt")
    suspend fun getContactUsInfo(): NetworkResult<TranslatorVipWrapper<ContactUsInfoBean?>>

    /**
     * 游客登录
     */
    @GET("user/visitor")
    @Headers("BaseUrlName:xdplt")
    suspend fun getVisitor(): TranslatorVipWrapper<String>

    /**
     * 下载文件函数
     * @param url 文件的URL地址
     * @return 返回响应体
     */
    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String): ResponseBody
}
