/*
 * Declares item and shop list reads that take a tag, a ttl and a param, plus calls to add and
 * delete entries, each as an RxJava Single. BrowsingHistoryServiceCache implements it by reading
 * from a cache manager.
 */
package jp.co.valvilio.ichiba.browsinghistory.services

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListResponse

interface BrowsingHistoryService {

    /**
     * BrowsingHistoryServiceCache passes ttl unchanged to the cache manager's lookup, together
     * with a key built from tag and param.
     */
    fun getItemList(tag: String,
                    ttl: Long,
                    param: BrowsingHistoryItemListParam): Single<BrowsingHistoryItemListResponse>

    fun getShopList(tag: String,
                    ttl: Long,
                    param: BrowsingHistoryShopListParam): Single<BrowsingHistoryShopListResponse>

    fun addHistory(param: BrowsingHistoryAddParam): Single<BrowsingHistoryAddResponse>

    fun deleteHistory(param: BrowsingHistoryDeleteParam): Single<BrowsingHistoryDeleteResponse>
}
