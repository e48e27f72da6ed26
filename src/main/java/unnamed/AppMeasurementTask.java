/*
 * Defers one call to whichever thread runs this Runnable. The constructor captures a service, a
 * callback, a parameter object and an app ID. run passes the callback, parameters and ID on
 * through the service's field a.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbf;

public final class AppMeasurementTask implements Runnable {
   public final zzbf params;
   public final BundleCallback event;
   public final String appId;
   public final AppMeasurementDynamiteService service;

   public AppMeasurementTask(AppMeasurementDynamiteService service, BundleCallback event, zzbf params, String appId) {
      this.event = event;
      this.params = params;
      this.appId = appId;
      this.service = service;
   }

   @Override
   public final void run() {
      this.service.a.H().K(this.event, this.params, this.appId);
   }
}
