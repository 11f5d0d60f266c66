/*
 * Abstract holder for five buttons that a subclass constructor assigns once; the fields are final,
 * so the set of buttons is fixed after construction.
 */
package GARBENO;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatButton thirdButton;
    @NonNull
    public final AppCompatButton fourthButton;
    @NonNull
    public final AppCompatButton fifthButton;

    public ButtonBarBinding(final Object object, final View view, final AppCompatButton firstButton, final AppCompatButton secondButton, final AppCompatButton thirdButton, final AppCompatButton fourthButton, final AppCompatButton fifthButton) {
        // Zero local fields means this binding registers no change listeners of its own.
        super(object, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }
}
