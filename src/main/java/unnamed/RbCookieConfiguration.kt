/*
 * Serializable configuration holding a nullable set of service names.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RbCookieConfiguration(val services: Set<String>?) {
}
