/*
 * Holds a decoded token response: the token string under token, and its expiry under expire_at,
 * which DateSerializer converts into a Date.
 */
package r10.one.auth.internal

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DateSerializer

@Serializable
internal data class TokenResponseModel(
    @Serializable(with = DateSerializer::class)
    @SerialName("expire_at")
    val validUntil: Date,
    @SerialName("token")
    val value: String
)
