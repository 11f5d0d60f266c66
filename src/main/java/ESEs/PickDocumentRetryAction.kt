/*
 * Behaves like the plain pick action: any click reopens the fragment's document picker.
 */
package ESEs

import android.view.View
import app.document.DocTransFragment

internal class PickDocumentRetryAction(private val fragment: DocTransFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        DocTransFragment.VIEW_DEFAULT
        fragment.pickDocument()
    }
}
