/*
 * Client-side Binder proxy for a remote event handler. logEvent writes the origin, name, bundle
 * and timestamp into a parcel and sends transaction code 1 without reading a reply. getVersion
 * sends code 2 with an empty parcel and reads one int back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteProxyBase implements RemoteEventService {
    public EventHandlerProxy(IBinder binder) {
        // Interface descriptor handed to the base class; it names the remote interface these
        // transactions target.
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        // The write order must match the order the receiving side reads the fields.
        ParcelHelper.writeParcelable(data, params);
        data.writeLong(timestamp);
        this.transactAndRecycle(1, data);
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = this.transactForReply(2, this.obtainParcel());
        int result = reply.readInt();
        // The reply parcel is recycled only after its int has been read.
        reply.recycle();
        return result;
    }
}
