/*
 * Immutable settings for a service: base URL, service name, scope set, optional expiry and
 * audience.
 */
package unnamed

import android.net.Uri

data class ServiceConfiguration(
    val baseUrl: Uri,
    val service: String,
    val scope: Set<String>,
    val expiry: RaeAuth?,
    val audience: String,
) {
    override fun toString(): String =
        "Configuration(baseUrl=$baseUrl, service=$service, scope=$scope, expiry=$expiry, audience=$audience)"
}
