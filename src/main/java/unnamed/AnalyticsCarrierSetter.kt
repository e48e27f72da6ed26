/*
 * Sets OpenTelemetry propagation fields as headers on a Ktor request builder, replacing any
 * earlier value for the same key; a null carrier is ignored.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.opentelemetry.context.propagation.TextMapSetter

object AnalyticsCarrierSetter : TextMapSetter<HttpRequestBuilder> {
    override fun set(carrier: HttpRequestBuilder?, key: String, value: String) {
        carrier?.headers?.set(key, value)
    }
}
