/*
 * Drives a ProgressBar through animations. A target below 100 is tweened from the current progress
 * over 300 ms. The first target of 100 or more is set directly, and then the bar's alpha fades
 * from 1 to 0 over 1.5 s before HideProgressListener hides and resets the bar. The completing
 * flag, shared with that listener, stops a second fade from starting while one is running.
 */
package progress;

import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * 控制器作用：控制进度条的设置
 */
public final class ProgressController {

    // 需要展示的进度条控件
    public final ProgressBar progressBar;

    // 是否正在执行完成时的渐隐动画
    public boolean completing = false;

    public ArrayList listeners = new ArrayList();

    public ArrayList updateQueue = new ArrayList();

    public ProgressController(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * After release both lists are null, so any later use must check for null; a second call does
     * nothing because of the null checks.
     */
    public void release() {
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }

        if (updateQueue != null) {
            updateQueue.clear();
            updateQueue = null;
        }
    }

    //更新进度条显示
    public void setProgress(int targetProgress) {
        int _startProgress = progressBar.getProgress();

        // A target of 100 or more that arrives while completing is true falls through to the plain
        // 300 ms tween instead of restarting the fade.
        if (targetProgress >= 100 && !completing) {
            completing = true;

            // 设置进度条的最终进度
            progressBar.setProgress(targetProgress);
            // 记录使控件消失之前的进度条的最终进度
            int _finalProgress = progressBar.getProgress();
            // 创建渐隐动画
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(progressBar, "alpha", 1.0f, 0.0f);
            alphaAnimator.setDuration(1500L);
            alphaAnimator.setInterpolator(new DecelerateInterpolator());
            //动画更新监听器
            alphaAnimator.addUpdateListener(new ProgressUpdateListener(this, _finalProgress));
            //控件消失实现的监听器
            alphaAnimator.addListener(new HideProgressListener(this));
            alphaAnimator.start();
        } else {
            // 使用动画过渡进度变化
            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", _startProgress, targetProgress);
            progressAnimator.setDuration(300L);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.addListener(new ClearAnimationListener(this));
            progressAnimator.start();
        }
    }
}
