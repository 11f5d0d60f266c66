/*
 * Bridges an event send to two result callbacks: a ret of 200 passes the data object to onSuccess,
 * and a transport error tags the event with a type before passing it to onFailure.
 */
package report;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public final class EventSendCallback implements HttpRequest.ResponseListener {
    public final ResultCallback onSuccess;
    public final JSONObject event;
    public final Integer type;
    public final ResultCallback onFailure;

    public EventSendCallback(ResultCallback onSuccess, JSONObject event, Integer type, ResultCallback onFailure) {
        this.onSuccess = onSuccess;
        this.event = event;
        this.type = type;
        this.onFailure = onFailure;
    }

    @Override // report.HttpRequest.ResponseListener
    public final void onSuccess(@NonNull JSONObject responseJson) {
        try {
            // Any other ret is dropped silently; a missing ret or data key throws JSONException,
            // which is only logged.
            if (responseJson.getInt("ret") == 200) {
                JSONObject data = responseJson.getJSONObject("data");
                this.onSuccess.onResult(data);
            }
        } catch (Exception e) {
            Logger.log("AppLogReporter", "sendEvent success, but parse result fail");
        }
    }

    @Override // report.HttpRequest.ResponseListener
    public final void onError(int errorCode) {
        Logger.log("AppLogReporter", "sendEvent fail, errorCode=", Integer.valueOf(errorCode));
        try {
            JSONObject jSONObject = this.event;
            Integer num = this.type;
            // The event is changed in place, so onFailure receives the same object with type set
            // to the given value, or 1 when none was given.
            jSONObject.put("type", num != null ? num.intValue() : 1);
        } catch (JSONException e) {
        }
        this.onFailure.onResult(this.event);
    }
}
