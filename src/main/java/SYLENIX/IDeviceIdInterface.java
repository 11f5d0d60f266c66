/*
 * Declares a two-call Binder interface for reading an ID and a support flag, with a Proxy that
 * forwards each call to a remote IBinder. Each Proxy method writes the interface token into a
 * request Parcel and runs a synchronous transaction. It then rethrows any exception the remote
 * side wrote and reads one typed value back. The Stub itself adds only a transactionCode constant
 * of 0.
 */
package SYLENIX;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdInterface extends IInterface {
    String getOaid() throws RemoteException;

    boolean isSupported() throws RemoteException;

    public static abstract class Stub extends Binder implements IDeviceIdInterface {
        public static final int transactionCode;

        static {
            transactionCode = 0;
        }

        /**
         * Wraps an IBinder from a bound service; every call crosses the process boundary and can
         * throw RemoteException.
         */
        public static final class Proxy implements IDeviceIdInterface {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // SYLENIX.IDeviceIdInterface
            public final String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 1 selects the ID call; flags 0 make it a two-way call that
                    // blocks until the reply is filled.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from the shared pool and go back in finally, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // SYLENIX.IDeviceIdInterface
            public final boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The remote side encodes the boolean as an int; any nonzero value means true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
