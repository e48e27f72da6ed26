/*
 * Collects the inputs of an SdkLoggerProvider. The constructor gives each one a default, and build
 * passes the current values in a single constructor call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class SchedulerBuilder {
    public final List<EventInterceptor> interceptors;
    public WallClock clock;
    public Supplier<EventFormatter> eventFormatterSupplier;
    public TickerClock serializer;

    public SchedulerBuilder() {
        // Starts empty, and build passes this same list object.
        this.interceptors = new ArrayList<>();
        this.clock = WallClock.getDefault();
        // Uses a method reference, so no EventFormatter is created here; one is made only when the
        // supplier is called.
        this.eventFormatterSupplier = EventFormatter::create;
        this.serializer = TickerClock.getDefault();
    }

    /**
     * Builds {@link SdkLoggerProvider}.
     *
     * @return instance of {@link SdkLoggerProvider}.
     */
    public SdkLoggerProvider build() {
        return new SdkLoggerProvider(
                this.clock,
                this.eventFormatterSupplier,
                this.interceptors,
                this.serializer);
    }
}
