/*
 * Marks the session invalidated, then clears its session store, key store and context-backed
 * storage, all inside the activated span.
 */
package r10.one.auth

import unnamed.LoginResult
import unnamed.TraceSpan

internal class SessionInvalidator(
    private val state: TraceSpan,
    private val session: DefaultSession,
) {

    suspend fun invoke(): TraceSpan =
        state.activate().use {
            // This is set before the stores are cleared, so that refresh() rejects this session
            // with IDIS0002.
            session.invalidated = true
            clearAll(storage = session.sessionStore, keyStorage = session.keyStore, applicationContext = session.context)
            state.startSpanOfKind(LoginResult.OK)
        }

}
