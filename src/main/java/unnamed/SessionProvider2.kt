package unnamed

import kotlinx.coroutines.CoroutineScope
import r10.one.auth.SessionRequest
import r10.one.auth.j

interface SessionProvider {

    val scope: CoroutineScope
    val storage: TelemetryTracerContainer
    val sessionId: String?
    val currentSession: j?
    val sessionRequest: SessionRequest

    /**
     * The request may be omitted; the returned session is never null.
     */
    suspend fun session(mediation: RequestContext, request: SessionRequest? = null): j
}
