package com.renravex.translator;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in server before the first test, so that the app's clients, built once per JVM by whichever
 * test class runs first, point at it whatever the order of the test classes.
 */
public final class StandInServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        StandInServer.INSTANCE.start();
    }
}
