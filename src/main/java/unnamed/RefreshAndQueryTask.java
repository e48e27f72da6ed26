/*
 * Callable that, when run, refreshes the manager reached through a MeasurementBinder, then queries
 * its store with the saved origin, event name and app id, returning the query result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RefreshAndQueryTask implements Callable {
    public final String appId;
    public final String eventName;
    public final String eventOrigin;
    public final MeasurementBinder binder;

    public RefreshAndQueryTask(MeasurementBinder binder, String eventOrigin, String eventName, String appId) {
        this.eventOrigin = eventOrigin;
        this.eventName = eventName;
        this.appId = appId;
        this.binder = binder;
    }

    @Override
    public final Object call() throws Exception {
        // The refresh completes before the query is issued, because both calls run in sequence on
        // the calling thread.
        MeasurementBinder.getManager(this.binder).refresh();
        return MeasurementBinder.getManager(this.binder).getStore().query(this.eventOrigin, this.eventName, this.appId);
    }
}
