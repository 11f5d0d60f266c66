package belsaVia

import android.view.View
import browser.BrowserActivity

class UrlFocusListener(private val activity: BrowserActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        activity.apply {
            hasFocus.toString()
            // Only gaining focus is passed on; losing focus is ignored.
            if (hasFocus) {
                setUrlFocused(true)
            }
        }
    }
}
