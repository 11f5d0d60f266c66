/*
 * Flips the clicked view's selected state on every click, whatever value SubscribeDialog.pageMode
 * holds.
 */
package subscribe;

import android.view.View;

public final class ToggleSelectedClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int mode = SubscribeDialog.pageMode;
        view.setSelected(!view.isSelected());
    }
}
