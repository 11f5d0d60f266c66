// Stand-in for the report SDK's HTTP client (report.HttpRequest of com.milavia.report, which no registry serves).
// The report servers can't be had: a started request is sent on a thread of its own (tasks.FirstActionRunnable kind 3,
// as the SDK posts it) to the same path on the stand-in server named by the setting translator.api.base
// (stubs/translate-server/report_part.py stores the events). With no setting it fails at once with NO_SERVER.
package report;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import tasks.FirstActionRunnable;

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
        new Thread(new FirstActionRunnable(this, 3), "report-http").start();
    }

    public void send(String method) {
        String base = System.getProperty("translator.api.base");
        if (base == null) {
            listener.onError(NO_SERVER);
            return;
        }
        try {
            String file = new URL(url).getFile();
            HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + file).openConnection();
            connection.setRequestMethod(method);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(String.valueOf(body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                listener.onError(code);
                return;
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(text);
            }
            listener.onSuccess(new JSONObject(text.toString("UTF-8")));
        } catch (IOException | JSONException e) {
            listener.onError(NO_SERVER);
        }
    }
}
