/*
 * Resizes the activity's root content child to the window's visible height while a large part of
 * the screen is covered, and back to full height otherwise. The constructor registers a global
 * layout listener on that child. On each layout pass the listener compares the visible frame
 * height with the last one stored in keyboardHeight. Only when it has changed does it recompute
 * the layout height and request a new layout.
 */
package common;

import util.ScreenUtils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Listens for keyboard visibility changes and adjusts layout accordingly.
 */
public final class KeyboardHeightListener {
    public final View contentView;
    /**
     * Holds the last visible frame height seen, not a keyboard height. It starts at 0, so the
     * first layout pass with a nonzero visible height always recomputes.
     */
    public int keyboardHeight;
    public final FrameLayout.LayoutParams contentParams;

    public KeyboardHeightListener(final Activity activity) {
        // Requires the content frame to have at least one child; getChildAt returns null
        // otherwise, and the listener registration then throws NullPointerException.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public final void onGlobalLayout() {
                KeyboardHeightListener owner = KeyboardHeightListener.this;
                owner.getClass();
                Rect rect = new Rect();
                View view = owner.contentView;
                view.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.bottom - rect.top;
                if (visibleHeight != owner.keyboardHeight) {
                    int statusBarHeight = ScreenUtils.getStatusBarHeight();
                    int screenHeight = ScreenUtils.getScreenHeight(activity) + statusBarHeight;
                    // With a visible height of 1200, this is 2050 - 1200 = 850.
                    int screenHeight2 = (screenHeight - visibleHeight);
                    // A covered part larger than a quarter of the full height counts as shown.
                    // With a full height of 2050 the threshold is 512, so 850 hidden pixels set
                    // 2050 - 850 = 1200, while 50 hidden pixels restore 2050.
                    int threshold = screenHeight / 4;
                    FrameLayout.LayoutParams layoutParams = owner.contentParams;
                    if (screenHeight2 > threshold) {
                        layoutParams.height = screenHeight - screenHeight2;
                    } else {
                        layoutParams.height = screenHeight;
                    }
                    view.requestLayout();
                    // Stored on the same pass that requests layout, so the pass caused by that
                    // relayout sees an equal height and does nothing, which keeps the listener
                    // from looping.
                    owner.keyboardHeight = visibleHeight;
                }
            }
        });
        // Assigned after registration; the listener reads it only when a layout pass dispatches
        // onGlobalLayout. The cast requires the child's params to be FrameLayout.LayoutParams, or
        // construction throws ClassCastException.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

}
