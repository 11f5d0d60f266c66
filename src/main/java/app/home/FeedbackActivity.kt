/*
 * Collects feedback: the user can select the subtitle entry as the feedback type, pick one picture
 * that is previewed in rightImage, and tap submit. Each tap goes to an outside listener that is
 * given this activity, and those listeners read the choices through selectedTypes and
 * selectedImage.
 */
package app.home

import actions.FeedbackImageClick
import callbacks.FeedbackCloseListener
import actions.FeedbackSubmitClick
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import PRINETRA.BaseBindingActivity
import app.widget.DelegatingClickListener
import com.bumptech.glide.Glide
import com.renravex.translator.R
import ESSs.PickImageContract
import SEsS.WindowInsetsTopListener
import databinding.ActivityFeedbackBinding
import util.ViewClicks

class FeedbackActivity : BaseBindingActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {
    companion object {
        const val INITIAL_STATE = 0
    }
    /** The feedback type the user picked: the selectable subtitle's label while it is selected. */
    val selectedTypes: Set<String>
        get() = binding?.subtitleView?.takeIf { it.isSelected }?.let { setOf(it.text.toString()) } ?: emptySet()
    /** The picture added to the feedback; an empty Uri (a cancelled pick) is not kept. */
    var selectedImage: Uri? = null
    /**
     * Registered while the activity is being constructed, because the result API needs
     * registration before the activity starts; each new pick replaces the previous picture.
     */
    val imagePicker: ActivityResultLauncher<String> =
        registerForActivityResult(PickImageContract()) { uri ->
            if (uri.toString().isNotEmpty()) {
                selectedImage = uri
                binding?.rightImage?.let { Glide.with(this).load(uri).into(it) }
            }
        }
    override fun initView() {
        binding?.container?.let { ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsTopListener(it, 1)) }
        binding?.backButton?.let { ViewClicks.onClick(it, FeedbackCloseListener(this)) }
        binding?.subtitleView?.setOnClickListener(DelegatingClickListener(this, 7))
        binding?.rightImage?.let { ViewClicks.onClick(it, FeedbackImageClick(this)) }
        binding?.submitText?.let { ViewClicks.onClick(it, FeedbackSubmitClick(this)) }
    }
}
