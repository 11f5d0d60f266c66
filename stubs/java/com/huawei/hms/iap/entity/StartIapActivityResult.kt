// Stand-in for the Huawei IAP SDK's StartIapActivityResult (com.huawei.hms.iap.entity), which can't be had:
// only what S.CallbackAdapter hands on.
package com.huawei.hms.iap.entity

import android.content.Intent

/** The IAP environment check's answer; the stand-in service never asks to open a sign-in page. */
class StartIapActivityResult(val returnCode: Int, val intent: Intent? = null)
