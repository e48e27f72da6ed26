/*
 * Serves ICertData binder calls on the receiving side. asInterface gives callers the local object
 * when queryLocalInterface finds one under this descriptor, and a CertDataProxy over the binder
 * otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends RemoteStub implements CertData {
    public static CertData asInterface(IBinder binder) {
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        return iInterface instanceof CertData ? (CertData) iInterface : new CertDataProxy(binder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                ObjectWrapper objectWrapper = this.getCertificate();
                // writeNoException goes before the payload, so the reply starts with a success
                // header ahead of the wrapper.
                reply.writeNoException();
                ParcelUtils.writeObject(reply, objectWrapper);
                break;
            case 2:
                int certLength = this.getCertLength();
                reply.writeNoException();
                reply.writeInt(certLength);
                break;
            // Unknown codes return false, which reports the transaction as not handled.
            default:
                return false;
        }

        return true;
    }

}
