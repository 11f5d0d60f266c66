/*
 * Activity that plays a slide-in and slide-out on its Lottie view instead of the system
 * transitions. initView turns off the default transition, wires a click handler on the root and
 * posts the entry runnable to the Lottie view. finish is overridden to first slide that view to
 * hiddenTranslationY over 300 ms; only when the animation ends does finishAfterAnimation call the
 * real finish.
 */
package app.floatball

import util.ClickUtils

import GARBENO.ItemLottieBinding as ActivitySlideOutBinding

import tasks.ThirdActionRunnable as EnterAnimationRunnable
import handlers.SlideOutClickHandler

import android.animation.Animator

import PRINETRA.BaseBindingActivity

import com.renravex.translator.R

class SlideOutActivity : BaseBindingActivity<ActivitySlideOutBinding>(R.layout.activity_slide_out) {
    // 退出动画结束时内容布局的 translationY
    var hiddenTranslationY: Float = 0.0f

    companion object {
        private const val defaultState = 0
    }

    override fun initView() {
        // 禁用系统默认转场动画
        overridePendingTransition(0, 0)

        binding?.rootLayout?.let { ClickUtils.setClickListener(it, SlideOutClickHandler(this)) }

        // Posting runs the entry animation after the view's current layout pass; the 1 is passed
        // to the runnable as given.
        binding?.lottieView?.post(EnterAnimationRunnable(this, 1))
    }

    override fun finish() {
        // 退出动画：平移到 hiddenTranslationY 后再调用真正的 finish
        val container = binding?.lottieView ?: return

        container.animate()
            ?.translationY(hiddenTranslationY)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // do nothing
                }

                // Only the end callback closes the activity; a cancelled slide leaves it open.
                override fun onAnimationEnd(animation: Animator) {
                    finishAfterAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // do nothing
                }
            })
            ?.setDuration(300)
            ?.start()
    }

    /**
     * Calling super.finish here skips the overridden finish, so the slide animation does not start
     * again.
     */
    private fun finishAfterAnimation() {
        super.finish()
        // 禁用系统转场动画
        overridePendingTransition(0, 0)
    }
}
