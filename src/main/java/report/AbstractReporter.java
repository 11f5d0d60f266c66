/*
 * Runs a retried report request with back-off. report stores an incremented attempt count and
 * sends a request. On any error, a non-200 ret or a handleResponse that returns false, it calls
 * scheduleReport(false), which picks a delay from the count and posts a DelayedReportTask. When
 * the static enabled flag is off, that task parks a ReportTask in pendingTask. The listener added
 * by scheduleWhenNetworkReady runs it once the session reports the network ready.
 */
package report;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public abstract class AbstractReporter {
    public static boolean enabled;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one deferred report; set by DelayedReportTask, run and cleared by the
     * network-ready listener.
     */
    public Runnable pendingTask = null;

    public abstract boolean handleResponse(@NonNull JSONObject response);

    @NonNull
    public abstract String getAppId();

    @NonNull
    public abstract String getDeviceKey();

    public abstract boolean isReportEnabled();

    public final void scheduleWhenNetworkReady(long delay) {
        if (!isReportEnabled()) {
            return;
        }
        // Starts the first attempt with retry count 0 after delay ms.
        this.mainHandler.postDelayed(new DelayedReportTask(this, 0), delay);
        NetworkReadyCallback listener = new NetworkReadyCallback() {
            @Override // report.NetworkReadyCallback
            public final void onReady(boolean networkReady) {
                if (networkReady && AbstractReporter.this.pendingTask != null) {
                    AbstractReporter.this.pendingTask.run();
                    AbstractReporter.this.pendingTask = null;
                }
            }
        };
        Session session = Analytics.session;
        if (session != null) {
            // Without an Analytics session no listener is added, so a parked pendingTask stays
            // unrun.
            session.listeners.add(listener);
        }
    }

    public void scheduleReport(boolean immediate) {
        long nextDelay;
        int count = RetryCounter.getCount(getDeviceKey());
        // Attempts stop entirely once the count reaches 100.
        if (count >= 100) {
            getDeviceKey();
            Analytics.isEnabled();
            return;
        }
        if (immediate) {
            nextDelay = 0;
        } else if (count < 3) {
            nextDelay = 1000;
        } else if (count < 5) {
            nextDelay = 3000;
        } else if (count < 10) {
            nextDelay = 10000;
        } else if (count < 20) {
            nextDelay = 15000;
        } else if (count < 30) {
            nextDelay = 60000;
        } else {
            nextDelay = 120000;
        }
        getDeviceKey();
        long delaySeconds = nextDelay / 1000;
        Analytics.isEnabled();
        if (immediate) {
            // The immediate path reports on the calling thread without checking enabled.
            report(count);
        } else {
            this.mainHandler.postDelayed(new DelayedReportTask(this, count), nextDelay);
        }
    }

    public final void report(int retryCount) {
        String deviceKey = getDeviceKey();
        // The count is saved before the request starts, so an attempt counts even if no response
        // ever arrives.
        RetryCounter.getPrefs().edit().putInt("key_event_count_" + deviceKey, retryCount + 1).apply();
        RetryCounter.setLastTime(getDeviceKey(), System.currentTimeMillis());
        HttpRequest request = new HttpRequest(UrlBuilder.buildUrl(Analytics.application, getAppId() + "?retryCount=" + retryCount), new JSONObject(), new HttpRequest.ResponseListener() {
            @Override // report.HttpRequest.ResponseListener
            public final void onError(int errorCode) {
                AbstractReporter.this.scheduleReport(false);
            }

            @Override // report.HttpRequest.ResponseListener
            public final void onSuccess(@NonNull JSONObject responseJson) {
                if (responseJson.optInt("ret") == 200) {
                    JSONObject dataObj = responseJson.optJSONObject("data");
                    if (dataObj != null && AbstractReporter.this.handleResponse(dataObj)) {
                        return;
                    }
                }
                AbstractReporter.this.scheduleReport(false);
            }
        });
        request.start();
    }
}
