package report;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * A config fetched from the report server.
 */
public abstract class ConfigLoader {
    public abstract boolean shouldLoad();

    @NonNull
    public abstract String getRequestUrl();

    @NonNull
    public abstract String getConfigName();

    public abstract boolean parseResult(@NonNull JSONObject response);
}
