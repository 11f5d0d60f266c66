package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import databinding.XrdezBinding;

/**
 * Base of FragmentPaymentBinding. Keeps the two included bindings (header "xrdez", bottom bar "ehfwt")
 * and the two untagged containers it reads; no code reads the other views by name, so they are not kept.
 */
public abstract class PaymentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final XrdezBinding containedMainHeaderContainer;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout includeContainer;

    @NonNull
    public final BottomBarBinding containedBottomBar;

    public PaymentLayoutBinding(Object _bindingComponent, View _root, XrdezBinding mainHeaderContainer,
        View view1, CardView card2, ConstraintLayout layout3, AppCompatEditText edit4,
        ConstraintLayout layout5, ConstraintLayout layout6, ConstraintLayout layout7,
        RecyclerView list8, AppCompatTextView text9, AppCompatTextView text10,
        AppCompatImageView image11, AppCompatTextView text12, AppCompatImageView image13,
        CardView card14, AppCompatImageView image15, LottieAnimationView lottie16,
        LottieAnimationView lottie17, AppCompatTextView text18, AppCompatTextView text19,
        AppCompatImageView image20, AppCompatImageView image21, LottieAnimationView lottie22,
        LottieAnimationView lottie23, LinearLayout row24, AppCompatTextView text25,
        AppCompatTextView text26, View view27, ConstraintLayout layout28, FrameLayout contentFrame,
        AppCompatTextView text30, AppCompatTextView text31, AppCompatTextView text32,
        AppCompatTextView text33, AppCompatTextView text34, ConstraintLayout includeContainer,
        View view36, BottomBarBinding bottomBar) {
        // Two observed local fields: 0 is the header container, 1 the bottom bar.
        super(_bindingComponent, _root, 2);
        this.containedMainHeaderContainer = mainHeaderContainer;
        this.contentFrame = contentFrame;
        this.includeContainer = includeContainer;
        this.containedBottomBar = bottomBar;
    }
}
