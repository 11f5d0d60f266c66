package app.translate

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.renravex.translator.domain.model.TranslateShowBean
import sES.WindowInsetsPaddingListener

/**
 * Detail screen of one translation (detail.DetailActivity); the bean comes in the "extra_name" extra:
 * its source text to edit, and its translation.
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
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        sourceView = EditText(this).apply { setText(translateBean?.source) }
        targetView = TextView(this).apply { text = translateBean?.target; setPadding(24, 24, 24, 24) }
        root.addView(sourceView)
        root.addView(targetView)
        setContentView(root)
        ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsPaddingListener(this, root, 1))
    }
}
