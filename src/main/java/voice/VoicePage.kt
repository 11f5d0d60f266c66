package voice

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.voice.VoiceTranslateFragment

/**
 * The voice translation screen: hosts VoiceTranslateFragment full screen.
 */
class VoicePage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, VoiceTranslateFragment())
                .commit()
        }
    }
}
