/*
 * Models a successful token response for kotlinx.serialization decoding.
 */
package r10.one.auth.apic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class ApicTokenResponseModel {
    /**
     * Decoding requires access_token and issued_at; a missing expires_in becomes null.
     */
    @Serializable
    data class JsonSuccessModel(
        @SerialName("access_token") val accessToken: String,
        @SerialName("issued_at") val issuedAt: Long,
        @SerialName("expires_in") val expiresIn: Long? = null,
    )
}
