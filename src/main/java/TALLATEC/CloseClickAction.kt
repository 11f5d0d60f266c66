package tallaTec

import android.view.View
import base.BaseActivity

/**
 * Closes the host activity on click.
 */
class CloseClickAction(private val host: BaseActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        host.finish()
    }
}
