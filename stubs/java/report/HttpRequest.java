// Stand-in for the report SDK's HTTP client (report.HttpRequest of com.milavia.report, which no registry serves).
// There is no report server here: a started request sends nothing and fails at once with NO_SERVER.
package report;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpRequest {
    public static final int NO_SERVER = -1;

    public interface ResponseListener {
        void onSuccess(@NonNull JSONObject response);

        void onError(int errorCode);
    }

    public final String url;
    public final Object body;
    public final ResponseListener listener;

    public HttpRequest(String url, JSONObject body, ResponseListener listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    public HttpRequest(String url, JSONArray body, ResponseListener listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    public void start() {
        if (listener != null) {
            listener.onError(NO_SERVER);
        }
    }
}
