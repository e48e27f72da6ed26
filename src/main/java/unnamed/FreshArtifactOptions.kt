/*
 * Holds a session provider, a fetcher for an Expiring type, and two refresh settings that default
 * to 20.0 and 60.
 */
package unnamed

import r10.one.auth.Expiring

internal data class FreshArtifactOptions<A : Expiring, F : SessionFetcher<A>>(
    val sessionProvider: AuthSessionProvider,
    val fetcher: F,
    val refreshTtlPercentage: Double = 20.0,
    val minSecondsBeforeBlockingRefresh: Long = 60
)
