package r10.one.auth.internal.oauth2

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import r10.one.auth.InvalidParameterError
import r10.one.auth.Token
import unnamed.JsonCodec
import unnamed.MessageCode

/**
 * Object model representing a successful response from the OAuth 2 token endpoint.
 *
 * @param accessToken The access token, a string.
 * @param expiresIn The lifetime of the access token, in **seconds**.
 * @param scope The scope(s) for which the access token is valid, as a _comma-delimited_ list.
 */
internal data class OAuth2TokenResponse(
    val accessToken: String,
    val expiresIn: Long,
    val scope: String,
) {

    /**
     * Convert to a [Token] that expires [expiresIn] seconds after [issueTimeMs] on this machine's clock.
     */
    fun toToken(issueTimeMs: Long): Token {
        // Seconds become milliseconds: expiresIn 3600 issued at 1_000_000 expires at 4_600_000.
        return Token(accessToken, expiresIn * 1000 + issueTimeMs, issueTimeMs)
    }

    /**
     * Convert to a [Token] that expires [expiresIn] seconds after [issueTime] on this machine's clock.
     */
    fun toTokenAt(issueTime: Date): Token {
        return toToken(issueTime.time)
    }

    /**
     * Parse [scope], and check that it contains all of [requiredScope].
     * Throw [InvalidParameterError] naming the missing scope(s) otherwise.
     */
    fun checkScope(audienceDescription: String, requiredScope: Set<String>) {
        // No trimming is done, so "a, b" yields " b", which won't match "b". An empty scope splits
        // to {""}, so any non-empty requirement fails; an empty requirement always passes.
        val allAuthorizedScopes = scope.split(",").toSet()
        if (!allAuthorizedScopes.containsAll(requiredScope)) {
            val missingScope = requiredScope - allAuthorizedScopes
            throw InvalidParameterError(
                MessageCode.IDIP0003,
                "Invalid scope requested for " +
                        "$audienceDescription: ${missingScope.joinToString(", ")}"
            )
        }
    }

    companion object {
        fun parse(json: String): OAuth2TokenResponse {
            return JsonCodec.json.decodeFromString(JsonSuccessModel.serializer(), json).toOAuth2TokenResponse()
        }
    }

    /**
     * Only scope has a default; decoding fails if access_token or expires_in is absent. A missing
     * scope becomes "", which grants nothing in checkScope.
     */
    @Serializable
    internal data class JsonSuccessModel(
        @SerialName("access_token") val accessToken: String,
        @SerialName("expires_in") val expiresIn: Long,
        val scope: String = "", // optional
    ) {
        fun toOAuth2TokenResponse() = OAuth2TokenResponse(accessToken, expiresIn, scope)
    }

    @Suppress("unused")
    @Serializable
    internal data class JsonErrorModel(
        @SerialName("error") val error: String,
        @SerialName("error_description") val errorDescription: String? = null,
    )
}
