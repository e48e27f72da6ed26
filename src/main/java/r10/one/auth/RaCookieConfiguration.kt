/*
 * Serializable configuration holding a single service value, stored under the serialized name
 * service_id.
 */
package r10.one.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RaCookieConfiguration(
    @SerialName("service_id")
    val service: String
)
