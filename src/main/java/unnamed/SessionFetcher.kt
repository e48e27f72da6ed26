/*
 * Fetches a value of type A using an authenticated session.
 */
package unnamed

import r10.one.auth.AuthSession

internal interface SessionFetcher<A> {
    val descriptor: KeyValueSource<A>
    suspend fun fetchWithSession(session: AuthSession): A
}
