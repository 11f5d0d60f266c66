package androidx.camera.camera2.internal;

import report.BehaviorUploader;

/**
 * Posted task chosen by kind; kind 1 schedules the next behavior upload.
 */
public final class UploadScheduleTask implements Runnable {
    public final int kind;

    public UploadScheduleTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                BehaviorUploader.scheduleUpload();
                return;
            default:
        }
    }
}
