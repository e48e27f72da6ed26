package unnamed

import org.json.JSONObject

/**
 * The token endpoint's answer to [request]: the tokens it issued and how long the access token
 * lives, in seconds.
 */
class TokenResponse private constructor(
    val request: TokenRequest,
    val tokenType: String?,
    val accessToken: String?,
    val expiresIn: Long?,
    val idToken: String?,
    val refreshToken: String?,
    val scope: String?,
) {
    /**
     * Builds a [TokenResponse] for [request] from the endpoint's JSON.
     */
    class TokenResponseBuilder(private val request: TokenRequest) {
        private var json: JSONObject = JSONObject()

        fun fromJson(json: JSONObject): TokenResponseBuilder = apply { this.json = json }

        fun build(): TokenResponse = TokenResponse(
            request,
            json.optString("token_type").ifEmpty { null },
            json.optString("access_token").ifEmpty { null },
            if (json.has("expires_in")) json.getLong("expires_in") else null,
            json.optString("id_token").ifEmpty { null },
            json.optString("refresh_token").ifEmpty { null },
            json.optString("scope").ifEmpty { null },
        )
    }
}
