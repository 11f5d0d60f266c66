package tallaTec

import android.view.View
import PRINETRA.BaseBindingActivity

/**
 * Closes the host activity on click.
 */
class CloseClickAction(private val host: BaseBindingActivity<*>) : (View) -> Unit {
    override fun invoke(view: View) {
        host.finish()
    }
}
