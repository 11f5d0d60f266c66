// Stand-in for the phone-login SDK's Huawei login page (com.callaren.phonelogin.login), which no
// registry serves. Its login button starts a login that never completes.
package com.callaren.phonelogin.login

import android.view.View
import androidx.fragment.app.Fragment
import com.callaren.phonelogin.PhoneLoginHelper

class HwLoginFrag : Fragment() {
    companion object {
        @JvmStatic
        fun handleClick(frag: HwLoginFrag, view: View) {
            PhoneLoginHelper.startLogin()
        }
    }
}
