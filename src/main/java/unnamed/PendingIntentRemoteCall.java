/*
 * Remote call object that forwards a stored PendingIntent to a client's pending-intent handler,
 * together with the callback it is given.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentRemoteCall implements RemoteBiConsumer {
    public final PendingIntent pendingIntent;

    public PendingIntentRemoteCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * The client is cast to ReferrerClient and the callback to ResultCallback2, so other types
     * throw ClassCastException. The third argument is always null.
     */
    @Override // unnamed.RemoteBiConsumer
    public void accept(Object client, Object callback) throws RemoteException {
        com.google.android.gms.common.api.a.g key = FusedLocationClientImpl.clientKey;
        ((ReferrerClient) client).handlePendingIntent(this.pendingIntent, (ResultCallback2) callback, null);
    }
}
