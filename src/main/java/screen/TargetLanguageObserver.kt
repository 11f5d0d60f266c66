package screen

import androidx.lifecycle.Observer
import com.renravex.translator.domain.model.Language

class TargetLanguageObserver(val block: (Language) -> Unit) : Observer<Language> {
    override fun onChanged(value: Language) {
        block(value)
    }
}
