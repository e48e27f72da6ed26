/*
 * Provides a tracer whose start, end and close calls do nothing, shared through the single NOOP
 * instance returned by getInstance; self returns the same object so call chains continue on it.
 */
package unnamed;

public final class NoopTracer extends Tracer {
    public static final NoopTracer NOOP = new NoopTracer("unusedTag");

    public NoopTracer(String tag) {
        super("unusedTag", null);
    }

    public static NoopTracer getInstance() {
        return NOOP;
    }

    @Override
    public final void recordEnd(long j) {
    }

    @Override
    public final void recordStart(long j) {
    }

    @Override
    public final Tracer self() {
        return this;
    }

    @Override
    public final void close() {
    }
}
