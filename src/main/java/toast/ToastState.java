package toast;

import android.content.Context;
import android.widget.Toast;

import toaststyle.GravityStyle;

/**
 * The toaster: its context (set by app.App) and current style; shows a short toast at the style's place.
 */
public final class ToastState {
    public static Context context;
    public static GravityStyle style;

    public static void show(CharSequence text) {
        if (context == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        if (style != null) {
            toast.setGravity(style.gravity, 0, style.yOffset);
        }
        toast.show();
    }
}
