package app.translate

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.widget.DelegatingClickListener
import com.renravex.translator.R
import com.renravex.translator.domain.model.TranslateShowBean
import sES.WindowInsetsPaddingListener
import SsS.ClickHandler

/**
 * Detail screen of one translation (detail.DetailActivity); the bean comes in the "extra_name" extra. It shows the
 * text being edited and its translation, with copy (DelegatingClickListener kind 6) and full screen
 * (SsS.ClickHandler's TranslateDetailActivity branch).
 */
class TranslateDetailActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val translateBean: TranslateShowBean?
        get() = intent?.getSerializableExtra("extra_name") as? TranslateShowBean

    var insetsApplied = false
    var sourceView: EditText? = null
    var targetView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (16 * resources.displayMetrics.density).toInt()
        sourceView = EditText(this).apply { setText(translateBean?.source) }
        targetView = TextView(this).apply { text = translateBean?.target; setPadding(0, pad, 0, pad) }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(sourceView)
            addView(targetView)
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
        ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsPaddingListener(this, root, 1))
    }
}
