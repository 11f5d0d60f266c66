// Stand-in for the pay SDK's toast helper (com.tools.pay.utils.ToastUtils), which no registry serves.
// S is the SDK's own (obfuscated) name of its short toast.
package com.tools.pay.utils

import android.widget.Toast
import core.AppContext

object ToastUtils {
    @JvmStatic
    fun S(text: CharSequence) {
        Toast.makeText(AppContext.application, text, Toast.LENGTH_SHORT).show()
    }
}
