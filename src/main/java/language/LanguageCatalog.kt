/*
 * Holds the app's language catalogue as Language records whose display names come from string
 * resources, and answers lookups by language code. Three sources feed it: a fixed list of regional
 * variants in allLanguages, a sorted list of common languages built on demand, and a two-entry
 * default pair. findLanguage reads only languageMap, which only getCommonLanguages fills, so
 * getCommonLanguages must run before findLanguage can return catalogue data. findLanguageFromAll
 * builds its own index from allLanguages on first use, and both lookups hand back a new Language
 * built from the matched entry's fields, or a bare Language from the caller's code and name when
 * the code is unknown.
 */
package language

import util.AppResources as ResourceStrings
import DORRITOR.LanguageListLoader.PinyinComparator as LanguageComparator

import com.renravex.translator.R
import com.renravex.translator.domain.model.Language

/**
 * As a Kotlin object it is created on first access, and every ResourceStrings.getString call in
 * allLanguages and defaultLanguages runs at that moment, so string resources must be reachable by
 * then; nothing in this object re-reads those names afterward.
 */
object LanguageCatalog {
    /**
     * Backing store for getCommonLanguages, empty until its first call. The same instance is
     * returned to callers, so items they add reach languageMap on the next call, while items they
     * remove stay in languageMap.
     */
    val languageList: ArrayList<Language> = arrayListOf()
    /**
     * Code-to-Language index read by findLanguage and written only inside getCommonLanguages;
     * entries are overwritten per code, and nothing in this object removes them.
     */
    val languageMap: HashMap<String, Language> = HashMap()
    /**
     * Index over allLanguages for findLanguageFromAll, filled in one pass the first time that
     * method finds it empty. It is separate from languageMap, so one code can map to different
     * records: "en" here carries the R.string.en name and first letter "T", whereas the common
     * list's "en" uses R.string.english and "Y".
     */
    val languageByCode: HashMap<String, Language> = HashMap()
    /**
     * Regional variants plus a number of base languages, each with a code, a resource-backed name,
     * a first-letter field and a fullPinYin key; entries with no flag have an empty icon. Entries
     * are grouped by the first-letter field, and this object never re-sorts this list.
     */
    val allLanguages: ArrayList<Language> = arrayListOf(
        Language("ar-DZ", ResourceStrings.getString(R.string.ar_dz), "A", fullPinYin = "alabo-aerjiliya", icon = ""),
        Language("ar-AE", ResourceStrings.getString(R.string.ar_ae), "A", fullPinYin = "alabo-alabolianhewangguo", icon = ""),
        Language("ar-EG", ResourceStrings.getString(R.string.ar_eg), "A", fullPinYin = "alabo-aji", icon = ""),
        Language("ar-OM", ResourceStrings.getString(R.string.ar_om), "A", fullPinYin = "alabo-aman", icon = ""),
        Language("ar-BH", ResourceStrings.getString(R.string.ar_bh), "A", fullPinYin = "alabo-balin", icon = ""),
        Language("ar-PS", ResourceStrings.getString(R.string.ar_ps), "A", fullPinYin = "alabo-baleisitan", icon = ""),
        Language("ar-LB", ResourceStrings.getString(R.string.ar_lb), "A", fullPinYin = "alabo-libanen", icon = ""),
        Language("ar-QA", ResourceStrings.getString(R.string.ar_qa), "A", fullPinYin = "alabo-kataer", icon = ""),
        Language("ar-KW", ResourceStrings.getString(R.string.ar_kw), "A", fullPinYin = "alabo-keweite", icon = ""),
        Language("ar-MA", ResourceStrings.getString(R.string.ar_ma), "A", fullPinYin = "alabo-moluoge", icon = ""),
        Language("ar-TN", ResourceStrings.getString(R.string.ar_tn), "A", fullPinYin = "alabo-tunisi", icon = ""),
        Language("ar-SA", ResourceStrings.getString(R.string.ar_sa), "A", fullPinYin = "alabo-shatealabo", icon = ""),
        Language("ar-IQ", ResourceStrings.getString(R.string.ar_iq), "A", fullPinYin = "alabo-yilake", icon = ""),
        Language("ar-IL", ResourceStrings.getString(R.string.ar_il), "A", fullPinYin = "alabo-yisellie", icon = ""),
        Language("ar-JO", ResourceStrings.getString(R.string.ar_jo), "A", fullPinYin = "alabo-yuedan", icon = ""),
        Language("pl", ResourceStrings.getString(R.string.pl), "B", fullPinYin = "bolan", icon = "https://flags.example/translate/national_flag/v1/pl.jpg"),
        Language("da", ResourceStrings.getString(R.string.da), "D", fullPinYin = "danmai", icon = "https://flags.example/translate/national_flag/v1/da.jpg"),
        Language("de", ResourceStrings.getString(R.string.de), "D", fullPinYin = "deguo", icon = "https://flags.example/translate/national_flag/v1/de.jpg"),
        Language("ru", ResourceStrings.getString(R.string.ru), "E", fullPinYin = "eyu", icon = "https://flags.example/translate/national_flag/v1/ru.jpg"),
        Language("fr", ResourceStrings.getString(R.string.fr), "F", fullPinYin = "fayu", icon = "https://flags.example/translate/national_flag/v1/fr.jpg"),
        Language("fr-CA", ResourceStrings.getString(R.string.fr_ca), "F", fullPinYin = "fayu-jianada", icon = ""),
        Language("fi", ResourceStrings.getString(R.string.fi), "F", fullPinYin = "fenlan", icon = "https://flags.example/translate/national_flag/v1/fi.jpg"),
        Language("tl", ResourceStrings.getString(R.string.tl), "F", fullPinYin = "feilvbin", icon = ""),
        Language("ko", ResourceStrings.getString(R.string.ko), "H", fullPinYin = "hanguo", icon = "https://flags.example/translate/national_flag/v1/ko.jpg"),
        Language("nl", ResourceStrings.getString(R.string.nl), "H", fullPinYin = "helan", icon = "https://flags.example/translate/national_flag/v1/nl.jpg"),
        Language("cs", ResourceStrings.getString(R.string.cs), "J", fullPinYin = "jiekeyu", icon = "https://flags.example/translate/national_flag/v1/cs.jpg"),
        Language("hr", ResourceStrings.getString(R.string.hr), "K", fullPinYin = "keluodiyayu", icon = "https://flags.example/translate/national_flag/v1/hr.jpg"),
        Language("lv", ResourceStrings.getString(R.string.lv), "L", fullPinYin = "latuoweiyayu", icon = "https://flags.example/translate/national_flag/v1/lv.jpg"),
        Language("lo", ResourceStrings.getString(R.string.lo), "L", fullPinYin = "laowo", icon = ""),
        Language("ro", ResourceStrings.getString(R.string.ro), "L", fullPinYin = "luomaniya", icon = "https://flags.example/translate/national_flag/v1/ro.jpg"),
        Language("ms", ResourceStrings.getString(R.string.ms), "M", fullPinYin = "malai", icon = "https://flags.example/translate/national_flag/v1/ms.jpg"),
        Language("bn", ResourceStrings.getString(R.string.bn), "M", fullPinYin = "mengjiala", icon = "https://flags.example/translate/national_flag/v1/bn.jpg"),
        Language("bn-IN", ResourceStrings.getString(R.string.bn_in), "M", fullPinYin = "mengjiala-yindu", icon = ""),
        Language("pt-BRA", ResourceStrings.getString(R.string.pt_bra), "P", fullPinYin = "putaoyayu-baxi", icon = ""),
        Language("pt", ResourceStrings.getString(R.string.pt), "P", fullPinYin = "putaoyayu", icon = "https://flags.example/translate/national_flag/v1/pt.jpg"),
        Language("ja", ResourceStrings.getString(R.string.ja), "R", fullPinYin = "riyu", icon = "https://flags.example/translate/national_flag/v1/ja.jpg"),
        Language("sv", ResourceStrings.getString(R.string.sv), "R", fullPinYin = "ruidianyu", icon = "https://flags.example/translate/national_flag/v1/sv.jpg"),
        Language("te", ResourceStrings.getString(R.string.te), "T", fullPinYin = "tailuguyu", icon = "https://flags.example/translate/national_flag/v1/ta.jpg"),
        Language("ta-MY", ResourceStrings.getString(R.string.ta_my), "T", fullPinYin = "taimier-malaixiya", icon = ""),
        Language("ta-LK", ResourceStrings.getString(R.string.ta_lk), "T", fullPinYin = "taimier-sililanka", icon = ""),
        Language("ta-SG", ResourceStrings.getString(R.string.ta_sg), "T", fullPinYin = "taimier-xinjiapo", icon = ""),
        Language("ta", ResourceStrings.getString(R.string.ta), "T", fullPinYin = "taimier-yindu", icon = "https://flags.example/translate/national_flag/v1/ta.jpg"),
        Language("th", ResourceStrings.getString(R.string.th), "T", fullPinYin = "taiyu", icon = "https://flags.example/translate/national_flag/v1/th.jpg"),
        Language("en", ResourceStrings.getString(R.string.en), "T", fullPinYin = "tongyongyingwen", icon = ""),
        Language("tr", ResourceStrings.getString(R.string.tr), "T", fullPinYin = "tuerqi", icon = "https://flags.example/translate/national_flag/v1/tr.jpg"),
        Language("es", ResourceStrings.getString(R.string.es), "X", fullPinYin = "xibanya", icon = "https://flags.example/translate/national_flag/v1/es.jpg"),
        Language("es-AR", ResourceStrings.getString(R.string.es_ar), "X", fullPinYin = "xibanya-agenting", icon = ""),
        Language("es-PY", ResourceStrings.getString(R.string.es_py), "X", fullPinYin = "xibanya-balagui", icon = ""),
        Language("es-PA", ResourceStrings.getString(R.string.es_pa), "X", fullPinYin = "xibanya-banama", icon = ""),
        Language("es-PE", ResourceStrings.getString(R.string.es_pe), "X", fullPinYin = "xibanya-bilu", icon = ""),
        Language("es-PR", ResourceStrings.getString(R.string.es_pr), "X", fullPinYin = "xibanya-boduolige", icon = ""),
        Language("es-BO", ResourceStrings.getString(R.string.es_bo), "X", fullPinYin = "xibanya-boliweiya", icon = ""),
        Language("es-DO", ResourceStrings.getString(R.string.es_do), "X", fullPinYin = "xibanya-duominijiaguoheguo", icon = ""),
        Language("es-EC", ResourceStrings.getString(R.string.es_ec), "X", fullPinYin = "xibanya-eguaduoer", icon = ""),
        Language("es-COL", ResourceStrings.getString(R.string.es_col), "X", fullPinYin = "xibanya-gelunbiya", icon = ""),
        Language("es-CR", ResourceStrings.getString(R.string.es_cr), "X", fullPinYin = "xibanya-gesidalijia", icon = ""),
        Language("es-HN", ResourceStrings.getString(R.string.es_hn), "X", fullPinYin = "xibanya-hongdulasi", icon = ""),
        Language("es-US", ResourceStrings.getString(R.string.es_us), "X", fullPinYin = "xibanya-meiguo", icon = ""),
        Language("es-MEX", ResourceStrings.getString(R.string.es_mex), "X", fullPinYin = "xibanya-moxige", icon = ""),
        Language("es-NI", ResourceStrings.getString(R.string.es_ni), "X", fullPinYin = "xibanya-nijialagua", icon = ""),
        Language("es-SV", ResourceStrings.getString(R.string.es_sv), "X", fullPinYin = "xibanya-shaerwaduo", icon = ""),
        Language("es-GT", ResourceStrings.getString(R.string.es_gt), "X", fullPinYin = "xibanya-weidimala", icon = ""),
        Language("es-VE", ResourceStrings.getString(R.string.es_ve), "X", fullPinYin = "xibanya-weineiruila", icon = ""),
        Language("es-UY", ResourceStrings.getString(R.string.es_uy), "X", fullPinYin = "xibanya-wulagui", icon = ""),
        Language("es-CL", ResourceStrings.getString(R.string.es_cl), "X", fullPinYin = "xibanya-zhili", icon = ""),
        Language("it", ResourceStrings.getString(R.string.it), "Y", fullPinYin = "yidali", icon = "https://flags.example/translate/national_flag/v1/it.jpg"),
        Language("hi", ResourceStrings.getString(R.string.hi), "Y", fullPinYin = "yindiyu-yindu", icon = ""),
        Language("en-IE", ResourceStrings.getString(R.string.en_ie), "Y", fullPinYin = "yingyu-aierlan", icon = ""),
        Language("en-AUS", ResourceStrings.getString(R.string.yingyu_au), "Y", fullPinYin = "yingyu-aodaliya", icon = ""),
        Language("en-PH", ResourceStrings.getString(R.string.en_ph), "Y", fullPinYin = "yingyu-feilvbin", icon = ""),
        Language("en-GH", ResourceStrings.getString(R.string.en_gh), "Y", fullPinYin = "yingyu-jiana", icon = ""),
        Language("en-CA", ResourceStrings.getString(R.string.en_ca), "Y", fullPinYin = "yingyu-jianada", icon = ""),
        Language("en-KE", ResourceStrings.getString(R.string.en_ke), "Y", fullPinYin = "yingyu-kenniaya", icon = ""),
        Language("en-US", ResourceStrings.getString(R.string.en_us), "Y", fullPinYin = "yingyu-meiguo", icon = ""),
        Language("en-ZAF", ResourceStrings.getString(R.string.en_za), "Y", fullPinYin = "yingyu-nanfei", icon = ""),
        Language("en-NG", ResourceStrings.getString(R.string.en_ng), "Y", fullPinYin = "yingyu-niriliya", icon = ""),
        Language("en-TZ", ResourceStrings.getString(R.string.en_tz), "Y", fullPinYin = "yingyu-tansangniya", icon = ""),
        Language("en-SG", ResourceStrings.getString(R.string.en_sg), "Y", fullPinYin = "yingyu-xinjiabo", icon = ""),
        Language("en-NZ", ResourceStrings.getString(R.string.en_nz), "Y", fullPinYin = "yingyu-xinxilan", icon = ""),
        Language("en-IND", ResourceStrings.getString(R.string.en_ind), "Y", fullPinYin = "yingyu-yindu", icon = ""),
        Language("en-GBR", ResourceStrings.getString(R.string.en_gbr), "Y", fullPinYin = "yingyu-yingguo", icon = ""),
        Language("vi", ResourceStrings.getString(R.string.vi), "Y", fullPinYin = "yuenanyu", icon = "https://flags.example/translate/national_flag/v1/vi.jpg"),
        Language("zh-CHS", ResourceStrings.getString(R.string.zh_chs), "Z", fullPinYin = "zhongwenjianti", icon = "https://flags.example/translate/national_flag/v1/zh.jpg"),
        Language("enzh", ResourceStrings.getString(R.string.enzh), "Z", fullPinYin = "zhongyinghunhe", icon = ""),
        Language("zh-TWN", ResourceStrings.getString(R.string.zh_tw), "Z", fullPinYin = "zhongguo-taiwan", icon = ""),
    )

