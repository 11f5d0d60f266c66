package utils;

import android.app.Application;

import androidx.annotation.StringRes;

/**
 * The application for the Java helpers of utils (set by app.App); its strings.
 */
public final class AppGlobals {
    public static Application app;

    public static String getString(@StringRes int resId) {
        return app.getString(resId);
    }
}
