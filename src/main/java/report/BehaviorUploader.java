/*
 * Owns the background handler for behavior uploads and the static uploading flag shared with the
 * task and callback.
 */
package report;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.internal.UploadScheduleTask;

public final class BehaviorUploader {
    public static Handler handler;
    public static boolean uploading;
    public static final BehaviorUploadTask uploadTask = new BehaviorUploadTask();
    public static final UploadScheduleTask throttle = new UploadScheduleTask(1);

    public static void scheduleUpload() {
        // The thread is created on first call even before Analytics starts, and later calls reuse
        // its looper.
        if (handler == null) {
            HandlerThread generalThread = new HandlerThread("behavior_report");
            generalThread.start();
            handler = new Handler(generalThread.getLooper());
        }
        if (!Analytics.started) {
            return;
        }
        // Removing before posting keeps at most one pending run of uploadTask queued.
        handler.removeCallbacks(uploadTask);
        handler.post(uploadTask);
    }
}