    /**
     * Returns the common languages, building them on the first call and refreshing languageMap on
     * every call. Example: the first call sorts the seventeen entries with LanguageComparator and
     * stores them; a second call skips construction and returns the same list object.
     */
    fun getCommonLanguages(): ArrayList<Language> {
        // Emptiness is the only "already built" flag, so if a caller clears the returned list, the
        // next call rebuilds it and reads the resource strings again.
        if (languageList.isEmpty()) {
            // sortedWith yields a new ordered list, so the order in languageList comes from
            // LanguageComparator, not from the literal order below; Simplified Chinese is made by
            // createSimplifiedChinese, the same factory used for the zh-CHS entry in
            // defaultLanguages.
            languageList.addAll(
                arrayListOf<Language>(
                    Language("ar", ResourceStrings.getString(R.string.ar), "A", fullPinYin = "alaboyu", icon = "https://flags.example/translate/national_flag/v1/ar.jpg"),
                    Language("de", ResourceStrings.getString(R.string.de), "D", fullPinYin = "deyu", icon = "https://flags.example/translate/national_flag/v1/de.jpg"),
                    Language("en", ResourceStrings.getString(R.string.english), "Y", fullPinYin = "yingyu", icon = "https://flags.example/translate/national_flag/v1/en.jpg"),
                    Language("es", ResourceStrings.getString(R.string.es), "X", fullPinYin = "xibanya", icon = "https://flags.example/translate/national_flag/v1/es.jpg"),
                    Language("fr", ResourceStrings.getString(R.string.fr), "F", fullPinYin = "fayu", icon = "https://flags.example/translate/national_flag/v1/fr.jpg"),
                    Language("hi", ResourceStrings.getString(R.string.hi), "Y", fullPinYin = "yindiyu-yindu", icon = ""),
                    Language("id", ResourceStrings.getString(R.string.id), "Y", fullPinYin = "yinniyu", icon = "https://flags.example/translate/national_flag/v1/id.jpg"),
                    Language("it", ResourceStrings.getString(R.string.it), "Y", fullPinYin = "yidali", icon = "https://flags.example/translate/national_flag/v1/it.jpg"),
                    Language("ja", ResourceStrings.getString(R.string.ja), "R", fullPinYin = "riyu", icon = "https://flags.example/translate/national_flag/v1/ja.jpg"),
                    Language("ko", ResourceStrings.getString(R.string.ko), "H", fullPinYin = "hanguo", icon = "https://flags.example/translate/national_flag/v1/ko.jpg"),
                    Language("nl", ResourceStrings.getString(R.string.nl), "H", fullPinYin = "helan", icon = "https://flags.example/translate/national_flag/v1/nl.jpg"),
                    Language("pt", ResourceStrings.getString(R.string.pt), "P", fullPinYin = "putaoya", icon = "https://flags.example/translate/national_flag/v1/pt.jpg"),
                    Language("ru", ResourceStrings.getString(R.string.ru), "E", fullPinYin = "eyu", icon = "https://flags.example/translate/national_flag/v1/ru.jpg"),
                    Language("vi", ResourceStrings.getString(R.string.vi), "Y", fullPinYin = "yuenan", icon = "https://flags.example/translate/national_flag/v1/vi.jpg"),
                    Language("th", ResourceStrings.getString(R.string.th), "T", fullPinYin = "taiyu", icon = "https://flags.example/translate/national_flag/v1/th.jpg"),
                    createSimplifiedChinese(),
                    Language("zh-CHT", ResourceStrings.getString(R.string.zh_cht), "Z", fullPinYin = "zhongwen-fanti", icon = "https://flags.example/translate/national_flag/v1/zh.jpg"),
                ).sortedWith(LanguageComparator())
            )
        }
        // Refreshed on every call so findLanguage sees the common languages
        for (it in languageList) {
            // Keyed by the language field; if two entries shared a code, the one later in sorted
            // order would win, though the seventeen current codes are all distinct.
            languageMap[it.language] = it
        }
        return languageList
    }

