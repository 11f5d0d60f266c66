package language

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.renravex.translator.presentation.dialog.language.SearchData
import utils.HandlerUtils

/**
 * The search field of the language sheet: shows or hides the clear and cancel views, and searches
 * 300 ms after the last change; an empty text brings back the full list.
 */
class SearchWatcher(val dialog: SimPrireTorDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        HandlerUtils.cancelCallbacks("search_delayed_token")
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            dialog.binding?.clearIcon?.visibility = View.VISIBLE
            dialog.binding?.titleText?.visibility = View.VISIBLE
        } else {
            dialog.binding?.clearIcon?.visibility = View.GONE
        }
        HandlerUtils.cancelCallbacks("search_delayed_token")
        if (s != null) {
            val keyword = s.toString()
            HandlerUtils.postDelayedWithToken("search_delayed_token", 300L) {
                if (keyword.isEmpty()) {
                    dialog.viewModel.searchResult.value = SearchData(null, -1)
                } else {
                    dialog.viewModel.searchLanguages(keyword)
                }
            }
        }
    }
}
