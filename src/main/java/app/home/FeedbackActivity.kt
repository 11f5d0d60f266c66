package app.home

import callbacks.FeedbackCloseListener
import actions.FeedbackSubmitClick
import androidx.core.view.ViewCompat
import PRINETRA.BaseBindingActivity
import app.widget.DelegatingClickListener
import com.renravex.translator.R
import SEsS.WindowInsetsTopListener
import databinding.ActivityFeedbackBinding
import util.ViewClicks

class FeedbackActivity : BaseBindingActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {
    companion object {
        const val INITIAL_STATE = 0
    }
    val selectedTypes = LinkedHashSet<String>()
    override fun initView() {
        binding?.container?.let { ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsTopListener(it, 1)) }
        binding?.backButton?.setOnClickListener(DelegatingClickListener(this, 7))
        binding?.rightImage?.let { ViewClicks.onClick(it, FeedbackCloseListener(this)) }
        binding?.submitText?.let { ViewClicks.onClick(it, FeedbackSubmitClick(this)) }
    }
}
