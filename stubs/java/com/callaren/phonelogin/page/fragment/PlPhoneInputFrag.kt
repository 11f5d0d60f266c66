// Stand-in for the phone-login SDK's phone number page (com.callaren.phonelogin.page.fragment),
// which no registry serves. Login asks for the agreement first; a login it starts never completes.
package com.callaren.phonelogin.page.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.callaren.phonelogin.PhoneLoginHelper
import phoneinput.PhoneInputBinding

class PlPhoneInputFrag : Fragment() {
    var binding: PhoneInputBinding? = null

    fun doRequestLogin() {
        if (binding?.agreementView?.isSelected == true) {
            PhoneLoginHelper.startLogin()
        }
    }

    companion object {
        /** The agreement box. */
        @JvmStatic
        fun handleClick(frag: PlPhoneInputFrag, view: View) {
            view.isSelected = !view.isSelected
        }

        /** The login button. */
        @JvmStatic
        fun handlePhoneClick(frag: PlPhoneInputFrag, view: View) {
            frag.doRequestLogin()
        }

        /** The back button. */
        @JvmStatic
        fun onViewClick(binding: PhoneInputBinding, frag: PlPhoneInputFrag, view: View) {
            frag.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
