/*
 * Fetches an ID from a bound remote service by sending the caller's package name and SHA-1
 * signature hash in one Binder transaction. The ServiceConnection stores the connected interface
 * in service and notifies lock, so a thread waiting on lock can go on once the binding is up.
 * getOpenId then reads service, so it needs a connection first. The package name and hash are
 * computed once and kept in fields for later calls.
 */
package SYLENIX;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class OpenIdHelper {
    public IOpenID service = null;
    public String packageName = null;
    public String appSignature = null;
    public final Object lock = new Object();
    public final ServiceConnection connection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName name, IBinder service) {
            int code = IOpenID.Stub.transactionCode;
            IOpenID openId;
            if (service == null) {
                openId = null;
            } else {
                // A binder from the same process returns its local object; otherwise the raw
                // binder is wrapped in a Proxy that transacts across processes.
                IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
                openId = local != null && local instanceof IOpenID ? (IOpenID) local : new IOpenID.Stub.Proxy(service);
            }
            OpenIdHelper.this.service = openId;
            // notify must run while holding lock's monitor, or it throws
            // IllegalMonitorStateException; it wakes one thread waiting on lock.
            synchronized (OpenIdHelper.this.lock) {
                OpenIdHelper.this.lock.notify();
            }
        }

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName name) {
            OpenIdHelper.this.service = null;
        }
    };

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first loaded.
     */
    public static final class InstanceHolder {
        public static final OpenIdHelper INSTANCE = new OpenIdHelper();
    }

    public final String getOpenId(Context context) throws RemoteException {
        String result;
        if (TextUtils.isEmpty(this.packageName)) {
            this.packageName = context.getPackageName();
        }
        // The hash is recomputed only while appSignature is empty, so a null result from a missing
        // package or digest is retried on the next call.
        if (TextUtils.isEmpty(this.appSignature)) {
            String pkg = this.packageName;
            String signatureHash = null;
            Signature[] signatures = null;
            try {
                signatures = context.getPackageManager().getPackageInfo(pkg, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (signatures != null && signatures.length > 0) {
                byte[] byteArray = signatures[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest != null) {
                        byte[] digest = messageDigest.digest(byteArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing 256 forces three hex digits so substring keeps a zero-padded
                            // pair: byte 0x0A gives 266, "10a", then "0a".
                            sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                        }
                        signatureHash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                }
            }
            this.appSignature = signatureHash;
        }
        IOpenID openId = this.service;
        String pkgName = this.packageName;
        String signature = this.appSignature;
        IOpenID.Stub.Proxy proxy = (IOpenID.Stub.Proxy) openId;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The request carries, in order, the token, package name, signature hash and the fixed
            // string "OUID", sent as transaction code 1.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(pkgName);
            data.writeString(signature);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            String string = reply.readString();
            reply.recycle();
            data.recycle();
            // A null or empty reply becomes "", so callers get a non-null string unless the call
            // throws.
            if (!TextUtils.isEmpty(string)) {
                result = string;
            } else {
                result = "";
            }
            return result;
        } catch (Throwable th) {
            reply.recycle();
            data.recycle();
            throw th;
        }
    }
}
