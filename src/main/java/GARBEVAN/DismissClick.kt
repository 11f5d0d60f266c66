/*
 * Function object that dismisses the held progress dialog on any view click, whichever view it is.
 */
package GARBEVAN

import android.view.View

class DismissClick(val dialog: ProgressDialogFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }

}
