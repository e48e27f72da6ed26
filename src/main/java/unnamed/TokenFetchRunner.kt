/*
 * Runs the RaeRToken fetch through runWhenSessionReady and returns whatever that call yields.
 */
package unnamed

internal object TokenFetchRunner {
    suspend fun run(sessionManager: SessionManagerImpl): String? {
        return sessionManager.runWhenSessionReady {
            RaeRTokenFetcher.fetch(sessionManager)
        }
    }
}
