// Stand-in for the phone-login SDK's "no SMS received" page (com.callaren.phonelogin.page.fragment),
// which no registry serves. Each of its buttons leaves the page.
package com.callaren.phonelogin.page.fragment

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

class PlNoSmsFrag : Fragment() {
    companion object {
        private fun leave(view: View) {
            (view.context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun handleClick(frag: PlNoSmsFrag, view: View) = leave(view)

        @JvmStatic
        fun onViewClick(frag: PlNoSmsFrag, view: View) = leave(view)

        @JvmStatic
        fun onPrimaryClick(view: View) = leave(view)

        @JvmStatic
        fun onSecondaryClick(view: View) = leave(view)
    }
}
