/*
 * Clears the selected file in the view model, returns the fragment to view state 0 and resets the
 * progress animation.
 */
package ESEs

import android.view.View
import app.document.DocTransFragment

internal class ResetDocumentAction(private val fragment: DocTransFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        DocTransFragment.VIEW_DEFAULT
        fragment.viewModel.fileInfo.value = null
        fragment.setViewState(0)
        fragment.resetProgressAnimation()
    }
}
