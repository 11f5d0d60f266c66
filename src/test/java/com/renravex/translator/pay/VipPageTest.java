package com.renravex.translator.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.base.subscribe.PaySdkManager;
import com.base.subscribe.UserManager;
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog;
import com.renravex.translator.AppRunner;
import com.renravex.translator.R;
import com.tools.pay.PaySdk;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import SEsS.MultiProductFragment;
import app.subscribe.SecureActivity;
import productpage.MultiProductBinding;

@RunWith(RobolectricTestRunner.class)
public class VipPageTest {

    /** The start's VIP page lists the store's products; paying asks for the agreement, reaches the SDK and fails; leaving offers the exit deal, paid the same way. */
    @Test
    public void vipPageListsProductsPaysAndOffersExitDeal() {
        SecureActivity page = (SecureActivity) AppRunner.startFromLauncher();
        MultiProductFragment fragment = (MultiProductFragment) page.getSupportFragmentManager().findFragmentById(R.id.secure_products);
        MultiProductBinding binding = fragment.getViewBinding();
        RecyclerView list = binding.getRvProduct();
        assertEquals(3, list.getAdapter().getItemCount());

        // The first product is a subscription: Alipay only, and the agreement is asked for first.
        assertEquals(View.VISIBLE, binding.getRbAliPay().getVisibility());
        assertEquals(View.GONE, binding.getRbWxPay().getVisibility());
        // The lifetime product can also be paid with WeChat.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.getRbWxPay().getVisibility());
        binding.getRbWxPay().performClick();
        assertEquals(0, fragment.selectedPayChannel());
        // Back on the subscription, its own (first) channel is checked again, not the hidden WeChat.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(binding.getRbAliPay().isChecked());
        assertEquals(1, fragment.selectedPayChannel());

        int paid = PaySdk.INSTANCE.getPayRequests();
        binding.getTvBottomBtn().performClick();
        idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertEquals(paid, PaySdk.INSTANCE.getPayRequests());
        agreement.findViewById(R.id.confirm_text).performClick();
        idle();
        assertEquals(paid + 1, PaySdk.INSTANCE.getPayRequests());
        assertFalse(UserManager.INSTANCE.isVip());

        // Leaving (back, once the close countdown has run) shows the exit-retention dialog.
        page.getOnBackPressedDispatcher().onBackPressed();
        idle();
        VipExitDetainmentDialog exit = fragment.getExitDialog();
        assertNotNull(exit.getDialog());
        assertTrue(exit.getDialog().isShowing());
        assertFalse(page.isFinishing());

        // Its pay button asks for the agreement first; agreeing reaches the SDK, which pays nothing.
        int exitPaid = PaySdkManager.INSTANCE.getPayRequests().size();
        exit.getViewBinding().exitDialogBtSub.performClick();
        idle();
        assertTrue(exit.getSubExitHelper().isShowing());
        assertEquals(exitPaid, PaySdkManager.INSTANCE.getPayRequests().size());
        exit.getSubExitHelper().findViewById(R.id.confirm_text).performClick();
        idle();
        assertEquals(exitPaid + 1, PaySdkManager.INSTANCE.getPayRequests().size());
        assertFalse(UserManager.INSTANCE.isVip());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
