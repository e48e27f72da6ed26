/*
 * Describes a source of authentication sessions: it exposes a coroutine scope, storage, the
 * current session and a default request, and suspends to obtain a session.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import r10.one.auth.AuthSession
import r10.one.auth.SessionRequest

interface AuthSessionProvider {

    val scope: CoroutineScope
    val storage: TelemetryTracerContainer
    val sessionId: String?
    val session: AuthSession?
    val sessionRequest: SessionRequest

    suspend fun requestSession(mediation: SessionMediation, request: SessionRequest = sessionRequest): AuthSession
}
