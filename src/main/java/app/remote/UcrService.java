/*
 * Binder contract for a service with two calls: sendCommand with two strings, and startSession
 * with strings, an optional Bundle, an int and a RemoteCallback. Proxy marshals each call behind
 * the interface token and sends it as a blocking transaction, code 1 for sendCommand and code 3
 * for startSession. It then rethrows any exception the reply carries. Stub.onTransact reverses the
 * layout and delegates by casting itself to g_2: code 1 hands the strings to an executor, code 2
 * removes an entry from a synchronized collection, and code 3 calls startSession. The field order
 * must match on both sides.
 */
package app.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import e.b.h.a_2;
import e.b.h.g_2;

public interface UcrService extends IInterface {
    void sendCommand(String str, String str2);

    void startSession(String str, Bundle bundle, String str2, String str3, int i, RemoteCallback remoteCallback);

    abstract class Stub extends Binder implements UcrService {
        /**
         * Zero serves both as the transact flag for a normal two-way call and as the Bundle write
         * flag.
         */
        public static final int FLAGS = 0;

        public Stub() {
            attachInterface(this, "com.northghost.ucr.IUCRService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.northghost.ucr.IUCRService";
            if (code != 1) {
                if (code == 2) {
                    // Code 2 has no Proxy method here; it reads one string and removes it from
                    // g_2's u collection while holding that collection's lock.
                    data.enforceInterface(descriptor);
                    String readString = data.readString();
                    g_2 service = (g_2) this;
                    synchronized (service.u) {
                        service.u.remove(readString);
                    }
                    reply.writeNoException();
                    return true;
                } else if (code != 3) {
                    // INTERFACE_TRANSACTION answers the descriptor query without enforcing the
                    // interface token.
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(descriptor);
                    return true;
                } else {
                    data.enforceInterface(descriptor);
                    String readString = data.readString();
                    // Mirrors the proxy's layout: a nonzero int means a Bundle follows, and zero
                    // yields null.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    String readString2 = data.readString();
                    String readString3 = data.readString();
                    int readInt = data.readInt();
                    IBinder binder = data.readStrongBinder();
                    RemoteCallback callback;
                    if (binder == null) {
                        callback = null;
                    } else {
                        // A binder from the same process resolves to the local RemoteCallback
                        // object; a remote one is wrapped in a Proxy so its calls go through
                        // transact.
                        IInterface localInterface = binder.queryLocalInterface("com.northghost.ucr.IRemoteCallback");
                        callback = localInterface != null && localInterface instanceof RemoteCallback
                                ? (RemoteCallback) localInterface
                                : new RemoteCallback.Stub.Proxy(binder);
                    }
                    ((g_2) this).startSession(readString, bundle, readString2, readString3, readInt, callback);
                    // The reply is written only after startSession returns, so the blocking Proxy
                    // caller waits until then.
                    reply.writeNoException();
                    return true;
                }
            }
            data.enforceInterface(descriptor);
            // The strings are read in the order they were written, and a_2 is constructed with the
            // second string before the first.
            String first = data.readString();
            String second = data.readString();
            g_2 service = (g_2) this;
            service.o.execute(new a_2(service, second, first));
            // For code 1 the reply is written right after execute() is called.
            reply.writeNoException();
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
                    // Both parcels come from the pool and are recycled in the finally block
                    // whether or not transact throws.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.northghost.ucr.IUCRService");
                        data.writeString(str);
                        if (bundle != null) {
                            data.writeInt(1);
                            bundle.writeToParcel(data, Stub.FLAGS);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(str2);
                        data.writeString(str3);
                        data.writeInt(i);
                        // The callback's own binder, whether it is a local Stub or a Proxy.
                        data.writeStrongBinder(remoteCallback != null ? remoteCallback.asBinder() : null);
                        // Code 3 must match the startSession branch in onTransact; FLAGS of 0
                        // makes this call wait for the reply.
                        remote.transact(3, data, reply, Stub.FLAGS);
                        // readException rethrows any exception the remote side wrote into the
                        // reply; after writeNoException it returns normally.
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public void sendCommand(String str, String str2) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.northghost.ucr.IUCRService");
                        data.writeString(str);
                        data.writeString(str2);
                        // Code 1 matches the two-string branch at the end of onTransact.
                        remote.transact(1, data, reply, Stub.FLAGS);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows checked exceptions from transact() through methods that do not declare them.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast is erased at runtime, so the original exception reaches the caller
                // unchanged and unwrapped.
                throw (T) thrown;
            }
        }
    }
}
