/*
 * Serves item and shop browsing history by routing each call through one of two repository
 * helpers. One helper holds only a local main service and supplies tabs. The other pairs a network
 * service with a cache service, and the CacheStrategy passed to each call decides which source
 * answers. Every method runs its work inside inIO. Writes drop cached list groups before calling
 * the network, reads store a response in the cache only when it has valid data, and validity
 * checks clear the matching group whenever the answer is Invalid.
 */
package jp.co.valvilio.ichiba.framework.api.repository.browsinghistory

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryMainService
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryService
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceCache
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO

/**
 * Only cacheService is kept as a field, because the methods call invalidateGroup on it directly,
 * outside the helper. The main local and network services are used only through the helpers built
 * below.
 */
internal class BrowsingHistoryRepositoryImpl(
    mainLocalService: BrowsingHistoryMainServiceLocal,
    networkService: BrowsingHistoryServiceNetwork,
    private val cacheService: BrowsingHistoryServiceCache
) : BrowsingHistoryRepository {
    /**
     * Holds a single Local source and is used only by getTabs.
     */
    private val browsingHistoryMainServiceHelper: RepositoryHelper<BrowsingHistoryMainService> =
        repositoryHelperOf<BrowsingHistoryMainService>(DataSource.Local to mainLocalService)
    /**
     * Holds the Network and Cache sources; every browsing history call except getTabs goes through
     * this helper.
     */
    private val browsingHistoryServiceHelper: RepositoryHelper<BrowsingHistoryService> =
        repositoryHelperOf<BrowsingHistoryService>(
            DataSource.Network to networkService,
            DataSource.Cache to cacheService
        )


    override suspend fun isCacheValid(
        tag: String,
        param: BrowsingHistoryItemListParam
    ): CacheState {
        return inIO {
            // Any failure counts as an invalid cache, which then drops the cached group.
            val state = runCatching {
                // The trailing !! turns a null result into an exception, which runCatching also
                // maps to Invalid.
                browsingHistoryServiceHelper.execute(CacheStrategy.Cache, {
                    // Guards the case where the helper hands over a service that is not the cache;
                    // the check then reports NotExist.
                    if (it !is BrowsingHistoryServiceCache) {
                        return@execute CacheState.NotExist
                    }
                    it.isCacheValid(tag, ApiConst.browsingHistoryTTL, param)
                }, { _, _ -> })!!
            }.getOrDefault(CacheState.Invalid)
            // Only Invalid clears the group, so a NotExist or valid state leaves the cached data
            // untouched.
            if (state == CacheState.Invalid) {
                cacheService.invalidateGroup(param)
            }
            state
        }
    }

    /**
     * Shop-list counterpart of the item-list check above; the two overloads follow the same steps
     * and should be changed together.
     */
    override suspend fun isCacheValid(
        tag: String,
        param: BrowsingHistoryShopListParam
    ): CacheState {
        return inIO {
            // Any failure counts as an invalid cache, which then drops the cached group.
            val state = runCatching {
                browsingHistoryServiceHelper.execute(CacheStrategy.Cache, {
                    if (it !is BrowsingHistoryServiceCache) {
                        return@execute CacheState.NotExist
                    }
                    it.isCacheValid(tag, ApiConst.browsingHistoryTTL, param)
                }, { _, _ -> })!!
            }.getOrDefault(CacheState.Invalid)
            if (state == CacheState.Invalid) {
                cacheService.invalidateGroup(param)
            }
            state
        }
    }


    override suspend fun addBrowsingHistory(param: BrowsingHistoryAddParam): BrowsingHistoryAddResponse {
        return inIO {
            // Both list groups are dropped before the network call, so they stay cleared even if
            // the add fails. A default-constructed param is passed for each group.
            cacheService.invalidateGroup(BrowsingHistoryItemListParam())
            cacheService.invalidateGroup(BrowsingHistoryShopListParam())
            browsingHistoryServiceHelper.execute(CacheStrategy.Network, { it.addBrowsingHistory(param) }, { _, _ -> })!!
        }
    }

    override suspend fun deleteItemBrowsingHistory(param: BrowsingHistoryDeleteParam): BrowsingHistoryDeleteResponse {
        return inIO {
            // Only the item-list group is cleared here. This delete uses NetworkReplaceCache,
            // while the shop delete below uses Network.
            cacheService.invalidateGroup(BrowsingHistoryItemListParam())
            browsingHistoryServiceHelper.execute(CacheStrategy.NetworkReplaceCache, {
                it.deleteBrowsingHistory(param)
            }, { _, _ -> })!!
        }
    }

    override suspend fun deleteShopBrowsingHistory(param: BrowsingHistoryDeleteParam): BrowsingHistoryDeleteResponse {
        return inIO {
            // Only the shop-list group is cleared before the network delete runs.
            cacheService.invalidateGroup(BrowsingHistoryShopListParam())
            browsingHistoryServiceHelper.execute(CacheStrategy.Network, {
                it.deleteBrowsingHistory(param)
            }, { _, _ -> })!!
        }
    }

    override suspend fun getItemBrowsingHistory(
        tag: String,
        param: BrowsingHistoryItemListParam,
        forceRefresh: Boolean
    ): BrowsingHistoryItemListResponse {
        return inIO {
            // forceRefresh true selects NetworkReplaceCache; false selects Standard. The
            // cacheAction stores a response only when it comes to the cache service and
            // hasValidData() is true, so a null or invalid response is never written.
            browsingHistoryServiceHelper.execute(
                cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
                retrievalAction = {
                    it.getItemBrowsingHistory(tag, ApiConst.browsingHistoryTTL, param)
                },
                cacheAction = { service, response ->
                    if (service is BrowsingHistoryServiceCache && response?.hasValidData() == true) {
                        // The entry is stored under both the tag and the param, the same values
                        // passed to the retrieval call.
                        service.put(tag, param, response)
                    }
                }
            )!!
        }
    }

    override suspend fun getShopBrowsingHistory(
        tag: String,
        param: BrowsingHistoryShopListParam,
        forceRefresh: Boolean
    ): BrowsingHistoryShopListResponse {
        return inIO {
            browsingHistoryServiceHelper.execute(
                cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
                retrievalAction = {
                    it.getShopBrowsingHistory(tag, ApiConst.browsingHistoryTTL, param)
                },
                cacheAction = { service, response ->
                    if (service is BrowsingHistoryServiceCache && response?.hasValidData() == true) {
                        // Stores a valid shop-list response under its tag and param, just like the
                        // item-list path.
                        service.put(tag, param, response)
                    }
                }
            )!!
        }
    }

    override suspend fun getTabs(): TabsResponse {
        return inIO {
            // Tabs always come from the local main service with no cache step. The !! throws if
            // the helper returns null.
            browsingHistoryMainServiceHelper.execute(CacheStrategy.Local, { it.getTabs() }, { _, _ -> })!!
        }
    }
}
