package voicelang

import com.renravex.translator.service.background.VoiceLangeData
import common.LanguageTable

/** The voice languages by app language code (common.LanguageTable). */
object VoiceLanguages {
    val langMap: HashMap<String, VoiceLangeData>
        get() = LanguageTable.LANGUAGES
}
