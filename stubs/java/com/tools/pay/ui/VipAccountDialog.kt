// Stand-in for the pay SDK's VIP account dialog (com.tools.pay.ui.VipAccountDialog), which no
// registry serves. It shows no account (nobody is logged in); any of its buttons closes it.
package com.tools.pay.ui

import android.app.Dialog
import android.content.Context
import android.view.View

class VipAccountDialog(context: Context) : Dialog(context) {
    fun onViewClick(view: View) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: VipAccountDialog, view: View) = dialog.onViewClick(view)

        /** The SDK's account actions; the stand-in has no account to act on. */
        @JvmStatic
        fun onPrimaryClick(view: View) {
        }

        @JvmStatic
        fun onSecondaryClick(view: View) {
        }
    }
}
