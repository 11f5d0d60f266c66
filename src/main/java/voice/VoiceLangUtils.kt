package voice

import ESSE.Helpers
import com.renravex.translator.service.background.VoiceLangeData

object VoiceLangUtils {

    @JvmStatic
    fun toVoiceLangPair(ydCode: String, hint: String, name: String, key: String): Pair<String, VoiceLangeData> =
        Helpers.langPair(ydCode, hint, name, key)
}
