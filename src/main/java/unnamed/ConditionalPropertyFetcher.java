/*
 * Asks the measurement service for conditional properties and stores the list in the shared
 * results reference. It holds that reference's monitor throughout and calls notify on it at the
 * end, so a thread waiting on it wakes up. An empty appId selects the call that takes serviceInfo;
 * otherwise the per-app call is used. When there is no service connection or a RemoteException
 * occurs, it logs an error and stores an empty list instead.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Task that fetches the conditional properties from the measurement service into a shared
 * reference and wakes up the threads waiting on it.
 */
public final class ConditionalPropertyFetcher implements Runnable {
  public final zzo serviceInfo;
  public final AtomicReference results;
  public final String appId;
  public final String name;
  public final String origin;
  public final AppMeasurementDelegate delegate;

  public ConditionalPropertyFetcher(AppMeasurementDelegate appMeasurementDelegate,
                                    AtomicReference atomicReference, String appId, String name,
                                    String origin, zzo serviceInfo) {
    this.delegate = appMeasurementDelegate;
    this.results = atomicReference;
    this.appId = appId;
    this.name = name;
    this.origin = origin;
    this.serviceInfo = serviceInfo;
  }

  @Override
  public final void run() {
    // Holding this monitor is required for notify in the finally block; without it notify throws
    // IllegalMonitorStateException.
    synchronized (this.results) {
      try {
        AppMeasurementService2 service2 = AppMeasurementDelegate.getService(this.delegate);
        if (service2 == null) {
          this.delegate.getLogger().errorChannel().log("(legacy) Failed to get conditional properties; not connected to service", ComponentLogger.wrapForLog(this.appId), this.name, this.origin);
          this.results.set(Collections.emptyList());
          // The finally block still runs on this return, so waiters are woken and see the empty
          // list.
          return;
        }
        if (TextUtils.isEmpty(this.appId)) {
          // serviceInfo must be non-null whenever appId is null or empty.
          Preconditions3.checkNotNull(this.serviceInfo);
          this.results.set(service2.getConditionalProperties(this.name, this.origin, this.serviceInfo));
        } else {
          this.results.set(service2.getConditionalPropertiesForApp(this.appId, this.name, this.origin));
        }
        // Reached only after one of the service calls has returned without throwing.
        AppMeasurementDelegate.onServiceCallDone(this.delegate);
      } catch (RemoteException e) {
        this.delegate.getLogger().errorChannel().log("(legacy) Failed to get conditional properties; remote exception", ComponentLogger.wrapForLog(this.appId), this.name, e);
        this.results.set(Collections.emptyList());
      } finally {
        this.results.notify();
      }
    }
  }
}
