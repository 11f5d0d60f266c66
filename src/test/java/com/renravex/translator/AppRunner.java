package com.renravex.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.privacy.PrivacyPolicyActivity;

/**
 * Does the host's part for the app under Robolectric: starts the manifest's MAIN/LAUNCHER activity, and
 * each activity the shown one starts, as a device would.
 */
public final class AppRunner {
    /** Every activity started since the last startFromLauncher(), in order. */
    public static final List<Activity> STARTED = new ArrayList<>();
    /** Their controllers, in the same order; as on a device only the top open one is resumed, the ones under it stopped. */
    private static final List<ActivityController<? extends Activity>> CONTROLLERS = new ArrayList<>();
    private static ActivityController<? extends Activity> resumed;

    private AppRunner() {
    }

    /** The last started activity of this class that is still open. */
    public static <T extends Activity> T find(Class<T> cls) {
        settle();
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            Activity a = STARTED.get(i);
            if (cls.isInstance(a) && !a.isFinishing()) {
                return cls.cast(a);
            }
        }
        throw new AssertionError("no open " + cls.getName());
    }

    /**
     * Starts the launcher activity, agrees to the first launch's privacy agreement as the user would, and
     * follows the app until it settles; returns the activity shown.
     */
    public static Activity startFromLauncher() {
        Activity shown = startBeforeAgreement();
        if (shown instanceof PrivacyPolicyActivity) {
            ShadowDialog.getLatestDialog().findViewById(R.id.privacy_first_text).performClick();
            shown = follow(shown);
        }
        return shown;
    }

    /** Starts the launcher activity and follows the app until it settles (at the agreement on a first launch). */
    public static Activity startBeforeAgreement() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        forget();
        return follow(start(launch));
    }

    /** Runs the main looper until no new activity has been started for a while; returns the last one. */
    public static Activity follow(Activity shown) {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                shown = start(next);
                quietSince = System.currentTimeMillis();
            } else {
                settle();
                sleep();
            }
        }
        return shown;
    }

    /**
     * Starts the activity that an intent names, through its whole start-up (create, start, resume); the one it covers
     * is paused before and stopped after, as on a device.
     */
    public static Activity start(Intent intent) {
        forgetEarlierTests();
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> under = resumed;
            if (under != null) {
                under.pause();
            }
            resumed = Robolectric.buildActivity(cls, intent).setup();
            if (under != null) {
                under.stop();
            }
            STARTED.add(resumed.get());
            CONTROLLERS.add(resumed);
            return resumed.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * What a device does once the top activity has finished: it is paused, the open one under it restarted and
     * resumed, then the finished one stopped; every finished activity is destroyed.
     */
    private static void settle() {
        forgetEarlierTests();
        int top = STARTED.size() - 1;
        while (top >= 0 && STARTED.get(top).isFinishing()) {
            top--;
        }
        if (resumed != null && resumed.get().isFinishing()) {
            ActivityController<? extends Activity> left = resumed.pause();
            resumed = top >= 0 ? CONTROLLERS.get(top).restart().resume() : null;
            left.stop();
        }
        for (int i = 0; i < STARTED.size(); i++) {
            if (STARTED.get(i).isFinishing() && !STARTED.get(i).isDestroyed()) {
                CONTROLLERS.get(i).destroy();
            }
        }
    }

    private static void forgetEarlierTests() {
        if (!STARTED.isEmpty() && STARTED.get(0).getApplication() != RuntimeEnvironment.getApplication()) {
            forget();
        }
    }

    private static void forget() {
        STARTED.clear();
        CONTROLLERS.clear();
        resumed = null;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
