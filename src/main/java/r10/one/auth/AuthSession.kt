/*
 * Declares the contract for an authenticated session: ID token access, lifetime checks, sending
 * requests, and suspending refresh, logout and validation. The one default method yields null
 * unless the issued-at claim is stored as a String that parses as a Long.
 */
package r10.one.auth

import r10.one.auth.idtoken.IDToken
import unnamed.IdTokenClaim
import unnamed.JsonParamsBuilder
import unnamed.TelemetryTracerContainer

interface AuthSession {
    fun getTelemetryTracer(): TelemetryTracerContainer

    // Reads the issued-at claim of the ID token.
    fun getIssuedAt(): Long? =
        (getIdToken().payload[IdTokenClaim.ISSUED_AT.toString()] as? String)?.toLongOrNull()

    fun getRequest(): SessionRequest

    fun isValid(): Boolean

    fun isExpired(): Boolean

    fun isExpiringWithin(seconds: Long): Boolean

    fun hasRemainingLifetime(percentage: Double): Boolean

    fun invalidate()

    fun getIdToken(): IDToken

    suspend fun sendRequest(request: JsonParamsBuilder): ArtifactResponse

    suspend fun refresh()

    suspend fun logout()

    suspend fun ensureValid()
}
