package language

import com.renravex.translator.domain.model.Language

/**
 * Orders languages by their romanized sort key (pinyin), so entries of one index letter stay together.
 */
class LanguageComparator : Comparator<Language> {
    override fun compare(o1: Language, o2: Language): Int = o1.fullPinYin.compareTo(o2.fullPinYin)
}
