package repository

import com.renravex.translator.domain.model.Language
import language.LanguageCatalog

/**
 * The languages the app's pickers offer, by code: the common list of the catalogue.
 */
object SupportedLanguages {
    val LANGUAGES: Map<String, Language> by lazy { LanguageCatalog.getCommonLanguages().associateBy { it.language } }
}
