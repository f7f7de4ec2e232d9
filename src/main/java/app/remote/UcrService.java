package app.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import e.b.h.a_2;
import e.b.h.g_2;

/**
 * Binder interface: code 1 sendCommand, code 2 removes an entry, code 3 startSession.
 */
public interface UcrService extends IInterface {
    void sendCommand(String str, String str2);

    void startSession(String str, Bundle bundle, String str2, String str3, int i, RemoteCallback remoteCallback);

    abstract class Stub extends Binder implements UcrService {
        public static final int FLAGS = 0;

        public Stub() {
            attachInterface(this, "com.northghost.ucr.IUCRService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = "com.northghost.ucr.IUCRService";
            // The Stub casts itself to g_2, so only g_2 subclasses can dispatch codes 1 to 3.
            if (i != 1) {
                if (i == 2) {
                    parcel.enforceInterface(str);
                    String readString = parcel.readString();
                    g_2 service = (g_2) this;
                    // Removal is synchronized on the same map the service guards elsewhere.
                    synchronized (service.u) {
                        service.u.remove(readString);
                    }
                    parcel2.writeNoException();
                    return true;
                } else if (i != 3) {
                    // 1598968902 answers the descriptor query without enforcing the interface
                    // token.
                    if (i != 1598968902) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel2.writeString(str);
                    return true;
                } else {
                    parcel.enforceInterface(str);
                    String readString = parcel.readString();
                    // Field order must match Proxy.startSession exactly: string, flagged bundle,
                    // two strings, int, binder.
                    Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                    String readString2 = parcel.readString();
                    String readString3 = parcel.readString();
                    int readInt = parcel.readInt();
                    IBinder binder = parcel.readStrongBinder();
                    RemoteCallback callback;
                    if (binder == null) {
                        callback = null;
                    } else {
                        // A callback from the same process is used directly; a remote one is
                        // wrapped in a Proxy.
                        IInterface localInterface = binder.queryLocalInterface("com.northghost.ucr.IRemoteCallback");
                        callback = localInterface != null && localInterface instanceof RemoteCallback
                                ? (RemoteCallback) localInterface
                                : new RemoteCallback.Stub.Proxy(binder);
                    }
                    ((g_2) this).startSession(readString, bundle, readString2, readString3, readInt, callback);
                    parcel2.writeNoException();
                    return true;
                }
            }
            parcel.enforceInterface(str);
            // The first string read is the Proxy's first argument; a_2 receives them swapped as
            // (second, first).
            String first = parcel.readString();
            String second = parcel.readString();
            g_2 service = (g_2) this;
            // The command runs on the service executor, so the reply is sent before it completes.
            service.o.execute(new a_2(service, second, first));
            parcel2.writeNoException();
            return true;
        }

        public static class Proxy implements UcrService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void startSession(String str, Bundle bundle, String str2, String str3, int i, RemoteCallback remoteCallback) {
                try {
                    // Parcels are obtained inside the try so transact failures reach sneakyThrow.
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.northghost.ucr.IUCRService");
                        obtain.writeString(str);
                        // A 1 marker precedes a present bundle, a 0 marker stands for null.
                        if (bundle != null) {
                            obtain.writeInt(1);
                            bundle.writeToParcel(obtain, Stub.FLAGS);
                        } else {
                            obtain.writeInt(Stub.FLAGS);
                        }
                        obtain.writeString(str2);
                        obtain.writeString(str3);
                        obtain.writeInt(i);
                        // The callback's own binder, whether it is a local Stub or a Proxy.
                        obtain.writeStrongBinder(remoteCallback != null ? remoteCallback.asBinder() : null);
                        remote.transact(3, obtain, obtain2, Stub.FLAGS);
                        // Rethrows any exception the remote side wrote into the reply.
                        obtain2.readException();
                    } finally {
                        // Reply is recycled before the request, both even when transact fails.
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void sendCommand(String str, String str2) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.northghost.ucr.IUCRService");
                        obtain.writeString(str);
                        obtain.writeString(str2);
                        // Code 1 is dispatched to the sendCommand branch on the Stub side.
                        remote.transact(1, obtain, obtain2, Stub.FLAGS);
                        obtain2.readException();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows checked exceptions from transact() through methods that do not declare them.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
