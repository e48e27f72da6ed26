package unnamed;

public interface Span extends ContextStorable {

    /**
     * Returns the span stored in the current context, or the default span if there is none.
     *
     * @return the current span
     */
    static Span current() {
        final Span span = SessionContext
                .current()
                .get(TraceKeys.SPAN_KEY);
        return span == null ? noop() : span;
    }

    /**
     * Returns the span stored in the given context, or the default span if the context is null
     * or holds none.
     *
     * @param context the context to read from.
     * @return the stored span or the default span.
     */
    static Span fromContext(final SessionContext context) {
        if (context == null) {
            UsageLogger.log("context is null");
            return noop();
        }

        final Span span = context.get(TraceKeys.SPAN_KEY);
        return span == null ? noop() : span;
    }

    /**
     * Wraps the given span context in a span.
     *
     * @param context the span context to wrap. May be null, which yields the default span.
     * @return a span for the given span context.
     */
    static Span fromSpanContext(final TraceSpanContext context) {
        if (context == null) {
            UsageLogger.log("context is null");
            return noop();
        }

        return PropagatedSpan.wrap(context);
    }

    /**
     * Returns the default span.
     *
     * @return the default span.
     */
    static Span noop() {
        return PropagatedSpan.DEFAULT;
    }

    /**
     * Returns a copy of the given context that holds this span.
     *
     * @param context the context to store this span in.
     * @return the new context.
     */
    @Override
    default SessionContext storeInContext(final SessionContext context) {
        return context.with(TraceKeys.SPAN_KEY, this);
    }

    /**
     * Sets a string attribute on the span.
     *
     * @param key the attribute name.
     * @param value the attribute value.
     * @return this span.
     */
    default Span setAttribute(final String key, final String value) {
        return setAttribute(ConfigKey.stringKey(key), value);
    }

    /**
     * Sets the given attribute on the span.
     *
     * @param key the attribute key.
     * @param value the value to associate with the key.
     * @return this span.
     */
    <T> Span setAttribute(final ConfigKey<T> key, final T value);

    /**
     * Sets the given set of attributes on the span.
     *
     * @param attributes attributes to be set; null or empty sets nothing.
     * @return this span.
     */
    default Span setAttributes(final Attributes2 attributes) {
        if (attributes != null && !attributes.isEmpty()) {
            Span span = this;
            attributes.forEach(
                    (k, v) -> span.setAttributeUnchecked(k, v));
        }
        return this;
    }

    /** Sets an attribute whose key and value types are not checked against each other. */
    default void setAttributeUnchecked(final ConfigKey key, final Object value) {
        setAttribute(key, value);
    }

    /** End the current span. */
    public abstract void end();

    /**
     * Get the span context of this span.
     *
     * @return the span context of this span
     */
    TraceSpanContext getSpanContext();

    /**
     * Return true if this span is recording span data.
     *
     * @return true if this span is recording span data, else false
     */
    boolean isRecording();

    /**
     * Adds an event with no attributes.
     *
     * @param name the event name.
     * @return this span.
     */
    default Span addEvent(final String name) {
        return addEvent(name, Attributes2.empty());
    }

    /**
     * Adds an event with the given attributes.
     *
     * @param name the event name.
     * @param attributes the event attributes.
     * @return this span.
     */
    Span addEvent(final String name, final Attributes2 attributes);

    /**
     * Records an exception with no extra attributes.
     *
     * @param exception to be reported.
     */
    default Span recordException(final Throwable exception) {
        return recordException(exception, Attributes2.empty());
    }

    /**
     * Records an exception with the given attributes.
     *
     * @param exception to be reported.
     */
    Span recordException(final Throwable exception, final Attributes2 attributes);

    /** Same as {@link #startSpan} with an empty name. */
    default Span startSpanOfKind(final LoginResult spanKind) {
        return startSpan(spanKind, "");
    }

    Span startSpan(final LoginResult spanKind, final String spanName);
}
