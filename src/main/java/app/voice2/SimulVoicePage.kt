package app.voice2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The simultaneous interpretation screen: hosts SimulTranslateFragment full screen.
 */
class SimulVoicePage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SimulTranslateFragment())
                .commit()
        }
    }
}
