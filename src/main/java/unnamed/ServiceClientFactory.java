/*
 * Client builder for a Play services API. Its method a casts the untyped options argument to
 * ServiceApiOptions and builds a ServiceApiClient from the given context, looper, settings and
 * connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // Throws ClassCastException if the options object is of another type.
        ServiceApiOptions options = (ServiceApiOptions) obj;
        return new ServiceApiClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }
}
