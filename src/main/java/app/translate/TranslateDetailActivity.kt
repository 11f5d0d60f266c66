package app.translate

import androidx.appcompat.app.AppCompatActivity
import com.renravex.translator.domain.model.TranslateShowBean

/** Detail screen of one translation; the bean comes in the "extra_name" extra. */
class TranslateDetailActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val translateBean: TranslateShowBean?
        get() = intent?.getSerializableExtra("extra_name") as? TranslateShowBean
}
