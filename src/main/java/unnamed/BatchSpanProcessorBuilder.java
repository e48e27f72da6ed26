/*
 * Collects the settings for a batch span processor and passes all seven of them, in constructor
 * order, to BatchSpanProcessor in build(). The defaults are a 30-second exporter timeout, a
 * 5-second schedule delay, a queue of 2048, batches of 512, metrics off and the default clock.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BatchSpanProcessorBuilder {
    public long exporterTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(30000);
    public long scheduleDelayNanos = TimeUnit.MILLISECONDS.toNanos(5000);
    public final SpanExporter spanExporter;
    public Clock3 clock;
    public int maxQueueSize;
    public int maxExportBatchSize;
    public boolean metricsEnabled;

    public BatchSpanProcessorBuilder(SpanExporter spanExporter) {
        this.metricsEnabled = false;
        this.maxQueueSize = 2048;
        this.maxExportBatchSize = 512;
        this.clock = Clock3.getDefault();
        // A null exporter fails here, with a NullPointerException naming spanExporter, rather than
        // later in build().
        this.spanExporter = (SpanExporter)Objects.requireNonNull(spanExporter, "spanExporter");
    }

    public BatchSpanProcessor build() {
        return new BatchSpanProcessor(this.spanExporter, this.metricsEnabled, this.clock, this.scheduleDelayNanos, this.maxQueueSize, this.maxExportBatchSize, this.exporterTimeoutNanos);
    }
}
