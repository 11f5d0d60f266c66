/*
 * Reads an ID from a vendor device-ID service package. It checks that the package is installed and
 * returns the cached value if there is one. Otherwise it binds the service, waits up to five
 * seconds for the binder to arrive through a one-slot queue, and makes a single transaction. The
 * connection callback hands the binder to the waiting caller through bindingQueue, so
 * fetchDeviceId blocks while it waits.
 */
package SYLENIX;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SamsungIdProvider implements OaidProvider {
    /**
     * Static, so one successfully read ID is shared by all instances and skips binding on later
     * calls.
     */
    public static String cachedId;
    public final LinkedBlockingQueue<IBinder> bindingQueue = new LinkedBlockingQueue<>(1);
    public final ServiceConnection connection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                SamsungIdProvider.this.bindingQueue.put(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override // oaid.OaidProvider
    public final void fetchDeviceId(Context context, OaidCallbackAdapter callback) {
        boolean serviceInstalled = false;
        try {
            if (context.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0) != null) {
                serviceInstalled = true;
            }
        } catch (Exception e) {
        }
        // A missing package reports false; every later outcome, including timeouts and failed
        // transactions, reports true.
        if (!serviceInstalled) {
            callback.handleOaidResult(false, null);
            return;
        }
        if (!TextUtils.isEmpty(cachedId)) {
            callback.handleOaidResult(true, cachedId);
            return;
        }
        Intent bindIntent = new Intent();
        bindIntent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        if (context.bindService(bindIntent, this.connection, 1)) {
            try {
                // Returns null if onServiceConnected has not delivered a binder within five
                // seconds.
                IBinder binder = this.bindingQueue.poll(5L, TimeUnit.SECONDS);
                if (binder == null) {
                    callback.handleOaidResult(true, null);
                    return;
                }
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String string = null;
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                    // Any failure here, including a remote exception rethrown by readException,
                    // leaves string null.
                    string = reply.readString();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                reply.recycle();
                data.recycle();
                // A null or empty result is stored too, but the isEmpty check above makes the next
                // call bind again.
                cachedId = string;
                callback.handleOaidResult(true, string);
                context.unbindService(this.connection);
                return;
            } catch (Exception e2) {
            }
        }
        callback.handleOaidResult(true, null);
    }
}
