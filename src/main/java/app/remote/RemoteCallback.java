/*
 * Binder contract for a one-method callback that carries an optional Bundle between processes.
 * Proxy marshals onResult as one-way transaction code 1: it writes the interface token, then 1
 * followed by the Bundle, or 0 when the Bundle is null. Stub.onTransact checks the token, reads
 * the flag and passes the Bundle or null on by casting itself to l_2. It also answers the standard
 * interface-descriptor query. Both sides must use the same descriptor string and the same field
 * order.
 */
package app.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import e.b.h.l_2;

public interface RemoteCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements RemoteCallback {

        public Stub() {
            // attachInterface lets queryLocalInterface return this object to callers in the same
            // process, so they skip Parcel marshalling.
            attachInterface(this, "com.northghost.ucr.IRemoteCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Code 1 is onResult; INTERFACE_TRANSACTION is the interface-descriptor query.
            if (code != 1) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.northghost.ucr.IRemoteCallback");
                return true;
            }
            // Throws SecurityException when the token the caller wrote does not match the
            // descriptor; the flag read next decides between a Bundle and null.
            data.enforceInterface("com.northghost.ucr.IRemoteCallback");
            ((l_2) this).k.a(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);

            return true;
        }

        public static class Proxy implements RemoteCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.northghost.ucr.IRemoteCallback");
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A one-way call needs no reply parcel.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel goes back to the pool even when transact throws.
                    data.recycle();
                }
            }
        }
    }
}
