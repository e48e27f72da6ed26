/*
 * Creates fetcher factories that all share one AuthSessionProvider. Each method wraps a cookie or
 * token source in an inner factory, and that factory's create() pairs the source with the shared
 * session provider.
 */
package unnamed

internal class SessionFetcherFactories(val sessionProvider: AuthSessionProvider) {

    /**
     * Built once with CookieArtifactFetcher, so every caller shares this one factory.
     */
    val defaultFetcher: RxFetcherFactory = RxFetcherFactory(CookieArtifactFetcher)

    /**
     * Returns a new factory on each call, with a cookie provider for the given service.
     */
    fun forService(serviceId: String): RxFetcherFactory {
        val fetcher: ArtifactFetcher = RaCookieProvider(serviceId)
        return RxFetcherFactory(fetcher)
    }

    /**
     * The configuration lambda is handed to the token provider, not run here.
     */
    fun configure(configuration: (ExchangeTokenParams) -> Unit): ProviderFetcherFactory {
        val fetcher: TokenSource = ExchangeTokenProvider(configuration)
        return ProviderFetcherFactory(fetcher)
    }

    inner class ProviderFetcherFactory(private val fetcher: TokenSource) {
        fun create(): TokenListener {
            return ProviderTokenListener(sessionProvider, fetcher)
        }
    }

    /**
     * Builds its listener from FreshArtifactOptions, like RxFetcherFactory does, but takes a
     * TokenSource.
     */
    inner class SxFetcherFactory(private val fetcher: TokenSource) {
        fun create(): TokenListener {
            val options = FreshArtifactOptions(sessionProvider, fetcher)
            return SxTokenListener(options)
        }
    }

    inner class RxFetcherFactory(private val fetcher: ArtifactFetcher) {
        fun create(): CookieStorage {
            val options = FreshArtifactOptions(sessionProvider, fetcher)
            return RxCookieStorage(options)
        }
    }
}
