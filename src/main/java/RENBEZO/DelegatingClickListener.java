/*
 * Click listener whose kind, fixed at construction, selects one of two static handlers: kind 0
 * goes to PlNoSmsFrag.onPrimaryClick, and any other value goes to VipAccountDialog.onPrimaryClick.
 */
package RENBEZO;

import android.view.View;

import com.callaren.phonelogin.page.fragment.PlNoSmsFrag;
import com.tools.pay.ui.VipAccountDialog;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;

    public DelegatingClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlNoSmsFrag.onPrimaryClick(view);
                return;
            default:
                VipAccountDialog.onPrimaryClick(view);
                return;
        }
    }
}
