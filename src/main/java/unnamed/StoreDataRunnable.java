/*
 * Runnable that gets the binder's measurement store, ensures it is initialized, checks the thread
 * and readiness, then passes the app info to prepareApp and then handleApp, in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzo;

public final class StoreDataRunnable implements Runnable
{
    public final zzo appInfo;
    public final ServiceBinder binder;

    public StoreDataRunnable(final ServiceBinder binder, final zzo appInfo) {
        this.appInfo = appInfo;
        this.binder = binder;
    }


    @Override
    public final void run() {
        ServiceBinder.serviceOf(this.binder).ensureInitialized();
        // The store is fetched again after ensureInitialized, so the calls below act on the
        // instance returned once initialization has run.
        final MeasurementStore store = ServiceBinder.serviceOf(this.binder);
        final zzo appInfo = this.appInfo;
        store.scheduler().checkOnWorkerThread();
        store.checkReady();
        Checks.requireNotEmpty(appInfo.a);
        store.prepareApp(appInfo);
        store.handleApp(appInfo);
    }


}
