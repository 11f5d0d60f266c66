package actions

import android.text.Editable
import android.text.TextWatcher
import app.home.PhotoListFragment

/** The caption field: every change re-checks whether the photo list can be submitted. */
class CaptionTextWatcher(private val activity: PhotoListFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitState()
    }
}
