/*
 * Click handler that asks the view model to reload languages for the dialog's fromPage.
 */
package priretor

import language.SimPrireTorDialog
import android.view.View

class ReloadAction(private val dialog: SimPrireTorDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.viewModel.loadLanguages(dialog.fromPage)
    }

}
