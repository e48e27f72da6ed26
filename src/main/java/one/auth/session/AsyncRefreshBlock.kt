/*
 * Runs the timed session refresh as an async child coroutine and keeps it on the provider as the
 * pending session until it completes and becomes the provider's session.
 */
package one.auth.session

import io.opentelemetry.api.trace.Span
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import r10.one.auth.AuthSession

internal class AsyncRefreshBlock(private val provider: SessionProvider, private val session: AuthSession, private val span: Span) {

    suspend operator fun CoroutineScope.invoke() = async {
        TimeoutRefreshBlock(session, span)()
    }
        .also {
            // The deferred is stored before await, so the provider holds the in-flight refresh
            // while it runs.
            provider.pendingSession = it
        }
        .await()
        .also {
            provider.pendingSession = null
            provider.session = it
        }
}
