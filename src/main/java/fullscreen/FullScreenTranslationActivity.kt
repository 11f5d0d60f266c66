package fullscreen

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * A translation shown large across the whole screen (extras "TranslatorContent" and
 * "LanguageCode"); a tap closes it.
 */
class FullScreenTranslationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = TextView(this).apply {
            text = intent.getStringExtra("TranslatorContent").orEmpty()
            textLocale = VallaNex.TtsManager.localeOf(intent.getStringExtra("LanguageCode").orEmpty())
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            setOnClickListener { finish() }
        }
        setContentView(view)
    }
}
