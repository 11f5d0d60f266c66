// Stand-in for the pay SDK's subscription screen (com.tools.pay.ui.SubInfoActivity), which no
// registry serves. Nobody is subscribed, so it shows no subscription; its buttons close it.
package com.tools.pay.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class SubInfoActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun handleClick(activity: SubInfoActivity, view: View) {
            activity.finish()
        }
    }
}
