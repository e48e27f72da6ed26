/*
 * Runnable that fetches user properties from the measurement service and passes the result through
 * a shared AtomicReference. Under the reference's lock it stores the remote result, or an empty
 * list when not connected or on RemoteException, then notifies any thread waiting on that
 * reference.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * ユーザープロパティを取得するタスク.
 */
public final class UserPropertiesFetchTask implements Runnable {
    public final String appId;
    public final boolean includeAll;
    public final String origin;
    public final String propertyName;
    public final AtomicReference resultHolder;
    public final zzo appInfo;
    public final AppMeasurementDelegate service;

    public UserPropertiesFetchTask(AppMeasurementDelegate service, AtomicReference resultHolder, String appId, String origin, String propertyName, zzo appInfo, boolean includeAll) {
        this.resultHolder = resultHolder;
        this.appId = appId;
        this.origin = origin;
        this.propertyName = propertyName;
        this.appInfo = appInfo;
        this.includeAll = includeAll;
        this.service = service;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for notify, and it makes the stored value
        // visible to a waiter that reacquires the lock.
        synchronized (resultHolder) {
            try {
                AppMeasurementService2 remoteService = AppMeasurementDelegate.getService(service);
                if (remoteService == null) {
                    service.getLog().error().log("(legacy) Failed to get user properties; not connected to service", ComponentLogger.formatId(appId), origin, propertyName);
                    resultHolder.set(Collections.emptyList());
                } else {
                    // An empty or null appId selects the lookup by appInfo, which must then be
                    // non-null.
                    if (TextUtils.isEmpty(appId)) {
                        Preconditions3.checkNotNull(appInfo);
                        resultHolder.set(remoteService.getUserPropertiesForAppInfo(origin, propertyName, includeAll, appInfo));
                    } else {
                        resultHolder.set(remoteService.getUserPropertiesForAppId(appId, origin, propertyName, includeAll));
                    }
                    // Reached only after a remote call returned; both failure paths skip it.
                    AppMeasurementDelegate.onServiceCallCompleted(service);
                }
            } catch (RemoteException e) {
                service.getLog().error().log("(legacy) Failed to get user properties; remote exception", ComponentLogger.formatId(appId), origin, e);
                resultHolder.set(Collections.emptyList());
            } finally {
                // notify runs in finally, so a waiter wakes even after an error; an unchecked
                // exception other than RemoteException still wakes it but leaves the reference
                // unchanged.
                resultHolder.notify();
            }
        }
    }
}
