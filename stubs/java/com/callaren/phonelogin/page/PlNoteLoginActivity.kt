// Stand-in for the phone-login SDK's SMS login page (com.callaren.phonelogin.page), which no
// registry serves. It holds no login form, so the steps the app posts to it find nothing to do.
package com.callaren.phonelogin.page

import androidx.appcompat.app.AppCompatActivity

class PlNoteLoginActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun a(activity: PlNoteLoginActivity) {
        }

        @JvmStatic
        fun handlePostedTask(activity: PlNoteLoginActivity) {
        }
    }
}
