package com.renravex.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.main.MainActivity;
import app.subscribe.SecureActivity;
import bindings.MainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMainScreenWithHomeTabSelected() {
        Activity shown = AppRunner.startFromLauncher();

        // A user who isn't VIP gets the VIP page over the main screen; closing it shows the main screen.
        assertEquals(SecureActivity.class, shown.getClass());
        shown.findViewById(R.id.secure_close).performClick();
        assertTrue(shown.isFinishing());
        MainBinding binding = AppRunner.find(MainActivity.class).getBinding();
        assertTrue(binding.homeTab.isSelected());
        assertFalse(binding.messageTab.isSelected());
    }
}
