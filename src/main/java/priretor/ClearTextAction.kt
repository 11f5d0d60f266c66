/*
 * Click handler that empties the dialog's search field; it does nothing while binding is null.
 */
package priretor

import language.SimPrireTorDialog
import android.view.View

class ClearTextAction(private val dialog: SimPrireTorDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.binding?.searchField?.setText("")
    }

}
