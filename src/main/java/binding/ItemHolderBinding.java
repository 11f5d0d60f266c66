/*
 * Holds a ConstraintLayout root and its title text view as a ViewBinding, and getRoot returns that
 * root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHolderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The title view is the first argument and the root the second, the reverse of the field
     * order.
     */
    public ItemHolderBinding(@NonNull AppCompatTextView titleText,
        @NonNull ConstraintLayout root) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root passed in, which is the view callers attach.
        return root;
    }

}
