/*
 * Lets OpenTelemetry context propagation read keys and string values from an Intent's extras,
 * treating missing extras as no keys and a null Intent as no value.
 */
package unnamed

import android.content.Intent
import io.opentelemetry.context.propagation.TextMapGetter

object IntentStringExtractor : TextMapGetter<Intent> {

    override fun keys(carrier: Intent): Iterable<String> = carrier.extras?.keySet().orEmpty()

    override fun get(carrier: Intent?, key: String): String? {
        return carrier?.getStringExtra(key)
    }
}
