/*
 * Reads the "extra_phone" argument of the given fragment, returning empty text when the arguments
 * or the value are absent.
 */
package rentavel

import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag

class ExtraPhoneProvider(val frag: PlVerifyInputFrag) : () -> String {
    override fun invoke(): String {
        val arguments = frag.arguments
        val string = arguments?.getString("extra_phone", "")
        return string ?: ""
    }
}
