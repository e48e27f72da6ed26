/*
 * Client-side proxy for a remote binder service, identified by the interface descriptor passed to
 * the superclass. Each method sends one transaction code (1, 6 or 2) through c with the Parcel
 * from b, reads a single value from the reply, and then recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends MH1 implements ZY1 {
    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override // unnamed.ZY1
    public final String getAdvertisingId() throws RemoteException {
        Parcel data = b();
        Parcel reply = c(1, data);
        String readString = reply.readString();
        // The string is read before recycling because a recycled Parcel must not be read again.
        reply.recycle();
        return readString;
    }

    @Override // unnamed.ZY1
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = b();
        Parcel reply = c(6, data);
        boolean result = bQ1.a(reply);
        reply.recycle();
        return result;
    }

    @Override // unnamed.ZY1
    public final boolean setOptOutEnabled(boolean enabled) throws RemoteException {
        Parcel data = b();
        int i = bQ1.a;
        // The flag is sent as an int: 1 for true and 0 for false.
        data.writeInt(enabled ? 1 : 0);
        Parcel reply = c(2, data);
        boolean result = bQ1.a(reply);
        reply.recycle();
        return result;
    }
}
