package app.home

import actions.FeedbackImageClick
import actions.FeedbackSubmitClick
import androidx.core.view.ViewCompat
import PRINETRA.BaseBindingActivity
import app.widget.ActionClickListener
import SEsS.WindowInsetsTopListener
import databinding.ActivityFeedbackBinding
import views.ViewClicks

class FeedbackActivity : BaseBindingActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {
    companion object {
        const val INITIAL_STATE = 0
    }
    override fun initView() {
        binding?.container?.let { ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsTopListener(it, 1)) }
        binding?.backButton?.setOnClickListener(ActionClickListener(this, 7))
        binding?.rightImage?.let { ViewClicks.onClick(it, FeedbackImageClick(this)) }
        binding?.submitText?.let { ViewClicks.onClick(it, FeedbackSubmitClick(this)) }
    }
}
