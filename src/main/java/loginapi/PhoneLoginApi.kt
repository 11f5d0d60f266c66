package loginapi

import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PhoneLoginApi {

    /**
     * 获取短信验证码
     */
    @POST("sms/verifyCode")
    @Headers("BaseUrlName:oneKeyLogin")
    suspend fun requestVerifyCode(
        @Header("appKey") appKey: String,
        @Header("appSecret") appSecret: String,
        @Header("platform") platform: String,
        @Header("type") type: Int,
        @Body request: OneKeyLoginRequestBean
    ): OneKeyLoginResultBean
}
