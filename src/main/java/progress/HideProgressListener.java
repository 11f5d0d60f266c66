/*
 * Ends the completion fade started by ProgressController. It resets the bar's progress to 0, hides
 * the bar with GONE and clears the completing flag, so a later call with 100 or more can start a
 * new fade.
 */
package progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 动画监听器内部类
 * 用来在动画结束后， 将进度条的控件隐藏起来。
 */
public final class HideProgressListener extends AnimatorListenerAdapter {
    public final ProgressController host;

    public HideProgressListener(ProgressController host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.progressBar.clearAnimation();
        host.progressBar.setProgress(0);
        host.progressBar.setVisibility(View.GONE);
        host.completing = false;
    }
}
