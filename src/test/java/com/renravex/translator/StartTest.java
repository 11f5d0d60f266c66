package com.renravex.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.main.MainActivity;
import bindings.MainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMainScreenWithHomeTabSelected() {
        Activity shown = AppRunner.startFromLauncher();

        assertEquals(MainActivity.class, shown.getClass());
        MainBinding binding = ((MainActivity) shown).getBinding();
        assertTrue(binding.homeTab.isSelected());
        assertFalse(binding.messageTab.isSelected());
    }
}
