/*
 * Wraps an AppMeasurementComponent and answers every accessor by reading the matching object from
 * it at call time, holding no other state. Several method names differ from what they return:
 * getCache yields the event dispatcher, getBatchSender the locale offset info, getRepository the
 * component logger, getConfig the component storage and getScheduler the analytics logger.
 * flushDispatch and stopDispatch fetch the dispatcher afresh on each call and forward to it.
 */
package unnamed;

import android.content.Context;

public class ForwardingMeasurementContext implements ServiceLocator2 {
    public final AppMeasurementComponent delegate;

    public ForwardingMeasurementContext(AppMeasurementComponent delegate) {
        Preconditions3.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public EventDispatcher2 getCache() {
        return this.delegate.getEventDispatcher();
    }

    public EventUploader getEventUploader() {
        return this.delegate.getEventUploader();
    }

    public LocaleOffsetInfo getBatchSender() {
        return this.delegate.getLocaleOffsetInfo();
    }

    @Override
    public ComponentLogger getRepository() {
        return this.delegate.getComponentLogger();
    }

    @Override
    public ComponentStorage getConfig() {
        return this.delegate.getComponentStorage();
    }

    public SchedulerBinding getSchedulerBinding() {
        return this.delegate.getSchedulerBinding();
    }

    public ConfigStore getConfigStore() {
        return this.delegate.getConfigStore();
    }

    public ExecutorService2 getExecutorService() {
        return this.delegate.getExecutorService();
    }

    public void flushDispatch() {
        this.delegate.getEventDispatcher().flushDispatch();
    }

    public void disconnect() {
        // Unlike flush and stop, disconnect goes to the component itself, not to its dispatcher.
        this.delegate.disconnect();
    }

    public void stopDispatch() {
        this.delegate.getEventDispatcher().stopDispatch();
    }

    @Override
    public AnalyticsLogger getScheduler() {
        return this.delegate.getAnalyticsLogger();
    }

    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }
}
