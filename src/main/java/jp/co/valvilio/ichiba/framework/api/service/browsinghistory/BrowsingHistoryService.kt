package jp.co.valvilio.ichiba.framework.api.service.browsinghistory

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListResponse

/**
 * [BrowsingHistory] API interface
 */
interface BrowsingHistoryService {
    /**
     * delete certain item or all item from the browsing history
     * @param param type of [BrowsingHistoryDeleteParam]
     * @return browsing history delete response object
     */
    suspend fun deleteBrowsingHistory(
        param: BrowsingHistoryDeleteParam
    ): BrowsingHistoryDeleteResponse?

    /**
     * add new item to the browsing history
     * @param param type of [BrowsingHistoryAddParam]
     * @return browsing history add response object
     */
    suspend fun addBrowsingHistory(
        param: BrowsingHistoryAddParam
    ): BrowsingHistoryAddResponse?

    /**
     * get item list
     * @param tag [String] tag
     * @param ttl [Long] time to live
     * @param param [BrowsingHistoryItemListParam] params
     * @return ichiba item browsing history list response
     */
    suspend fun getItemBrowsingHistory(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryItemListParam
    ): BrowsingHistoryItemListResponse?

    /**
     * get shop list
     * @param tag [String] tag
     * @param ttl [Long] time to live
     * @param param [BrowsingHistoryShopListParam] params
     * @return ichiba shop browsing history list response
     */
    suspend fun getShopBrowsingHistory(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryShopListParam
    ): BrowsingHistoryShopListResponse?
}
