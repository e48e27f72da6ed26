/*
 * Fetches a new refresh token for the session and saves it. It sends refreshTokenRequest and fails
 * with IDIS0008, recorded on the auth span, if the response has no refresh token. Under the
 * session mutex it then sets the in-memory token, resets the authorization params and writes both
 * metadata and token as JSON to the session store.
 */
package r10.one.auth

import kotlinx.coroutines.sync.withLock
import r10.one.auth.internal.openid.authorization.AuthorizationParams
import r10.one.auth.internal.refreshTokenRequest
import r10.one.auth.internal.toRefreshToken
import unnamed.ErrorCode.IDIS0008
import unnamed.JsonProvider
import unnamed.LoginResult
import unnamed.OtelTracing
import unnamed.Span

internal class TokenStoreLambda(
    private val authSpan: Span,
    private val session: DefaultSession
) {
    suspend operator fun invoke() {
        authSpan.makeCurrent().use {
            val refreshTokenArtifacts =
                session.sendRequest(refreshTokenRequest())
            val tokenResult =
                refreshTokenArtifacts.toRefreshToken()
                    ?: throw OtelTracing.recordError(
                        InvalidSessionError(
                            IDIS0008,
                            "Invalid artifact response (missing field: refresh token)"
                        ),
                        authSpan
                    )

            // Holding the lock keeps the token assignment, the params update and both store writes
            // together for other code that uses the same mutex.
            session.mutex.withLock {
                session.token = tokenResult
                // Runs before the metadata is serialized below, so the stored copy already has the
                // new params.
                session.sessionMetadata.updateAuthorizationParams(AuthorizationParams.create())
                session.sessionStore.put(
                    session.sessionMetadata.metadataKey(),
                    JsonProvider.json.encodeToString(
                        SessionMetadata.serializer(),
                        session.sessionMetadata
                    )
                )
                session.sessionStore.put(
                    session.sessionMetadata.tokenKey(),
                    JsonProvider.json.encodeToString(Token.serializer(), tokenResult)
                )
                // The auth span is marked OK only after both writes have returned.
                authSpan.startSpanOfKind(LoginResult.OK)
            }
        }
    }
}
