package pages

import app.multipic.PageFragment

/** Runs a step of a page's result: kind 2 shows the saved translated page and ends its loading. */
class PageResultTask(private val fragment: PageFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                fragment.showBitmap(fragment.bitmap)
                fragment.stopLoading()
            }
        }
    }
}
