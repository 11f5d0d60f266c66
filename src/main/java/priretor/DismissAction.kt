/*
 * Click handler that dismisses the dialog, whatever view was clicked.
 */
package priretor

import language.SimPrireTorDialog
import android.view.View

class DismissAction(private val dialog: SimPrireTorDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }

}
