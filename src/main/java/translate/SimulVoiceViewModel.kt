package translate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renravex.translator.domain.model.Language

/**
 * The source and target language of the simultaneous interpretation screen.
 */
class SimulVoiceViewModel : ViewModel() {
    val mSrcLang = MutableLiveData<Language>()
    val mTarget = MutableLiveData<Language>()
}
