package GARBENO;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.DetailSectionView;

import com.airbnb.lottie.LottieAnimationView;

import databinding.FzcsnBinding;

/**
 * Base of ActivityDetailBinding. Keeps the included "fzcsn" binding and the untagged container
 * holding it, which the subclass reads; no code reads the other views by name, so they are not kept.
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FzcsnBinding mboundView2;

    @NonNull
    public final ConstraintLayout placeholder;

    public DetailLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView image0,
        AppCompatTextView text1, Group group2, FzcsnBinding included, AppCompatImageView image4,
        LottieAnimationView lottie5, DetailSectionView section6, RecyclerView list7,
        ConstraintLayout layout8, AppCompatTextView text9, Group group10, AppCompatTextView text11,
        AppCompatTextView text12, AppCompatTextView text13, TextView text14,
        AppCompatTextView text15, ConstraintLayout placeholder, AppCompatTextView text17,
        View view18) {
        // One observed local field: 0 is the included binding.
        super(_bindingComponent, _root, 1);
        this.mboundView2 = included;
        this.placeholder = placeholder;
    }
}
