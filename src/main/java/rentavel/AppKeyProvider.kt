/*
 * Returns the app key from PhoneLoginHelper's params each time it is invoked.
 */
package rentavel

import com.callaren.phonelogin.PhoneLoginHelper

object AppKeyProvider : () -> String {
    override fun invoke(): String = PhoneLoginHelper.params.appKey
}
