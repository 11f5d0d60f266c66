/*
 * Answers an ID request through the callback: false with null when SupportChecker.supported is
 * false or the serial read throws SecurityException, otherwise true with the value
 * SerialIdReader.readSerial returns.
 */
package SYLENIX;

import deviceid.SerialIdReader;

import android.content.Context;

public final class FallbackIdProvider implements OaidProvider {
    @Override // oaid.OaidProvider
    public final void fetchDeviceId(Context context, OaidCallbackAdapter callback) {
        SupportChecker.getInstance(context);
        if (!SupportChecker.supported) {
            callback.handleOaidResult(false, null);
            return;
        }
        try {
            callback.handleOaidResult(true, SerialIdReader.readSerial(context));
        } catch (SecurityException e) {
            e.printStackTrace();
            callback.handleOaidResult(false, null);
        }
    }
}
