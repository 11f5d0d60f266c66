/*
 * Activity whose initView is empty, so it only shows the activity_placeholder layout.
 */
package app.document

import PRINETRA.BaseBindingActivity
import com.renravex.translator.R
import databinding.ActivityPlaceholderBinding

class PlaceholderActivity : BaseBindingActivity<ActivityPlaceholderBinding>(R.layout.activity_placeholder) {

    companion object {
        const val INITIAL_CODE = 0
    }

    override fun initView() {

    }
}
