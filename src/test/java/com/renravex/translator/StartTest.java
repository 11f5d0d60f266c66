package com.renravex.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import TALLATEC.AppConfigPrefs;
import app.main.MainActivity;
import app.privacy.PrivacyPolicyActivity;
import app.subscribe.SecureActivity;
import bindings.MainBinding;
import callback.StartCallback;
import databinding.FragmentTextTranslateBinding;
import fb.TextTranslateFragment;
import splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    /**
     * A splash the user left by Home goes on to the main screen once the open id comes; one closed by Back before the
     * start's user query is done does not.
     */
    @Test
    public void splashGoesOnUnlessClosedBeforeTheUserQueryEnds() throws Exception {
        boolean agreed = AppConfigPrefs.Companion.getInstance().getBoolean(PrivacyPolicyActivity.KEY_AGREED, false);
        AppConfigPrefs.Companion.getInstance().putBoolean(PrivacyPolicyActivity.KEY_AGREED, true);
        // The stand-in has no visitor login; this server gives the open id.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user/visitor", exchange -> {
            byte[] body = "{\"ret\":0,\"result\":\"open-id\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("translator.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // No step here runs the main looper, so the open id comes only after the user has left.
            Robolectric.buildActivity(SplashActivity.class).create().start().resume().pause().stop();
            assertEquals(MainActivity.class.getName(), nextStarted());

            ActivityController<SplashActivity> closed = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
            new StartCallback(closed.get()).invoke("open-id");
            closed.pause().stop().destroy();
            assertEquals(null, nextStarted());
        } finally {
            server.stop(0);
            StandInServer.INSTANCE.start();
            AppConfigPrefs.Companion.getInstance().putBoolean(PrivacyPolicyActivity.KEY_AGREED, agreed);
        }
    }

    /** Runs the main looper until an activity is started; its class name, or null after 3 s. */
    private static String nextStarted() {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 3000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void assertOpens(View entry, String screen) {
        entry.performClick();
        assertEquals(screen, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
