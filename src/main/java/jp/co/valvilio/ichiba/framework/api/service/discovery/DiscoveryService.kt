package jp.co.valvilio.ichiba.framework.api.service.discovery

import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryParam
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryResponse

/**
 * Interface for GetDiscovery
 */
interface DiscoveryService {
    /**
     * Get GetDiscovery page from the service.
     * @param tag for cache request reference.
     * @param ttl time to live of the cache.
     * @param param is the [DiscoveryParam] for this page.
     * @return [DiscoveryResponse]
     */
    suspend fun getDiscovery(
        tag: String,
        ttl: Long,
        param: DiscoveryParam
    ): DiscoveryResponse?
}
