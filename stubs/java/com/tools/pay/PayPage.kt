// Stand-in for the pay SDK's pay page (com.tools.pay.PayPage), which no registry serves.
// Nothing can be bought here: a click on the page only closes it, and the user stays not paid.
package com.tools.pay

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class PayPage : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onViewClick(page: PayPage, view: View) {
            page.finish()
        }
    }
}
