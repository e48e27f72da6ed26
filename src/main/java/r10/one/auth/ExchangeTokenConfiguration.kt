package r10.one.auth

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Contains information for a new token exchange.
 *
 * @param audience The authorization token request's audience.
 * @param scope The authorization token request's scope.
 * @param nonce The authorization token request's nonce.
 * @param replay Extra replay data.
 */
@Serializable
data class ExchangeTokenConfiguration(
    val audience: String,
    val scope: Set<String>? = null,
    val nonce: String? = null,
    val replay: JsonObject? = null,
)
