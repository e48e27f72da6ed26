/*
 * Supplies span and trace id strings; getDefault returns DefaultTraceIdGenerator.INSTANCE.
 */
package unnamed;

public interface TraceIdGenerator {
    static TraceIdGenerator getDefault() {
        return DefaultTraceIdGenerator.INSTANCE;
    }

    String generateSpanId();

    String generateTraceId();
}
