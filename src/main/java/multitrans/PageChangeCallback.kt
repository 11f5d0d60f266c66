package multitrans

import androidx.viewpager2.widget.ViewPager2
import app.multipic.MultiPicTransActivity

/** Keeps the arrows and the page label in step with a swipe. */
class PageChangeCallback(private val activity: MultiPicTransActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentIndex = position
        activity.binding?.let { activity.updatePageIndicator(it) }
    }
}
