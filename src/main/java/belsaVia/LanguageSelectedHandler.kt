package belsaVia

import browser.BrowserActivity
import com.renravex.translator.domain.model.Language
import language.SimPrireTorDialog as LanguagePicker
import TALLATEC.WebpageInfoPrefs
import utils.GsonUtils as GsonUtils

class LanguageSelectedHandler(private val activity: BrowserActivity) : LanguagePicker.OnLanguageSelectedListener {

    /**
     * Moves the chosen language to the front of the recent list, saves it as the target and
     * reloads the start page.
     */
    override fun onLanguageSelected(bean: Language) {
        with(activity) {
            recentLanguages.apply {
                // A language already in the list is moved to the front, not added twice.
                if (contains(bean)) {
                    if (remove(bean)) {
                        add(0, bean)
                    }
                } else {
                    add(0, bean)
                    // Only new entries can grow the list, so one trim keeps it at
                    // maxRecentLanguages.
                    if (size > maxRecentLanguages) {
                        removeLast()
                    }
                }
            }
            WebpageInfoPrefs.getInstance().putString("key_target_language", bean.language)
            params.setLangTo(bean.language)
            webpageCreator.setParam(GsonUtils.toJson2(params))
            startUrl?.let {
                // Nothing is reloaded when startUrl is null.
                webView().loadUrl(it)
            }
        }
    }
}
