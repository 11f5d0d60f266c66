package SYLENIX;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Client-side binder interface of the OpenID service ("com.heytap.openid.IOpenID"); OpenIdHelper writes
 * the call itself through the Proxy's remote binder.
 */
public interface IOpenID extends IInterface {
    public static abstract class Stub extends Binder implements IOpenID {
        public static final int transactionCode = 0;

        public static final class Proxy implements IOpenID {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
