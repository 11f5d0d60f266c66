package com.base.subscribe.template

import android.app.Dialog
import android.content.Context
import android.view.View

/** Default cancel-renewal dialog of the subscribe module; its button closes it. */
class SubDefaultCancelRenewalDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun handleClick(dialog: SubDefaultCancelRenewalDialog, view: View) {
            dialog.dismiss()
        }
    }
}
