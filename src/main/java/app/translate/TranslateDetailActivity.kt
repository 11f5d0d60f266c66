package app.translate

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.widget.DelegatingClickListener
import com.renravex.translator.R
import com.renravex.translator.domain.model.TranslateShowBean
import SsS.ClickHandler

/**
 * Detail screen of one translation; the bean comes in the "extra_name" extra. It shows the text
 * being edited and its translation, with copy (DelegatingClickListener kind 6) and full screen
 * (SsS.ClickHandler's TranslateDetailActivity branch).
 */
class TranslateDetailActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val translateBean: TranslateShowBean?
        get() = intent?.getSerializableExtra("extra_name") as? TranslateShowBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(EditText(context).apply { setText(translateBean?.source) })
            addView(TextView(context).apply { text = translateBean?.target; setPadding(0, pad, 0, pad) })
            addView(Button(context).apply {
                setText(R.string.tt_copy_result)
                setOnClickListener(DelegatingClickListener(this@TranslateDetailActivity, 6))
            })
            addView(Button(context).apply {
                setText(R.string.tt_full_screen)
                setOnClickListener(ClickHandler(this@TranslateDetailActivity, 8))
            })
        }
        setContentView(root)
    }
}
