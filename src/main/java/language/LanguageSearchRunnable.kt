package language

/** The delayed search of the language picker, run 300 ms after the last keystroke. */
class LanguageSearchRunnable(private val dialog: LanguagePickerDialog, private val keyword: String) : Runnable {
    override fun run() = dialog.search(keyword)
}
