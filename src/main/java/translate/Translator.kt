package translate

import app.multipic.PageFragment

/** Translates the pages of a picture screen. */
interface Translator {
    /** Starts the translation of the page's image; its result goes to the page. */
    fun translate(fragment: PageFragment)
}
