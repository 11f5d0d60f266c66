/*
 * Attached by ProgressController to its 300 ms progress tween; when the tween ends, it clears any
 * view animation left on the bar. It changes neither the bar's visibility nor its progress value.
 */
package progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 动画监听器内部类
 * 用来在动画结束后， 将动画所产生的效果清除。
 */
public final class ClearAnimationListener extends AnimatorListenerAdapter {
    public final ProgressController host;

    public ClearAnimationListener(ProgressController host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        host.progressBar.clearAnimation();
    }
}
