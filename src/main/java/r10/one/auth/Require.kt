/*
 * Serializable set of required claims and factors, both defaulting to null.
 */
package r10.one.auth

import kotlinx.serialization.Serializable

@Serializable
class Require(
    val claims: Set<String>? = null,
    val factors: Set<String>? = null
)
