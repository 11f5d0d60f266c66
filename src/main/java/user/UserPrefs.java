/*
 * Reads the stored user record from the prefs named user_sp, which getPrefsName reports to
 * PrefsBase. One shared instance is created lazily through UserPrefsInitializer.factory.
 */
package user;

import android.content.SharedPreferences;

import com.base.subscribe.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;

import prefs.UserPrefsInitializer;

/**
 * User 模块偏好设置
 */
public final class UserPrefs extends PrefsBase {
    /**
     * Kotlin's lazy runs the factory on the first read of value and returns that same object on
     * every later read.
     */
    public static final Lazy lazyHolder = LazyKt.lazy(UserPrefsInitializer.factory);

    // ==================== 用户信息 ====================
    public final UserInfo getUserInfo() {
        SharedPreferences preferences = super.prefs;
        // A missing key and a stored empty string both return null; any other text is parsed by
        // Gson into a UserInfo, and Gson throws if the JSON is malformed.
        String json = preferences.getString("key_user_info", "");
        if (json == null) {
            json = "";
        }
        if (json.length() == 0) {
            return null;
        }
        return (UserInfo) new Gson().fromJson(json, (Type) TypeToken.get(UserInfo.class).getType());
    }

    public UserPrefs() {
        super(0);
    }

    @Override
    public final String getPrefsName() {
        return "user_sp";
    }
}
