/*
 * Callable that readies the measurement service's delegate, then returns the delegate's query
 * result for the request, wrapped in a zzaj.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final zzo request;
    public final MeasurementService service;

    public AppInstanceIdCallable(MeasurementService service, zzo request) {
        this.request = request;
        this.service = service;
    }

    @Override
    public final Object call() throws Exception {
        // Readiness must be established before the query on the next line runs.
        MeasurementService.getDelegate(this.service).ensureReady();
        return new zzaj(MeasurementService.getDelegate(this.service).query(this.request.a));
    }
}
