/*
 * Finishes a behavior upload. Success deletes the sent rows by id and schedules the next batch at
 * once. Failure only re-posts the throttle task 30 seconds later and keeps the rows. Both paths
 * clear the uploading flag first, so the next BehaviorUploadTask run is not skipped.
 */
package report;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class BehaviorUploadCallback implements HttpRequest.ResponseListener {
    public final List eventIds;

    public BehaviorUploadCallback(ArrayList eventIds) {
        this.eventIds = eventIds;
    }

    @Override // report.HttpRequest.ResponseListener
    public final void onSuccess(@NonNull JSONObject responseJson) {
        BehaviorUploader.uploading = false;
        ReportDatabase db = ReportDatabase.getInstance(Analytics.application);
        db.deleteEvents("behavior_event", this.eventIds);
        BehaviorUploader.scheduleUpload();
    }

    @Override // report.HttpRequest.ResponseListener
    public final void onError(int errorCode) {
        BehaviorUploader.uploading = false;
        BehaviorUploader.handler.postDelayed(BehaviorUploader.throttle, 30000);
    }
}
