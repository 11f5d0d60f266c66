/*
 * Shows a list screen that slides the list to hiddenTranslationY over 300 ms before the activity
 * actually finishes. initView wires the close and open-translate clicks and posts a task to the
 * list's message queue with this activity. Platform transition animations are turned off on both
 * entry and exit, so only the list animation is seen.
 */
package app.transition

import tallaTec.CloseClickAction
import actions.OpenTransClickAction
import android.animation.Animator
import android.os.Bundle
import PRINETRA.BaseBindingActivity
import com.renravex.translator.R
import databinding.ActivitySlideExitBinding
import tasks.SixthActionRunnable as ViewPostTask
import util.ViewClicks

class SlideExitActivity : BaseBindingActivity<ActivitySlideExitBinding>(R.layout.activity_slide_exit) {
    companion object {
        const val ZERO = 0
    }

    // 退出动画的目标位移
    var hiddenTranslationY = 0f

    override fun initView() {
        this.binding?.let { binding ->
            ViewClicks.onClick(binding.ivClose, CloseClickAction(this))

            ViewClicks.onClick(binding.tvOpenTrans, OpenTransClickAction(this))
        }

        binding?.list?.post(ViewPostTask(this, 4))
    }


    // 执行 translationY 位移，并finish
    override fun finish() {
        // Every call to finish animates first; the real finish waits for onAnimationEnd, which
        // calls completeFinish.
        binding?.list?.animate()?.apply {
            translationY(this@SlideExitActivity.hiddenTranslationY)
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // 动画开始时的回调
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束时的回调
                    completeFinish()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // 动画取消时的回调
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // 动画重复时的回调
                }
            })
            duration = 300
        }?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 禁用 Activity 之间的跳转动画
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    // 上一级的finish，需要手动调用
    private fun completeFinish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
