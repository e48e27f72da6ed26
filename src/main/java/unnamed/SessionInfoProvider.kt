package unnamed

/**
 * Provides info taken from the current session.
 */
class SessionInfoProvider(private val sessionProvider: SessionProvider2) : AvAlias {
    /**
     * Calls session() on every provide(), so nothing is cached here.
     */
    override fun provide() = sessionProvider.session().state().info()
}
