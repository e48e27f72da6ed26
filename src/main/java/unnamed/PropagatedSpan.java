/*
 * Wraps a trace context in a span that records nothing. Every mutator returns this same span
 * unchanged, end does nothing, and isRecording reports false. This lets a context travel wherever
 * a Span is expected without collecting data. DEFAULT wraps the empty context, and create wraps
 * any other context.
 */
package unnamed;

public final class PropagatedSpan implements Span {
    /**
     * A shared instance for callers that have no context to carry.
     */
    public static final PropagatedSpan DEFAULT = new PropagatedSpan(TraceContext.empty());
    public final TraceContext spanContext;

    public static Span create(TraceContext spanContext) {
        return new PropagatedSpan(spanContext);
    }

    public PropagatedSpan(TraceContext spanContext) {
        this.spanContext = spanContext;
    }

    @Override
    public void end() {
    }

    @Override
    public Span recordException(Throwable th) {
        // Returning this rather than a new span keeps chained calls on the same instance, which
        // discards them.
        return this;
    }

    @Override
    public TraceContext getSpanContext() {
        return this.spanContext;
    }

    @Override
    public Span setAttribute(String str, String str2) {
        return this;
    }

    @Override
    public Span addEvent(String str) {
        return this;
    }

    @Override
    public Span setAttributes(AttributeSet attributes) {
        return this;
    }

    @Override
    public Span startSpan(LoginResult loginResult, String str) {
        return this;
    }

    @Override
    public Span recordException(Throwable th, AttributeSet attributes) {
        return this;
    }

    @Override
    public <T> Span setAttribute(ConfigKey<T> configKey, T t) {
        return this;
    }

    @Override
    public Span addEvent(String str, AttributeSet attributes) {
        return this;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public Span startSpanOfKind(LoginResult loginResult) {
        return this;
    }

    @Override
    public String toString() {
        // Shows only the wrapped context, since that is the span's only state.
        return "PropagatedSpan{" + this.spanContext + "}";
    }
}
