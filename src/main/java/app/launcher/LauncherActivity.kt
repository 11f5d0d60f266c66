/*
 * Opens the message list screen whenever a launch intent is present, then finishes so this
 * activity is not left on the back stack.
 */
package app.launcher

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.messages.MessageListActivity

class LauncherActivity: FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null intent nothing is started and the activity stays open.
        intent?.run {
            getStringExtra("extra")
            startActivity(Intent(this@LauncherActivity,MessageListActivity::class.java))
            finish()
        }
    }
}
