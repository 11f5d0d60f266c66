package dialog

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import fb.TextTranslateFragment
import java.lang.ref.WeakReference

/**
 * A screen that holds the text translator page (the main screen's home tab). The page keeps a
 * weak reference to it.
 */
interface TranslateHost {
    /**
     * Puts the text translator page into [containerId], once: a page already there is kept.
     */
    fun showTranslatePage(manager: FragmentManager, @IdRes containerId: Int): TextTranslateFragment {
        val page = manager.findFragmentById(containerId) as? TextTranslateFragment
            ?: TextTranslateFragment().also {
                manager.beginTransaction().replace(containerId, it).commitNow()
            }
        page.hostRef = WeakReference(this)
        return page
    }
}
