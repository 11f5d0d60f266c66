package support

/** The text with its surrounding blanks cut off (null stays null). */
object StringConverter {
    fun convert(value: String?): String? = value?.trim()
}
