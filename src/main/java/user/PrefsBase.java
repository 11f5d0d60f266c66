package user;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContext;

/**
 * Base of a module's SharedPreferences file: the subclass names the file, the mode is given here.
 */
public abstract class PrefsBase {
    protected final SharedPreferences prefs;

    protected PrefsBase(int mode) {
        Context context = AppContext.application;
        prefs = context.getSharedPreferences(getPrefsName(), mode);
    }

    public abstract String getPrefsName();
}
