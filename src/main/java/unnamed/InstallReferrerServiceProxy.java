/*
 * Client-side binder proxy for the install-referrer interface. It sends one Bundle and unmarshals
 * a Bundle from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends RemoteProxyBase implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
    @Override // unnamed.InstallReferrerService
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, bundle);
        // Transaction code 1 must match the method slot that the remote stub dispatches on.
        Parcel reply = transact(1, data);
        Bundle bundle2 = (Bundle) ParcelCodec.createParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it.
        reply.recycle();
        return bundle2;
    }
}
