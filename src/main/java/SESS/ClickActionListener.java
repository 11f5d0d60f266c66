/*
 * A single listener class whose action code, set at construction together with two untyped
 * objects, decides what a click does. Each action casts the target and payload to the types it
 * expects, so a mismatched pair fails with ClassCastException only when the view is clicked.
 * Action 0 and the default case pass both objects and the clicked view to static helpers. Action 1
 * asks the system to install a package from a file path.
 */
package SESS;

import report.EventTracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.base.subscribe.helper.SubDiscountHelper;
import com.milavia.report.sdk.AppUpgradeActivity;
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag;

import java.io.File;

import phoneinput.PhoneInputBinding;

public final class ClickActionListener implements View.OnClickListener {

    public final int action;
    public final Object payload;
    public final Object target;

    public ClickActionListener(Object target, Object payload, int type) {
        this.action = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int type = this.action;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0:
                SubDiscountHelper.onViewClick((View) target, (SubDiscountHelper) payload, view);
                return;
            case 1:
                // Action 1 expects an AppUpgradeActivity as the target and a file path string as
                // the payload, and opens that file with an ACTION_VIEW intent typed as an APK.
                AppUpgradeActivity appUpgradeActivity = (AppUpgradeActivity) target;
                String str = (String) payload;
                int i = AppUpgradeActivity.upgradeMode;
                appUpgradeActivity.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uriForFile;
                if (Build.VERSION.SDK_INT >= 24) {
                    uriForFile = FileProvider.getUriForFile(appUpgradeActivity, appUpgradeActivity.getPackageName() + ".ExampleFileProvider", new File(str));
                    // Lets the installer read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uriForFile = Uri.fromFile(new File(str));
                }
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                appUpgradeActivity.startActivity(intent);
                // The event is reported only after startActivity returns without throwing.
                EventTracker.track("xh_ubc", null, false);
                return;
            default:
                PlPhoneInputFrag.onViewClick((PhoneInputBinding) target, (PlPhoneInputFrag) payload, view);
                return;
        }
    }
}
