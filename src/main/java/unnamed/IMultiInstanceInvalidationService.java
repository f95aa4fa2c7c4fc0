/*
 * Defines a Binder interface with three calls: register a callback under a name, unregister a
 * callback with an int id, and broadcast table names with an int id. asInterface returns the local
 * object when it lives in this process; otherwise it wraps the IBinder in a Proxy. Proxy writes
 * the interface token and arguments into a Parcel and transacts with a numeric code. On the
 * receiving side, Stub.onTransact checks the token, reads the arguments in the same order and
 * calls the concrete implementation, so both sides must agree on descriptor, codes and argument
 * order.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.room.IMultiInstanceInvalidationCallback;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * Sent one-way, so the caller gets no reply and no remote exception.
     */
    void broadcastInvalidation(int i, String[] tables) throws RemoteException;

    int registerClient(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void unregisterClient(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;

    /**
     * Subclasses implement the three methods. attachInterface in the constructor lets
     * queryLocalInterface find this object from the same process.
     */
    abstract class Stub extends Binder implements IMultiInstanceInvalidationService {

        private static final java.lang.String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";
        /**
         * Codes are shared by Stub and Proxy; changing one side alone breaks dispatch.
         */
        static final int TRANSACTION_broadcastInvalidation = 3;
        static final int TRANSACTION_registerClient = 1;
        static final int TRANSACTION_unregisterClient = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMultiInstanceInvalidationService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the service is in this process, so calls go straight to it
            // without parcels.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null)) && (iin instanceof IMultiInstanceInvalidationService)) {
                return (IMultiInstanceInvalidationService) iin;
            }
            return new Proxy(obj);
        }

        public static IMultiInstanceInvalidationService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the interface query with the descriptor, without calling
                // enforceInterface.
                case INTERFACE_TRANSACTION: {
                    String descriptor = DESCRIPTOR;
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_registerClient: {
                    // enforceInterface checks the token against DESCRIPTOR before any argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the binder and then the name, the same order Proxy.registerClient
                    // writes them.
                    IMultiInstanceInvalidationCallback callback = IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                    String name = data.readString();
                    int result = this.registerClient(callback, name);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_unregisterClient: {
                    data.enforceInterface(DESCRIPTOR);
                    IMultiInstanceInvalidationCallback callback = IMultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                    int clientId = data.readInt();
                    this.unregisterClient(callback, clientId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_broadcastInvalidation: {
                    data.enforceInterface(DESCRIPTOR);
                    int clientId = data.readInt();
                    String[] tables = data.createStringArray();
                    this.broadcastInvalidation(clientId, tables);
                    // No reply is written because the Proxy sends this code with FLAG_ONEWAY and a
                    // null reply parcel.
                    return true;
                }
                default:
            }
            // Unknown codes fall through to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IMultiInstanceInvalidationService {
            /**
             * Fallback target used only when transact returns false and this is non-null.
             */
            public static IMultiInstanceInvalidationService sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(clientId);
                    _data.writeStringArray(tables);
                    // FLAG_ONEWAY returns without waiting for the receiver, so nothing is read
                    // back. The finally block recycles the data parcel on every path.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_broadcastInvalidation, _data, null, FLAG_ONEWAY);
                    // When transact returns false the call is retried on the default
                    // implementation if one is set; otherwise it ends silently.
                    if (!_status && IMultiInstanceInvalidationService.Stub.getDefaultImpl() != null) {
                        IMultiInstanceInvalidationService.Stub.getDefaultImpl().broadcastInvalidation(clientId, tables);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public int registerClient(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? callback.asBinder() : null));
                    _data.writeString(name);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerClient, _data, _reply, 0);
                    if (!_status && IMultiInstanceInvalidationService.Stub.getDefaultImpl() != null) {
                        return IMultiInstanceInvalidationService.Stub.getDefaultImpl().registerClient(callback, name);
                    }
                    // readException rethrows any exception the remote side wrote, before the int
                    // result is read.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterClient(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? callback.asBinder() : null));
                    _data.writeInt(clientId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterClient, _data, _reply, 0);
                    if (!_status && IMultiInstanceInvalidationService.Stub.getDefaultImpl() != null) {
                        IMultiInstanceInvalidationService.Stub.getDefaultImpl().unregisterClient(callback, clientId);
                        return;
                    }
                    // Rethrows a remote exception; there is no result to read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
