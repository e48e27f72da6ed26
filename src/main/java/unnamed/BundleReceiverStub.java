/*
 * Receives a Bundle over binder: for transaction code 1 it reads a typed Bundle, runs
 * ParcelHelper.checkFullyRead on the data, passes the Bundle to onBundleReceived and writes a
 * no-exception reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends BaseBinderStub implements BundleCallback {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes return false, so the transaction counts as unhandled here.
        if (code != 1) return false;
        Bundle bundle = ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.checkFullyRead(data);
        onBundleReceived(bundle);
        reply.writeNoException();
        return true;
    }
}
