/*
 * Runs on each frame of the completion fade and writes a progress value that moves from the
 * captured starting progress toward 100 as the animation advances.
 */
package progress;

import android.animation.ValueAnimator;

/**
 * 动画监听器内部类
 * 用来在每次动画周期时， 更新最新进度，从而动态的将进度映射到UI上。
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressController host;
    public final int startProgress;

    public ProgressUpdateListener(ProgressController host, int startProgress) {
        this.host = host;
        this.startProgress = startProgress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float factor = animation.getAnimatedFraction();
        // Interpolates linearly toward 100. With startProgress 80 and a fraction of 0.5, the
        // result is 20 * 0.5 + 80 = 90; the int cast truncates toward zero.
        int currentProgress = (int) ((100 - startProgress) * factor + startProgress);
        host.progressBar.setProgress(currentProgress);
    }
}
