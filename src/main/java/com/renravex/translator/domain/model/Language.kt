package com.renravex.translator.domain.model

/**
 * A language the app offers: its code, display name, index letters and pinyin for sorting, flag
 * icon url, and the selected flag (1 or 0) of the pickers. Two entries are equal when their codes are.
 */
class Language(
    var language: String,
    var name: String,
    var firstPinYin: String = "",
    var firstEn: String = "",
    var fullPinYin: String = "",
    var icon: String = "",
    var selected: Int = 0
) {
    /** The selected flag as a Boolean: selected == 1. */
    var isSelected: Boolean
        get() = selected == 1
        set(value) {
            selected = if (value) 1 else 0
        }

    override fun equals(other: Any?): Boolean = other is Language && other.language == language

    override fun hashCode(): Int = language.hashCode()

    override fun toString(): String = "Language($language, $name)"
}
