/*
 * Fetches the ibu config from the /ibu endpoint until one is saved. shouldLoad refuses when
 * reporting is disabled or Prefs already holds a config. parseResult saves the config, starts
 * anti-fraud setup when configured, and records an xh_is_ibu event.
 */
package report;

import androidx.annotation.NonNull;

import com.base.subscribe.InitListener;
import com.base.subscribe.SubInitManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class IbuConfigLoader extends ConfigLoader {
    public static final IbuConfigLoader INSTANCE = new IbuConfigLoader();

    @Override
    public final boolean shouldLoad() {
        ReportConfig config = ReportSdk.config;
        boolean load = true;
        // A missing config counts as disabled.
        if (!(config != null && config.enabled)) {
            return false;
        }
        if (Prefs.getIbuConfig() != null) {
            load = false;
        }
        // ReportSdk is notified only when a request will actually be made.
        if (load) {
            ReportSdk.onIbuConfigRequested();
        }
        return load;
    }

    @Override
    @NonNull
    public final String getRequestUrl() {
        return ReportSdk.getBaseUrl() + "/ibu";
    }

    @Override
    @NonNull
    public final String getConfigName() {
        return "IbuConfigLoader";
    }

    @Override
    public final boolean parseResult(@NonNull JSONObject response) {
        JSONObject ibuConfig;
        // Only result 1 is accepted. Any other value, including a missing field (default 0),
        // returns false and saves nothing.
        int result = response.optInt("result", 0);
        int iss = response.optInt("iss", 0);
        if (result != 1) {
            return false;
        }
        try {
            ibuConfig = new JSONObject();
            ibuConfig.put("result", result);
            ibuConfig.put("iss", iss);
        } catch (JSONException e) {
            e.printStackTrace();
            ibuConfig = null;
        }
        // Persists only result and iss, for example {"result":1,"iss":0}, under key_ibu_config.
        if (ibuConfig != null) {
            Prefs.get().edit().putString("key_ibu_config", ibuConfig.toString()).apply();
        }
        ReportConfig config = ReportSdk.config;
        // Anti-fraud init runs only when the app configured a listener and SubInitManager has an
        // init listener registered.
        if ((config != null ? config.antiFraudListener : null) != null) {
            InitListener initListener = SubInitManager.INSTANCE.getInitListener();
            if (initListener != null) {
                initListener.initAntiFraud();
            }
        }
        ReportSdk.track("xh_is_ibu", null, false);
        return true;
    }
}
