package app.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import e.b.h.l_2;

/**
 * Binder interface for a one-way result callback carrying an optional Bundle.
 */
public interface RemoteCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements RemoteCallback {

        public Stub() {
            attachInterface(this, "com.northghost.ucr.IRemoteCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2)
                throws RemoteException {
            // Code 1 is onResult; 1598968902 is the interface-descriptor query.
            if (i != 1) {
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("com.northghost.ucr.IRemoteCallback");
                return true;
            }
            parcel.enforceInterface("com.northghost.ucr.IRemoteCallback");
            ((l_2) this).k.a(parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);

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
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.northghost.ucr.IRemoteCallback");
                    // A 1 marker precedes a present bundle, a 0 marker stands for null.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Flag 1 makes the call one-way, so no reply parcel is needed.
                    remote.transact(1, obtain, null, 1);
                } finally {
                    // Recycled in finally so a failed transact does not leak the parcel.
                    obtain.recycle();
                }
            }
        }
    }
}
