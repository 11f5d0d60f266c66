package SYLENIX;

import android.content.Context;

/**
 * One source of the device id; the result goes to the callback's handleOaidResult.
 */
public interface OaidProvider {
    void fetchDeviceId(Context context, OaidCallbackAdapter callback);
}
