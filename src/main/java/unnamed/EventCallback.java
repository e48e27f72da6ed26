/*
 * Callback handed a long timestamp and OpenTelemetry attributes on each call.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;

public interface EventCallback {
    void onEvent(long timestamp, Attributes attributes);
}
