/*
 * Reports PhoneLoginHelper's log-print flag, read anew on each invocation.
 */
package rentavel

import com.callaren.phonelogin.PhoneLoginHelper

object LogPrintEnabled : () -> Boolean {
    override fun invoke(): Boolean = PhoneLoginHelper.isLogPrint
}
