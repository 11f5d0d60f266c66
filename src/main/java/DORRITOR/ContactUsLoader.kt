/*
 * Fetches contact information through a lazily created API proxy and reduces the outcome to one
 * nullable value. A success whose body reports isSuccessful yields its result; every other branch
 * yields null, so callers see either data or nothing.
 */
package DORRITOR

import api.ContactUsApi as ContactUsService
import com.renravex.translator.domain.model.ContactUsInfoBean
import network.RetrofitClient as ApiClient
import app.result.NetworkResult

/**
 * 联系我们信息加载器
 */
class ContactUsLoader {
    
    /**
     * Null until the first loadContactUsInfo call, then reused by later calls on the same loader.
     */
    private var contactUsService: ContactUsService? = null
    
    suspend fun loadContactUsInfo(): ContactUsInfoBean? {
        if (contactUsService == null) {
            contactUsService = ApiClient.getInstance().getRetrofit().create(ContactUsService::class.java)
        }
        
        val result = contactUsService?.getContactUsInfo()
        return when (result) {
            is NetworkResult.Success -> {
                val rawJson = result.data
                // 请求成功时返回联系信息
                if (rawJson?.isSuccessful == true) {
                    rawJson.result
                } else {
                    // A null body also lands here, because the safe-call comparison above is
                    // false, so it returns null too.
                    val rawResponse = rawJson?.ret
                    null
                }
            }
            is NetworkResult.Failure.ExceptionFailure -> {
                val errorMessage = result.message
                null
            }
            is NetworkResult.Failure.HttpFailure -> {
                val errorbody = result.body
                null
            }
            else -> null
        }
    }
}
