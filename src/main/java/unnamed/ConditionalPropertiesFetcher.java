/*
 * Runnable that fetches conditional user properties from a measurement service reached through the
 * owner and hands the result to a callback as a list of Bundles. The callback is called from the
 * finally block, so it receives a list even on failure. That list is empty when the service is not
 * connected or the remote call throws a RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final zzo options;
    public final String tag;
    public final String name;
    public final BundleCallback callback;
    public final AppMeasurementDelegate owner;

    public ConditionalPropertiesFetcher(AppMeasurementDelegate appMeasurementDelegate, String conditionalUserProperty, String origin, zzo options, BundleCallback callback) {
        this.tag = conditionalUserProperty;
        this.name = origin;
        this.options = options;
        this.callback = callback;
        this.owner = appMeasurementDelegate;
    }

    @Override
    public final void run() {
        // Starts empty so that both early returns still deliver an empty list to the callback.
        ArrayList<Bundle> list = new ArrayList<>();
        try {
            AppMeasurementService2 appMeasurementService2 = AppMeasurementDelegate.getService(this.owner);
            if (appMeasurementService2 == null) {
                this.owner.getLogger().getErrorLog().log("Failed to get conditional properties; not connected to service", this.tag, this.name);
                return;
            }
            Preconditions3.checkNotNull(this.options);
            list = ExecutorService2.toBundleList(appMeasurementService2.getConditionalUserProperties(this.tag, this.name, this.options));
            // Called only after the remote call returned successfully.
            AppMeasurementDelegate.onServiceUsed(this.owner);
        } catch (RemoteException e) {
            this.owner.getLogger().getErrorLog().log("Failed to get conditional properties; remote exception", this.tag, this.name, e);
            return;
        } finally {
            this.owner.getUtils().sendBundleList(this.callback, list);
        }
    }
}
