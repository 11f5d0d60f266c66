package listener

import android.view.View
import fb.InputAction
import fb.TextTranslateFragment

/**
 * The language bar between the two boxes: swaps source and target.
 */
class LanguageBarClickHandler(private val fragment: TextTranslateFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel?.handleViewAction(InputAction.SwapLanguageClickAction)
    }
}
