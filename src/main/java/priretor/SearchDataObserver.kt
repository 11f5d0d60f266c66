/*
 * Collects search results while the dialog is at least CREATED and switches the UI by
 * searchData.state. State -1 restores the full indexed language list, 1 shows the results without
 * index or headers, and 0 shows the toolbar layout with a search icon. Any other state changes
 * nothing.
 */
package priretor

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.renravex.translator.R
import util.KeyboardUtils
import language.SimPrireTorDialog
import language.SimPrireTorDialog.Factory.isRecentSource

internal suspend fun SimPrireTorDialog.observeSearchData() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.searchResult.collect { searchData ->
            if (searchData == null) return@collect

            when (searchData.state) {
                -1 -> {
                    itemDecoration?.indexVisible = true
                    binding?.includedBinding?.visibility = View.VISIBLE
                    binding?.toolbarLayout?.visibility = View.GONE
                    binding?.bodyLayout?.visibility = View.GONE
                    val layout = recentLayout
                    // The header is re-added only when recentLayout exists and fromPage is a
                    // recent source.
                    if (layout != null && isRecentSource(fromPage)) {
                        adapter?.addHeader(layout)
                    }
                    // This reads the current languages value, so it shows whatever the language
                    // flow last held.
                    languageAdapter?.setItems(viewModel.languages.value)
                }

                1 -> {
                    itemDecoration?.indexVisible = false
                    binding?.includedBinding?.visibility = View.GONE
                    binding?.toolbarLayout?.visibility = View.GONE
                    binding?.bodyLayout?.visibility = View.GONE
                    // Headers are cleared so the recent layout does not sit above the results.
                    adapter?.clearHeaders()
                    languageAdapter?.setItems(searchData.list)
                }

                0 -> {
                    itemDecoration?.indexVisible = false
                    binding?.includedBinding?.visibility = View.GONE
                    binding?.bodyLayout?.visibility = View.GONE
                    binding?.toolbarLayout?.let { toolbar ->
                        KeyboardUtils.hideSoftInput(toolbar)
                        toolbar.visibility = View.VISIBLE
                        // Glide loads the search_x mipmap into the icon only when searchIcon is
                        // bound.
                        binding?.searchIcon?.let { icon ->
                            Glide.with(icon)
                                .load(R.mipmap.search_x)
                                .into(icon)
                        }
                    }
                }
            }
        }
    }
}
