package splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import TALLATEC.AppConfigPrefs
import app.main.MainActivity
import app.privacy.PrivacyPolicyActivity
import callback.NavigateLauncher
import callback.StartCallback
import kotlinx.coroutines.launch
import manager.requestOpenId

/**
 * The launcher screen: until the privacy agreement is given it hands over to the agreement screen;
 * then it fetches the device open id and goes on to the main screen.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppConfigPrefs.getInstance().getBoolean(PrivacyPolicyActivity.KEY_AGREED, false)) {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            finish()
            return
        }
        lifecycleScope.launch {
            requestOpenId(StartCallback(this@SplashActivity), NavigateLauncher(this@SplashActivity))
        }
    }

    fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
