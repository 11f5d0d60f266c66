/*
 * Response listener that discards both success and error, used where a send needs no follow-up, as
 * in DirectEventSender.
 */
package report;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class EmptyResponseListener implements HttpRequest.ResponseListener {
    @Override // report.HttpRequest.ResponseListener
    public final void onSuccess(@NonNull JSONObject response) {
    }

    @Override // report.HttpRequest.ResponseListener
    public final void onError(int code) {
    }
}
