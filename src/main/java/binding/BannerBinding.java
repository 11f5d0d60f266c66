package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of ItemBannerBinding. No code reads its views by name, so none is kept; the constructor
 * takes them in ItemBannerBinding's order.
 */
public abstract class BannerBinding extends ViewDataBinding {

    public BannerBinding(Object _bindingComponent, View _root, AppCompatImageView image1,
        AppCompatImageView image2, AppCompatTextView text1, AppCompatTextView text2,
        AppCompatImageView image3, AppCompatImageView image4, AppCompatTextView text3,
        AppCompatImageView image5, AppCompatTextView text4, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
    }
}
