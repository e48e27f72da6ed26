/*
 * Serves discovery content and tabs by sending each request through a repository helper that picks
 * a data source by cache strategy. Discovery requests use a helper over the network and cache
 * services, and tabs use a helper over a single local service. The cache service is also kept as a
 * field, so that a cache check ending in Invalid can call invalidateGroup on it directly. Every
 * public call runs its work inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.repository.discovery

import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryParam
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryMainService
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryService
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceCache
import jp.co.valvilio.ichiba.framework.api.service.discovery.DiscoveryServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.hasElement

class DiscoveryRepositoryImpl(
    mainLocalService: DiscoveryMainServiceLocal,
    networkService: DiscoveryServiceNetwork,
    private val cacheService: DiscoveryServiceCache
) : DiscoveryRepository {
    /**
     * Only a Local source is registered here, which is why getTabs asks for CacheStrategy.Local.
     */
    private val discoverMainServiceHelper = repositoryHelperOf<DiscoveryMainService>(
        DataSource.Local to mainLocalService
    )

    private val discoveryServiceHelper = repositoryHelperOf<DiscoveryService>(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService
    )

    override suspend fun getDiscovery(
        tag: String?,
        param: DiscoveryParam,
        forceRefresh: Boolean
    ): DiscoveryResponse = inIO {
        // A true forceRefresh selects NetworkReplaceCache, and false selects Standard. A null tag
        // becomes the empty string for both fetching and storing, so both use the same key. The !!
        // throws if the helper returns null.
        discoveryServiceHelper.execute(
            cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
            retrievalAction = { service -> service.getDiscovery(tag.orEmpty(), ApiConst.discoveryTTL, param) },
            cacheAction = { service: DiscoveryService, response: DiscoveryResponse? ->
                if (service is DiscoveryServiceCache && response != null && response.sections.hasElement()) {
                    // The response is stored only when the service passed in is the cache service,
                    // the response is non-null and sections.hasElement() is true.
                    service.put(tag.orEmpty(), param, response)
                }
            },
        )!!
    }

    override suspend fun getTabs(): TabsResponse = inIO {
        discoverMainServiceHelper.execute(
            cacheStrategy = CacheStrategy.Local,
            retrievalAction = { service -> service.getTabs() },
            cacheAction = { _, _ -> },
        )!!
    }

    override suspend fun isCacheValid(
        tag: String?,
        param: DiscoveryParam
    ): CacheState = inIO {
        // Any exception from the helper, including the one thrown by !! on a null result, is
        // turned into CacheState.Invalid.
        val state = runCatching {
            discoveryServiceHelper.execute(
                cacheStrategy = CacheStrategy.Cache,
                retrievalAction = { service ->
                    if (service is DiscoveryServiceCache) {
                        service.isCacheValid(tag.orEmpty(), ApiConst.discoveryTTL, param)
                    } else {
                        // Any service other than the cache service reports NotExist instead of a
                        // validity.
                        CacheState.NotExist
                    }
                },
                cacheAction = { _, _ -> },
            )!!
        }.getOrElse {
            CacheState.Invalid
        }

        // Invalid from either path calls invalidateGroup with param alone, so the tag plays no
        // part in what is cleared.
        if (state == CacheState.Invalid) {
            cacheService.invalidateGroup(param)
        }

        state
    }

}
