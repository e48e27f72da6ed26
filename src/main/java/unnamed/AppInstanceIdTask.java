/*
 * Fetches the app instance id from the measurement service and hands it to whatever thread waits
 * on the shared AtomicReference. With analytics storage consent, a fetched non-null id is also
 * stored in the host's properties and preferences. Without consent, it clears both and sets the
 * reference to null. Every path ends by notifying the reference's monitor.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdTask implements Runnable {
    public final AtomicReference reference;
    public final zzo request;
    public final AppMeasurementDelegate host;

    public AppInstanceIdTask(AppMeasurementDelegate host, AtomicReference reference, zzo request) {
        this.reference = reference;
        this.request = request;
        this.host = host;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for the notify in finally. The waiter is
        // woken in every case: the id was fetched, it was cleared, the service lookup failed and
        // the reference was left unchanged, or a RemoteException was thrown.
        synchronized (this.reference) {
            try {
                if (this.host.preferences().consentSettings().isAnalyticsStorageGranted()) {
                    AppMeasurementService2 service = AppMeasurementDelegate.getService(this.host);
                    if (service == null) {
                        this.host.logger().error().log("Failed to get app instance id");
                        return;
                    }
                    Preconditions3.checkNotNull(this.request);
                    this.reference.set(service.getAppInstanceId(this.request));
                    String appInstanceId = (String) this.reference.get();
                    if (appInstanceId != null) {
                        this.host.properties().setAppInstanceId(appInstanceId);
                        this.host.preferences().appInstanceId.set(appInstanceId);
                    }
                    // Marks the service active only after the remote call returned.
                    AppMeasurementDelegate.markServiceActive(this.host);
                    return;
                }
                this.host.logger().verbose().log("Analytics storage consent denied; will not get app instance id");
                this.host.properties().setAppInstanceId(null);
                this.host.preferences().appInstanceId.set(null);
                this.reference.set(null);
            } catch (RemoteException e) {
                this.host.logger().error().logWithArg("Failed to get app instance id", e);
            } finally {
                this.reference.notify();
            }
        }
    }
}
