/*
 * Builds one cookie storage per listed service ID at construction, plus a separate primary storage
 * from the default fetcher. getClients returns that same map, keyed by service ID, on every call.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.authentication.ServiceID

class ServiceClientRegistry(private val sessionProvider: AuthSessionProvider) :
    ServiceClientRegistryApi {
    private val serviceIds = listOf(
        ServiceID.IchibaApp.id,
        ServiceID.Fashion.id,
        ServiceID.Rakken.id
    )

    private val clientsByService: Map<String, CookieStorage> =
        serviceIds.associateWith { serviceId ->
            SessionFetcherFactories(sessionProvider).forService(serviceId).create()
        }

    /**
     * The Rz cookie storage, on the SDK's default cookie fetcher.
     */
    override val primary: CookieStorage = SessionFetcherFactories(sessionProvider).defaultFetcher.create()

    override fun getClients(): Map<String, CookieStorage> = clientsByService
}
