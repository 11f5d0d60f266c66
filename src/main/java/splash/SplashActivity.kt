package splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.main.MainActivity
import callback.NavigateLauncher
import callback.StartCallback
import kotlinx.coroutines.launch
import manager.requestOpenId

/**
 * The launcher screen: fetches the device open id, then goes on to the main screen.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            requestOpenId(StartCallback(this@SplashActivity), NavigateLauncher(this@SplashActivity))
        }
    }

    fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
