/*
 * Finishes one UploadTask batch: success deletes the uploaded rows and checks for more, and
 * failure waits 30 seconds before retrying.
 */
package report;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class UploadResponseListener implements HttpRequest.ResponseListener {
    public final List eventIds;

    public UploadResponseListener(ArrayList eventIds) {
        this.eventIds = eventIds;
    }

    @Override
    public final void onSuccess(@NonNull JSONObject response) {
        // The flag is cleared first so the following scheduleUpload can start a new batch. Rows
        // added in the meantime stay, because only the sent ids are deleted.
        ReportQueue.uploading = false;
        ReportDatabase.getInstance(ReportSdk.application).deleteEvents("report_event", this.eventIds);
        ReportQueue.scheduleUpload();
    }

    @Override
    public final void onError(int code) {
        ReportQueue.uploading = false;
        // The rows stay in the table for the retryTask posted 30000 ms later.
        ReportQueue.handler.postDelayed(ReportQueue.retryTask, 30000L);
    }
}
