/*
 * Asks the measurement service to bundle one named event into bytes, then delivers those bytes, or
 * null, to the callback through the host's utils. Failures are logged, and the service is marked
 * active only after a successful bundle call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzbf;

public final class SendEventTask implements Runnable {
    public final zzbf event;
    public final String eventName;
    public final AppMeasurementDelegate host;
    public final BundleCallback callback;

    public SendEventTask(AppMeasurementDelegate host, zzbf event, String eventName, BundleCallback callback) {
        this.event = event;
        this.eventName = eventName;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void run() {
        // Stays null when the service is missing or a RemoteException is thrown, and the callback
        // then receives that null.
        byte[] bundle = null;
        try {
            AppMeasurementService2 service = AppMeasurementDelegate.getService(this.host);
            if (service == null) {
                this.host.logger().error().log("Discarding data. Failed to send event to service to bundle");
                return;
            }
            bundle = service.bundleEvent(this.event, this.eventName);
            AppMeasurementDelegate.markServiceActive(this.host);
        } catch (RemoteException e) {
            this.host.logger().error().logWithArg("Failed to send event to the service to bundle", e);
        } finally {
            // The callback always gets a result, null when nothing was bundled.
            this.host.utils().sendBytes(this.callback, bundle);
        }
    }
}
