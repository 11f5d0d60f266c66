/*
 * Click listener that routes each click by the kind given at construction. Kinds 0 and 2, and any
 * value outside 0 to 2, pass the clicked view to a static handler.
 */
package RENBEZO;

import android.view.View;

import com.callaren.phonelogin.page.fragment.PlNoSmsFrag;
import com.media.picker.ui.MediaPickerActivity;
import com.tools.pay.ViewActions;
import com.tools.pay.ui.VipAccountDialog;

public final class RoutingClickListener implements View.OnClickListener {
    public final int kind;

    public RoutingClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                PlNoSmsFrag.onSecondaryClick(v);
                return;
            case 1:
                // Kind 1 calls no handler; it only reads MediaPickerActivity.pickerMode and
                // returns.
                int i = MediaPickerActivity.pickerMode;
                return;
            case 2:
                ViewActions.onViewClick(v);
                return;
            // Any kind other than 0, 1 or 2 falls through to VipAccountDialog.onSecondaryClick.
            default:
                VipAccountDialog.onSecondaryClick(v);
                return;
        }
    }
}
