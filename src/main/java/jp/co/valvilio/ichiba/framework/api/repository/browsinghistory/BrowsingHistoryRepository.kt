package jp.co.valvilio.ichiba.framework.api.repository.browsinghistory

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListResponse
import jp.co.valvilio.ichiba.framework.api.common.model.tab.TabsResponse
import jp.co.valvilio.lib.cache.CacheState

/**
 * Repository for browsing history related data operations.
 */
interface BrowsingHistoryRepository {

    /**
     * Get item browsing history.
     *
     * @param tag tag for caching
     * @param param request param
     * @param forceRefresh true to get from network, false otherwise
     * @return response with item browsing history data
     */
    suspend fun getItemBrowsingHistory(
        tag: String,
        param: BrowsingHistoryItemListParam,
        forceRefresh: Boolean
    ): BrowsingHistoryItemListResponse

    /**
     * Deletes item browsing history.
     *
     * @param param request param
     * @return response of the delete operation
     */
    suspend fun deleteItemBrowsingHistory(param: BrowsingHistoryDeleteParam): BrowsingHistoryDeleteResponse

    /**
     * Check if cache is valid or not.
     *
     * @param param request param
     * @return cache state
     */
    suspend fun isCacheValid(tag: String, param: BrowsingHistoryItemListParam): CacheState

    /**
     * Adds browsing history.
     *
     * @param param request param
     * @return response of the add operation
     */
    suspend fun addBrowsingHistory(param: BrowsingHistoryAddParam): BrowsingHistoryAddResponse

    /**
     * Get Shop browsing history.
     *
     * @param tag tag for caching.
     * @param param request param
     * @param forceRefresh true to get from network, false otherwise
     * @return response with shop browsing history data
     */
    suspend fun getShopBrowsingHistory(
        tag: String,
        param: BrowsingHistoryShopListParam,
        forceRefresh: Boolean,
    ): BrowsingHistoryShopListResponse

    /**
     * Check if cache is valid or not.
     *
     * @param param request param
     * @return cache state
     */
    suspend fun isCacheValid(tag: String, param: BrowsingHistoryShopListParam): CacheState

    /**
     * Get tab info.
     *
     * @return tab data
     */
    suspend fun getTabs(): TabsResponse

    /**
     * Deletes shop browsing history.
     *
     * @param param request param
     * @return response of the delete operation
     */
    suspend fun deleteShopBrowsingHistory(param: BrowsingHistoryDeleteParam): BrowsingHistoryDeleteResponse
}
