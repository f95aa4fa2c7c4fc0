/*
 * Defines a Binder interface with one call, dispatch, which sends a Bundle to another process and
 * returns an int. Stub.asInterface hands back the local object when the binder lives in the same
 * process and otherwise wraps it in Proxy. Proxy writes the interface token, a presence marker and
 * the Bundle into a Parcel, runs the transaction, and reads back either a remote exception or the
 * int result.
 */
package unnamed;

public interface IReceiverService extends android.os.IInterface {

    /**
     * Sends the bundle to the remote service.
     */
    int dispatch(android.os.Bundle data) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IReceiverService {

        /**
         * Cast an IBinder object into an IReceiverService interface,
         * generating a proxy if needed.
         */
        public static IReceiverService asInterface(android.os.IBinder obj) {
            // A null binder gives a null interface instead of a proxy.
            if ((obj == null)) {
                return null;
            }
            // A binder in the same process returns its own object, so calls skip parceling
            // entirely.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IReceiverService))) {
                return ((IReceiverService)iin);
            }
            return new Stub.Proxy(obj);
        }

        /**
         * Returns the default implementation, or null if none is set.
         */
        public static IReceiverService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public static class Proxy implements IReceiverService {

            public android.os.IBinder mRemote;

            /**
             *  Proxy construct with binder, keep internal reference
             */
            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * The default impl for the proxy
             */
            public static IReceiverService sDefaultImpl;

            @Override public int dispatch(android.os.Bundle data) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and then the Bundle, or only 0 for null, so the receiver can tell
                    // an absent Bundle from an empty one.
                    if ((data!=null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_dispatch, _data, _reply, 0);
                    // When transact returns false and a default implementation is set, the call is
                    // answered by it instead of the remote side.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().dispatch(data);
                    }
                    // Rethrows any exception the remote side wrote into the reply before the int
                    // result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally {
                    // Both Parcels return to the pool on every path, including when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Transaction code of dispatch
         */
        static final int TRANSACTION_dispatch = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * Written as the interface token on each call; both sides must use the same string or the
         * call is rejected.
         */
        private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";
    }
}
