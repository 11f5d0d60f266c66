// Stand-in for the phone-login SDK's protocol web page (com.callaren.phonelogin.web), which no
// registry serves.
package com.callaren.phonelogin.web

import androidx.appcompat.app.AppCompatActivity

class PhoneLoginWebClientActivity : AppCompatActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }
}
