/*
 * Stores a measurement service, a bundle callback and two strings, so that one deferred call can
 * be made later when run() executes.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteEventRunnable implements Runnable
{
    public final String eventName;
    public final AppMeasurementDynamiteService service;
    public final String origin;
    public final BundleCallback listener;
    
    public DynamiteEventRunnable(final AppMeasurementDynamiteService service, final BundleCallback listener, final String eventName, final String origin) {
        this.service = service;
        this.listener = listener;
        this.eventName = eventName;
        this.origin = origin;
    }
    
    @Override
    public final void run() {
        // The constructor only stores its arguments. All the work happens here, passing listener,
        // eventName and origin in that order through the service's field a.
        this.service.a.H().L(this.listener, this.eventName, this.origin);
    }
}
