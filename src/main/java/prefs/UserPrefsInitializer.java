package prefs;

import kotlin.jvm.functions.Function0;

import user.UserPrefs;

/** Creates the user module's preferences for UserPrefs.lazyHolder. */
public final class UserPrefsInitializer {
    public static final Function0<UserPrefs> factory = UserPrefs::new;

    private UserPrefsInitializer() {
    }
}
