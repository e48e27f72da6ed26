package unnamed;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SdkLoggerProvider implements Closeable {
    public static final Logger LOGGER = Logger.getLogger(SdkLoggerProvider.class.getName());
    public final SharedLoggerState sharedState;
    public final ComponentCache<ScopedLogger> loggers;
    public final boolean batching;

    public SdkLoggerProvider(LogLimitsConfig logLimits, Supplier<ResourceInfo> resourceSupplier, List<RecordProcessor> logRecordProcessors, TickerClock clock) {
        RecordProcessor compositeRecordProcessor = RecordProcessor.composite(logRecordProcessors);
        this.sharedState = new SharedLoggerState(logLimits, resourceSupplier, compositeRecordProcessor, clock);
        this.loggers = new ComponentCache<>(this::getLogger);
        this.batching = compositeRecordProcessor instanceof BatchingRecordProcessor;
    }

    /**
     * Returns a new builder instance for this class.
     *
     * @return a {@link SchedulerBuilder} instance
     */
    public static SchedulerBuilder builder() {
        return new SchedulerBuilder();
    }

    /**
     * Creates a logger for the given instrumentation scope.
     *
     * @param scope  the instrumentation scope associated with this {@link ScopedLogger}
     * @return a logger instance.
     */
    public ScopedLogger getLogger(InstrumentationScope scope) {
        return new ScopedLogger(this.sharedState, scope);
    }

    /**
     * Shuts down the processors, waiting up to 10 seconds.
     */
    @Override
    public void close() {
        shutdown().await(10, TimeUnit.SECONDS);
    }

    /**
     * Shuts down the processors. Calling it again only logs and returns an already completed result.
     *
     * @return a {@link Completion} which is completed when all processors have been shutdown
     */
    public Completion shutdown() {
        if (this.sharedState.isShutdown()) {
            LOGGER.log(Level.INFO, "Calling shutdown() multiple times.");
            return Completion.succeeded();
        }
        return sharedState.shutdown();
    }

    @Override
    public String toString() {
        return "SdkLoggerProvider{" + "clock="
                + sharedState.getClock() + ", resource="
                + sharedState.getResource() + ", logLimits="
                + sharedState.getLogLimits() + ", logRecordProcessor="
                + sharedState.getProcessor() + "}";
    }
}
