/*
 * Click action that opens the fragment's document picker, whatever view was clicked.
 */
package ESEs

import android.view.View
import app.document.DocTransFragment

internal class PickDocumentAction(private val fragment: DocTransFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        DocTransFragment.VIEW_DEFAULT
        fragment.pickDocument()
    }
}
