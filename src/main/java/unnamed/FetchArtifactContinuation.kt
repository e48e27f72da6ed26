/*
 * Wraps the result of fetching an artifact with a session into a ValidState paired with that same
 * session.
 */
package unnamed

import android.util.Log

suspend fun fetchArtifact(
    repository: ArtifactRepository<r10.one.auth.d, SessionFetcher<Any>>,
    session: r10.one.auth.j,
): ArtifactRepository.ArtifactState.ValidState<r10.one.auth.d> {
    return repository.provider.fetchWithSession(session)
        .also {
            // The log line is written only when debug logging is enabled for this tag.
            if (Log.isLoggable("r10.one.auth.providers", Log.DEBUG)) {
                Log.println(
                    Log.DEBUG,
                    "r10.one.auth.providers",
                    "[${repository.descriptor.name}] single fetch - Artifact fetched",
                )
            }
        }
        .let { ArtifactRepository.ArtifactState.ValidState(it, session) }
}
