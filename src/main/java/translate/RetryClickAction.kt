/*
 * Retry handler for a page: it resets the current bean, if there is one, to NO_START_LOAD and then
 * calls stopLoading on the presenter.
 */
package translate

import android.view.View
import com.renravex.translator.domain.model.LoadState
import app.multipic.PageFragment

class RetryClickAction(private val presenter: PageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val bean = presenter.currentBean()
        if (bean != null) {
            bean.mState = LoadState.NO_START_LOAD
        }
        presenter.stopLoading()
    }
}
