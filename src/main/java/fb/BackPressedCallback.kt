package fb

import android.view.View
import androidx.activity.OnBackPressedCallback

/**
 * Back on the home tab: a shown result closes, otherwise the view model decides (a second press
 * leaves).
 */
class BackPressedCallback(private val fragment: TextTranslateFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val showResult = fragment.binding?.resultPanel?.visibility == View.VISIBLE
        val content = fragment.binding?.inputEditText?.text?.toString() ?: ""
        fragment.viewModel?.handleViewAction(InputAction.OnBackPressedAction(showResult, content))
    }
}
