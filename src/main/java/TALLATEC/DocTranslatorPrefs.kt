/*
 * Provides a single DocTranslatorPrefs, made on first instance.value access, with only its prefs
 * name overridden.
 */
package TALLATEC

/**
 * 文档翻译 sp
 */
class DocTranslatorPrefs : AdSpaceBase() {

    companion object {
        val instance: Lazy<DocTranslatorPrefs> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DocTranslatorPrefs() }
    }

    override fun getPrefsName() = "ssfyj_doc_trans_lang_sp"

}
