package unnamed

import r10.one.auth.AuthSession

/**
 * Provides info taken from the current session, and the session's own cookie storage (Rz) as its
 * CookieContract.
 */
class SessionInfoProvider(private val sessionProvider: AuthSessionProvider) : SessionCookieContract {
    override val primary: CookieStorage = SessionFetcherFactories(sessionProvider).defaultFetcher.create()

    override val all: Map<String, CookieStorage>
        get() = mapOf(primary.getDescriptor().key to primary)

    /**
     * Reads the session on every provide(), so nothing is cached here.
     */
    fun provide(): AuthSession? = sessionProvider.session
}
