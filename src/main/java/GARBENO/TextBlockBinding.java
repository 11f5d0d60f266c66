/*
 * Abstract holder for six text views that a subclass constructor has already located and assigns
 * once; defaultFlag is a class constant fixed at 0.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBlockBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView dateText;
    public static final int defaultFlag;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView newText;
    @NonNull
    public final AppCompatTextView readText;

    static {
        defaultFlag = 0;
    }

    public TextBlockBinding(final Object object, final View view, final AppCompatTextView dateText, final AppCompatTextView titleText, final AppCompatTextView statusText, final AppCompatTextView messageText, final AppCompatTextView newText, final AppCompatTextView readText) {
        // Zero local fields means this binding observes nothing, so no local-field listeners are
        // created.
        super(object, view, 0);
        this.dateText = dateText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.messageText = messageText;
        this.newText = newText;
        this.readText = readText;
    }
}