    /**
     * Builds a new zh-CHS Language on each call rather than sharing one instance. Its fullPinYin
     * "zhongwen-jianti" differs from the "zhongwenjianti" of the zh-CHS entry in allLanguages, so
     * findLanguage and findLanguageFromAll return different keys for this code.
     */
    fun createSimplifiedChinese(): Language {
        return Language("zh-CHS", ResourceStrings.getString(R.string.zh_chs), "Z", fullPinYin = "zhongwen-jianti", icon = "https://flags.example/translate/national_flag/v1/zh.jpg")
    }

    /**
     * Two fixed entries, English then Simplified Chinese, built during object initialization; this
     * English entry takes its name from R.string.yingyu, a different resource from those used for
     * "en" in the other two lists.
     */
    val defaultLanguages = arrayListOf<Language>(
        Language("en", ResourceStrings.getString(R.string.yingyu), "Y", fullPinYin = "yingyu", icon = "https://flags.example/translate/national_flag/v1/en.jpg"),
        createSimplifiedChinese()
    )

    /**
     * Looks up a code among the common languages only. Example: after getCommonLanguages has run,
     * findLanguage("ja", "x") returns a copy of the Japanese entry with its resource name and
     * ignores "x", while findLanguage("ar-EG", "x") falls back because regional codes are not in
     * languageMap.
     */
    fun findLanguage(
        languageCode: String,
        languageName: String,
    ): Language {
        // The match is not returned directly: a new Language is built from the six fields, so the
        // result is a different object from the one held in languageMap and languageList.
        languageMap[languageCode]?.let { language ->
            return Language(
                language.language, language.name, language.firstPinYin, language.firstEn,
                language.fullPinYin, language.icon
            )
        }
        // Fallback for unknown codes, and for every call made before getCommonLanguages has filled
        // the map. The result carries only the given code and name, and its other fields take
        // Language's defaults.
        return Language(languageCode, languageName)
    }

    /**
     * Same contract as findLanguage but searching allLanguages, which holds regional codes such as
     * "es-AR" and "en-GBR" that the common list lacks. Codes found only in the common list, such
     * as "id", "ar" and "zh-CHT", fall back here.
     */
    fun findLanguageFromAll(
        languageCode: String,
        languageName: String,
    ): Language {
        // Checking for an empty key set means the index is built once; after that each call is a
        // single hash lookup.
        if (languageByCode.keys.isEmpty()) {
            for (it in allLanguages) {
                // A later entry with the same code would replace an earlier one; allLanguages
                // currently has no repeated codes.
                languageByCode[it.language] = it
            }
        }
        // As in findLanguage, the result is a new object built from the stored entry's six fields,
        // not the instance held in languageByCode.
        languageByCode[languageCode]?.let { language ->
            return Language(
                language.language, language.name, language.firstPinYin, language.firstEn,
                language.fullPinYin, language.icon
            )
        }
        // Unknown code: for example, findLanguageFromAll("xx", "Foo") yields Language("xx",
        // "Foo"), with the remaining fields left to their defaults.
        return Language(languageCode, languageName)
    }
}
