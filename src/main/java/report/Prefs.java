package report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The report SDK's preferences.
 */
public final class Prefs {
    public static SharedPreferences get() {
        return ReportSdk.application.getSharedPreferences("report_sdk", Context.MODE_PRIVATE);
    }

    /** The saved ibu result, or null when none was saved. */
    public static JSONObject getIbuConfig() {
        String saved = get().getString("key_ibu_config", null);
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        try {
            return new JSONObject(saved);
        } catch (JSONException e) {
            return null;
        }
    }
}
