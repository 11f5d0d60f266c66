package com.renravex.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.main.MainActivity;
import app.subscribe.SecureActivity;
import bindings.MainBinding;
import databinding.FragmentTextTranslateBinding;
import fb.TextTranslateFragment;

import org.robolectric.RuntimeEnvironment;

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

    /** Each entry of the home tab opens its screen (the paid ones behind the VIP page for this user). */
    @Test
    public void homeTabEntriesOpenTheirScreens() {
        AppRunner.startFromLauncher();
        MainActivity main = AppRunner.find(MainActivity.class);
        FragmentTextTranslateBinding home = ((TextTranslateFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.home_container)).getBinding();
        assertOpens(home.cameraEntry, "app.camera.FullscreenFragment");
        assertOpens(home.voiceEntry, "voice.VoicePage");
        assertOpens(home.documentEntry, "app.document.PlaceholderActivity");
        assertOpens(home.simulEntry, "app.voice2.SimulVoicePage");
        assertOpens(home.screenEntry, "app.transition.TranslateActivity");
        assertOpens(home.historyEntry, "translate.history.HistoryFragment");
        assertOpens(home.crownEntry, SecureActivity.class.getName());
    }

    private static void assertOpens(View entry, String screen) {
        entry.performClick();
        assertEquals(screen, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
