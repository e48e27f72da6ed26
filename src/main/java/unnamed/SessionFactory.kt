/*
 * Builds a SessionProvider for the given AuthSessionManager, reusing the client's session state
 * and, by default, its coroutine scope, an empty session request, no user presence method and an
 * 80.0 refresh TTL percentage.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import r10.one.auth.SessionRequest

internal fun createSession(
    client: AuthSessionManager,
    defaultSessionRequest: SessionRequest = SessionRequest.empty(),
    userPresenceMethod: UserPresenceMethod? = null,
    refreshTtlPercentage: Double = 80.0,
    coroutineScope: CoroutineScope = client.scope
): AuthSessionProvider {
    val sessionState = client.sessionState
    return one.auth.session.SessionProvider(
        client,
        defaultSessionRequest,
        userPresenceMethod,
        refreshTtlPercentage,
        coroutineScope,
        sessionState
    )
}
