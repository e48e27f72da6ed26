/*
 * Serializable reply with an optional rejection, expiry text and token, each defaulting to null.
 */
package r10.one.auth

import kotlinx.serialization.Serializable

@Serializable
class ExchangeToken(val rejection: Rejection? = null,
                    val expire_at: String? = null,
                    val token: String? = null)
