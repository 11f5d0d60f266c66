package actions

import android.view.View

/**
 * A click handler that does nothing.
 */
object NoOpClickAction : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
