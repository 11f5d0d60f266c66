// Stand-in for the pay SDK's Huawei platform helper (com.tools.pay.platform.HWA), which can't be had:
// only the member S.CallbackAdapter calls.
package com.tools.pay.platform

import android.app.Activity
import com.huawei.hms.iap.entity.StartIapActivityResult

object HWA {
    /** An IAP environment check answered: a page to resolve it (sign-in) is opened; none comes from the stand-in. */
    @JvmStatic
    fun onStartIapResult(activity: Activity, result: StartIapActivityResult) {
        result.intent?.let { activity.startActivity(it) }
    }
}
