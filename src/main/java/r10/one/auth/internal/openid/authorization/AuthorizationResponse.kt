package r10.one.auth.internal.openid.authorization

import android.content.Intent
import kotlinx.serialization.Serializable
import unnamed.JsonCodec
import unnamed.TokenRequest

/**
 * The authorization server's answer to an authorization request, as the sign-in flow hands it to
 * [r10.one.auth.TokenRequestService] (a JSON extra of its start intent): the authorization code
 * and nonce, with what the code is redeemed with (the token endpoint, the client, its redirect
 * URI and PKCE code verifier).
 */
@Serializable
internal data class AuthorizationResponse(
    val tokenEndpoint: String,
    val clientId: String,
    val redirectUri: String? = null,
    val code: String? = null,
    val nonce: String? = null,
    val codeVerifier: String? = null,
) {

    /**
     * The token request that redeems [code]: an authorization_code grant with the redirect URI
     * and code verifier when given, plus [additionalParameters].
     */
    fun toTokenRequest(additionalParameters: Map<String, String>): TokenRequest {
        val parameters = linkedMapOf("grant_type" to "authorization_code")
        code?.let { parameters["code"] = it }
        redirectUri?.let { parameters["redirect_uri"] = it }
        codeVerifier?.let { parameters["code_verifier"] = it }
        parameters.putAll(additionalParameters)
        return TokenRequest(TokenRequest.Configuration(tokenEndpoint), clientId, parameters)
    }

    companion object {
        const val EXTRA_RESPONSE = "r10.one.auth.AuthorizationResponse"

        /**
         * The response that [intent] carries, or null when it carries none.
         */
        fun fromIntent(intent: Intent): AuthorizationResponse? =
            intent.getStringExtra(EXTRA_RESPONSE)?.let {
                JsonCodec.json.decodeFromString(serializer(), it)
            }
    }
}
