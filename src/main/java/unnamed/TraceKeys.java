/*
 * Holds one shared ContextKey for Span values, created once with a fixed name.
 */
package unnamed;

public final class TraceKeys {
    public static final ContextKey<Span> SPAN_KEY = ContextKey.named("opentelemetry-trace-span-key");
}
