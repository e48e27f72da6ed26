/*
 * Client-side wrapper around a remote IBinder. Callers get a parcel already headed by the
 * interface descriptor from createRequestParcel and write their arguments into it. They then hand
 * it to transactAndCheck, which sends it synchronously, rethrows any exception the remote side
 * wrote into the reply, and recycles both parcels even when that throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void transactAndCheck(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            // The request is recycled here, so the caller must not use it after this call.
            request.recycle();
            reply.recycle();
        }
    }
}
