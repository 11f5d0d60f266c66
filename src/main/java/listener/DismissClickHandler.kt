package listener

import android.view.View
import androidx.fragment.app.FragmentManager
import fb.InputAction
import fb.TextTranslateFragment

/**
 * Closes the result and goes back to the input, on the screen the view belongs to.
 */
object DismissClickHandler : (View) -> Unit {
    override fun invoke(v: View) {
        val fragment = FragmentManager.findFragment<TextTranslateFragment>(v)
        fragment.viewModel?.handleViewAction(InputAction.DismissClickAction)
    }
}
