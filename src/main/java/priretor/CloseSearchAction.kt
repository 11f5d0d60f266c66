/*
 * Click handler that closes search: it hides the keyboard, clears and unfocuses the search field,
 * then hides the clicked view itself.
 */
package priretor

import language.SimPrireTorDialog
import android.view.View
import util.KeyboardUtils

class CloseSearchAction (private val dialog: SimPrireTorDialog) : (View) -> Unit{
    override fun invoke(self: View) {
        KeyboardUtils.hideSoftInput(self)
        dialog.binding?.searchField?.setText("")
        dialog.binding?.searchField?.clearFocus()
        self.visibility = View.GONE
    }

}
