package rentavel

import android.widget.Toast
import java.util.concurrent.CancellationException
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import loginapi.PhoneLoginApi

/**
 * Shows the spinner first; every path but cancellation reaches hideLoading at the end, because the request failure
 * is caught and mapped to a null result.
 */
suspend fun verifyPhoneCode(frag: PlVerifyInputFrag, phoneNumber: String) {
    frag.showLoading()

    val request = OneKeyLoginRequestBean().apply {
        this.phoneNumber = phoneNumber
    }

    LoginLog.logDebug("PhoneLoginHelper", "get-verify:${request.phoneNumber}")

    // Any exception other than cancellation, or a missing Retrofit instance, yields null and is handled below as a network
    // error rather than thrown.
    val result: OneKeyLoginResultBean? = try {
        PhoneLoginHelper.mRetrofit
            ?.create(PhoneLoginApi::class.java)
            ?.requestVerifyCode(
                PhoneLoginHelper.params.appKey,
                PhoneLoginHelper.params.appSecret,
                "android",
                8,
                request
            )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    // Logs -100 when there is no result or no message code.
    LoginLog.logDebug("PhoneLoginHelper", "getVerifyResultCode:${result?.message?.code ?: -100}")

    val message = result?.message
    if (result != null && message != null) {
        val resultCode = message.code
        when (resultCode) {
            200 -> {
                Toast.makeText(frag.requireContext(), R.string.str_pl_verify_suc, Toast.LENGTH_SHORT).show()
                PhoneLoginHelper.mPlCallback?.onSuccess()
                // The countdown starts only after a 200, so a failed request lets the user ask
                // again at once.
                frag.startVerifyCountDown()
            }
            else -> {
                // Every non-200 code is reported to the callback before a toast is picked; the
                // message info goes as an empty string when absent.
                PhoneLoginHelper.mPlCallback?.onError(resultCode.toString(), result.message?.messageInfo ?: "", "")
                if (resultCode == 401) {
                    // Only a 401 with info "H4002" gets the too-soon toast; any other failure
                    // shows the generic one.
                    if (result.message?.messageInfo == "H4002") {
                        Toast.makeText(frag.requireContext(), R.string.str_pl_verify_time_space_short_text, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
    } else {
        // No usable response: treated as a network error
        Toast.makeText(frag.requireContext(), R.string.str_pl_verify_fail, Toast.LENGTH_SHORT).show()
        // Fixed codes let callers tell a missing response apart from a server error code.
        PhoneLoginHelper.mPlCallback?.onError("-1", "-1", "net_err")
    }

    frag.hideLoading()
}
