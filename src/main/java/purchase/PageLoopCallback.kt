/*
 * Auto-advances a ViewPager2 by posting the host's pageLooper 3000 ms later under the token
 * "looper_token". The host's isDragging flag records whether the user is touching the pager. While
 * it is set, each scroll and page change cancels the pending post and reposts it, so auto-advance
 * resumes 3 s after the user's last movement.
 */
package purchase

import utils.HandlerUtils as HandlerHelper

import app.billing.HostActivity

import androidx.viewpager2.widget.ViewPager2

class PageLoopCallback(private val activity: HostActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                // 用户释放，闲置
                activity.isDragging = false
            }

            ViewPager2.SCROLL_STATE_DRAGGING -> {
                // 用户滑动
                activity.isDragging = true
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // 用户在看 → 每次滚动都重置定时
        if (activity.isDragging) {
            // Cancelling first leaves at most one pending looper post under this token.
            HandlerHelper.cancelCallbacks("looper_token")
            HandlerHelper.postDelayedWithToken("looper_token", 3000, activity.pageLooper)
        }
    }

    override fun onPageSelected(position: Int) {
        // In auto-play mode nothing is cancelled, and the next advance is simply scheduled.
        if (activity.isDragging) {
            // 用户在看 → 页面稳定后重置
            HandlerHelper.cancelCallbacks("looper_token")
            HandlerHelper.postDelayedWithToken("looper_token", 3000, activity.pageLooper)
        } else {
            // 自动播放 → 正常继续下一页
            HandlerHelper.postDelayedWithToken("looper_token", 3000, activity.pageLooper)
        }
    }
}
