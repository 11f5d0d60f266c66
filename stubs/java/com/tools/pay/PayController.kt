// Stand-in for the pay SDK's pay controller (com.tools.pay.PayController), which no registry serves.
// Billing is not rebuilt: its buttons start no payment.
package com.tools.pay

import android.view.View

class PayController {
    companion object {
        @JvmStatic
        fun handleClick(controller: PayController, view: View) {
        }
    }
}
