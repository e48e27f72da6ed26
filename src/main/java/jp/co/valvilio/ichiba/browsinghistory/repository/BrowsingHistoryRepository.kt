/*
 * Declares the browsing history data operations, each returned as an RxJava Single. They cover
 * cache-state checks and list fetches for items and shops, keyed by a tag and a param, along with
 * adding, deleting and clearing entries and reading the tab configuration. The ViewModel's
 * loadTabs consumes getTabs.
 */
package jp.co.valvilio.ichiba.browsinghistory.repository

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListResponse
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.tab.TabsResponse

interface BrowsingHistoryRepository {
    /**
     * Reports a CacheState for the shop list stored under this tag and param. CacheState has the
     * values Valid, Expired and NotExist.
     */
    fun checkShopListCache(tag: String,
                           param: BrowsingHistoryShopListParam): Single<CacheState>

    fun checkItemListCache(tag: String,
                           param: BrowsingHistoryItemListParam): Single<CacheState>

    /**
     * Takes forceRefresh alongside the same tag and param pair that checkShopListCache takes, so a
     * caller can check the cache with identical arguments before fetching.
     */
    fun getShopList(tag: String,
                    param: BrowsingHistoryShopListParam,
                    forceRefresh: Boolean): Single<BrowsingHistoryShopListResponse>

    fun getItemList(tag: String,
                    param: BrowsingHistoryItemListParam,
                    forceRefresh: Boolean): Single<BrowsingHistoryItemListResponse>

    fun addHistory(param: BrowsingHistoryAddParam): Single<BrowsingHistoryAddResponse>

    fun deleteHistory(param: BrowsingHistoryDeleteParam): Single<BrowsingHistoryDeleteResponse>

    /**
     * Takes the same param type as deleteHistory.
     */
    fun clearHistory(param: BrowsingHistoryDeleteParam): Single<BrowsingHistoryDeleteResponse>

    fun getTabs(): Single<TabsResponse>
}
