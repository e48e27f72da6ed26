/*
 * Models a discovery response naming an audience, its token endpoint and supported methods.
 */
package r10.one.auth.fetchers.cat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three keys are required, and duplicate method names collapse in the Set.
 */
@Serializable
data class CatAudienceDiscoveryResponse(
    @SerialName("methods_supported") val methodsSupported: Set<String>,
    @SerialName("audience_name") val audienceName: String,
    @SerialName("token_endpoint") val tokenEndpoint: String,
)
