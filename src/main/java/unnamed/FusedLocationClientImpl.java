/*
 * Location client built on the common API base class. One static API descriptor named
 * "LocationServices.API" is shared by every instance and pairs a ClientBuilder with a client key.
 * Each request method wraps a remote call object in an ApiCallBuilder chain and returns the Task2
 * produced by the inherited n.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

public final class FusedLocationClientImpl extends com.google.android.gms.common.api.b implements FusedLocationProviderClient {
    public static final com.google.android.gms.common.api.a.g clientKey = new com.google.android.gms.common.api.a.g<>();
    /**
     * The initializer reads clientKey, so clientKey must stay declared above it: static
     * initializers run in textual order, and a qualified read of a later field would see null.
     */
    public static final com.google.android.gms.common.api.a api = new com.google.android.gms.common.api.a<>("LocationServices.API",
                new ClientBuilder(), FusedLocationClientImpl.clientKey);
    public static final Object lock = new Object();

    public FusedLocationClientImpl(Context context) {
        super(context, FusedLocationClientImpl.api,
                com.google.android.gms.common.api.a.d.K, com.google.android.gms.common.api.b.a.c);
    }

    @Override // com.google.android.gms.location.FusedLocationProviderClient
    public final Task2<Void> requestLocationUpdates(LocationRequest locationRequest, PendingIntent pendingIntent) {
        // Both request methods use the same builder chain. Only the remote call object and the
        // integer passed to e differ: 2417 here and 2418 for removal.
        return n(ApiCallBuilder.a().b(new LocationUpdatesRequest(pendingIntent, locationRequest)).e(2417).a());
    }

    @Override // com.google.android.gms.location.FusedLocationProviderClient
    public final Task2<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        return n(ApiCallBuilder.a().b(new PendingIntentRemoteCall(pendingIntent)).e(2418).a());
    }
}
