/*
 * Runs TokenRequester2 for the session inside the caller's coroutine scope while the given span is
 * current, and returns its HttpResponse2.
 */
package r10.one.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.HttpResponse2
import unnamed.Span

internal class AwaitResultLambda(
    private val authSpan: Span,
    private val session: DefaultSession
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ): HttpResponse2 =
        authSpan.makeCurrent().use {
            // Awaited immediately, so invoke suspends until the result is ready.
            coroutineScope.async {
                TokenRequester2(session, authSpan)
            }.await()
        }
}
