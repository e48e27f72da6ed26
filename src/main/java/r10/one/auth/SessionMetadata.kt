/*
 * Records the client, scope, token identifiers and refresh time that a cached session was issued
 * for, and decides whether a new request can reuse it. Every storage key derives from cacheKey, so
 * changing any of these fields except the time moves all of the keys. isValidFor chains the
 * matching helpers and compares tokens by re-signing their claims with the given key.
 */
package r10.one.auth

import java.security.Key

import kotlinx.serialization.Serializable

import r10.one.auth.idtoken.IDToken

import unnamed.IdTokenClaim
import unnamed.MillisClock
import unnamed.signClaims

@Serializable
internal class SessionMetadata(
    var clientId: String,
    var scope: Set<String>,
    var idTokenIdentifier: String?,
    var foreignTokenIdentifier: String?,
    var lastRefreshedTime: Long
) {
    internal companion object {
        /**
         * These claims are signed to compare against idTokenIdentifier; the federated comparison
         * also signs the profile claims below.
         */
        val coreClaimTypes = setOf(IdTokenClaim.ISSUER, IdTokenClaim.SUBJECT, IdTokenClaim.AUDIENCE)
        val extendedClaimTypes = coreClaimTypes.plus(
            setOf(
                IdTokenClaim.DISPLAY_NAME,
                IdTokenClaim.GIVEN_NAMES,
                IdTokenClaim.FAMILY_NAMES,
                IdTokenClaim.MIDDLE_NAMES,
                IdTokenClaim.EMAIL,
                IdTokenClaim.EMAIL_VERIFIED,
                IdTokenClaim.BIRTH_DATE,
                IdTokenClaim.PHONE_NUMBER,
                IdTokenClaim.PHONE_NUMBER_VERIFIED
            )
        )
    }

    /**
     * Replaces the "metadata" segment, so "app*IDTokennull*FederatedTokennull*metadata*a,b"
     * becomes "app*IDTokennull*FederatedTokennull*refresh_token*a,b".
     */
    val refreshTokenKey: String
        get() = cacheKey.replace("metadata", "refresh_token")
    val idTokenKey: String
        get() = cacheKey.replace("metadata", "id_token")
    val ephemeralKeyKid: String
        get() = cacheKey.replace("metadata", "ephemeral_key_kid")

    // Base key for a cached session; the other cache keys are derived from it
    val cacheKey: String
        get() = "${clientId}*IDToken" +
                "${this.idTokenIdentifier}*FederatedToken" +
                "${this.foreignTokenIdentifier}*metadata${scope.joinToString(",", "*")}"

    fun updateLastRefreshedTime(clock: MillisClock) {
        lastRefreshedTime = clock.now()
    }

    /**
     * The checks short-circuit left to right, so tokens are signed only after scope and client
     * match; any requested user info rules out reuse.
     */
    fun isValidFor(requestedClientId: String, request: SessionRequest, metadataKey: Key): Boolean =
        hasScope(request.scope)
                && matchesClientId(requestedClientId)
                && matchesTokens(request.idToken, request.federatedToken, metadataKey)
                && request.requiredUserInfo.isNullOrEmpty()

    fun hasScope(requestedScope: Set<String>?): Boolean {
        // A null requested scope counts as empty and always passes.
        return scope.containsAll(requestedScope ?: emptySet())
    }

    fun matchesClientId(requestedClientId: String): Boolean {
        return clientId == requestedClientId
    }

    fun matchesTokens(requestedIdToken: IDToken?, requestedFederatedToken: IDToken?, metadataKey: Key): Boolean {
        // Passes when no token is requested, or when either token's signed claims equal the stored
        // identifier; one match is enough.
        return (requestedIdToken == null && requestedFederatedToken == null)
                || (requestedIdToken != null && requestedIdToken.signClaims(coreClaimTypes, metadataKey) == this.idTokenIdentifier)
                || (requestedFederatedToken != null && requestedFederatedToken.signClaims(extendedClaimTypes, metadataKey) == this.foreignTokenIdentifier)
    }
}
