package com.renravex.translator.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.subscribe.PaySdkManager;
import com.base.subscribe.UserManager;
import com.base.subscribe.bean.UserInfo;
import com.renravex.translator.AppRunner;
import com.renravex.translator.R;
import com.tools.pay.PaySdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.subscribe.SecureActivity;
import auth.Base;
import app.subscribe.SubscribeFragment;

@RunWith(RobolectricTestRunner.class)
public class HuaweiVipPageTest {

    @After
    public void noHuaweiPay() {
        PaySdkManager.INSTANCE.setSupportHuaweiPay(false);
        UserManager.INSTANCE.setLocalUserInfo(null);
    }

    /** Where Huawei pay is supported, the start's VIP page is the Huawei page: it lists the Huawei products, asks for the renewal agreement, and paying fails. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void huaweiPageListsProductsAndPayFails() {
        PaySdkManager.INSTANCE.setSupportHuaweiPay(true);
        SecureActivity page = (SecureActivity) AppRunner.startFromLauncher();
        idle();
        SubscribeFragment fragment = (SubscribeFragment) page.getSupportFragmentManager().findFragmentById(R.id.secure_products);
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter().getItemCount() > 0);

        // After the page's own layout pass, each product shows whole, side by side, clear of the agreement checkbox.
        assertEquals(3, list.getChildCount());
        Rect box = new Rect();
        fragment.requireView().findViewById(R.id.subRenewalCheckBox).getGlobalVisibleRect(box);
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            Rect shown = new Rect();
            assertTrue(row.getGlobalVisibleRect(shown));
            assertEquals(row.getWidth(), shown.width());
            assertFalse(Rect.intersects(shown, box));
        }

        // Signed out, the pay button starts the login SDK's sign-in (which never completes here) and pays nothing.
        int logins = Base.INSTANCE.getLoginRequests();
        int unpaid = PaySdk.INSTANCE.getPayRequests();
        fragment.requireView().findViewById(R.id.payNowBtn).performClick();
        idle();
        assertEquals(logins + 1, Base.INSTANCE.getLoginRequests());
        assertEquals(unpaid, PaySdk.INSTANCE.getPayRequests());

        UserManager.INSTANCE.setLocalUserInfo(new UserInfo());
        int paid = PaySdk.INSTANCE.getPayRequests();
        fragment.requireView().findViewById(R.id.payNowBtn).performClick();
        idle();
        if (fragment.getCurSelectedProduct().isSubProduct()) {
            assertTrue(fragment.getChildFragmentManager().findFragmentByTag("renewal_protocol") instanceof DialogFragment);
            assertEquals(paid, PaySdk.INSTANCE.getPayRequests());
            ((android.widget.CompoundButton) fragment.requireView().findViewById(R.id.subRenewalCheckBox)).setChecked(true);
            fragment.requireView().findViewById(R.id.payNowBtn).performClick();
            idle();
        }
        assertEquals(paid + 1, PaySdk.INSTANCE.getPayRequests());
        assertFalse(UserManager.INSTANCE.isVip());
    }

    /** The renewal agreement that the pay button asks for shows its product's renewal period again once the page is recreated. */
    @Test
    public void renewalAgreementOutlivesRecreate() {
        PaySdkManager.INSTANCE.setSupportHuaweiPay(true);
        UserManager.INSTANCE.setLocalUserInfo(new UserInfo());
        SecureActivity page = (SecureActivity) AppRunner.startFromLauncher();
        idle();
        SubscribeFragment fragment = (SubscribeFragment) page.getSupportFragmentManager().findFragmentById(R.id.secure_products);
        int sub = 0;
        while (!fragment.getProductList().get(sub).isSubProduct()) sub++;
        fragment.selectProduct(sub);
        String period = fragment.getCurSelectedProduct().getRenewalPeriod();
        fragment.requireView().findViewById(R.id.payNowBtn).performClick();
        idle();

        List<Activity> created = new ArrayList<>();
        page.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) { created.add(a); }
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle state) {}
            public void onActivityDestroyed(Activity a) {}
        });
        page.recreate();
        idle();
        fragment = (SubscribeFragment) ((SecureActivity) created.get(0)).getSupportFragmentManager().findFragmentById(R.id.secure_products);
        DialogFragment agreement = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("renewal_protocol");
        android.widget.TextView message = agreement.requireDialog().findViewById(android.R.id.message);
        assertEquals(period, message.getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
