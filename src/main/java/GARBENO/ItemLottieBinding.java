/*
 * Abstract holder for a Lottie animation view and its ConstraintLayout container, assigned once by
 * a subclass; the 0 passed up means no fields are observed.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemLottieBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemLottieBinding(final Object object, final View view, final LottieAnimationView lottieView, final ConstraintLayout rootLayout) {
        super(object, view, 0);
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
    }
}
