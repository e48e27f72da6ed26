/*
 * Implements BrowsingHistoryService by passing every call straight to BffApi. Each method wraps
 * its param in the matching request class, calls createRequest() on it, and hands the result to
 * one BffApi endpoint. It returns that endpoint's Single unchanged. The only state is the injected
 * BffApi, so calls do not depend on each other or on their order.
 */
package jp.co.valvilio.ichiba.browsinghistory.services

import io.reactivex.Single

import javax.inject.Inject

import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddRequest
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteRequest
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListRequest
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListRequest
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListResponse

class BrowsingHistoryServiceNetwork @Inject constructor(
    private val bffApi: BffApi
) : BrowsingHistoryService {
    override fun getItemList(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryItemListParam
    ): Single<BrowsingHistoryItemListResponse> = bffApi.getItemBrowsingHistory(BrowsingHistoryItemListRequest(param).createRequest())

    /**
     * Add and delete pass nothing but param, so the body sent is whatever the request class's
     * createRequest() builds from it.
     */
    override fun addHistory(param: BrowsingHistoryAddParam): Single<BrowsingHistoryAddResponse> =
        bffApi.addBrowsingHistory(BrowsingHistoryAddRequest(param).createRequest())

    override fun deleteHistory(param: BrowsingHistoryDeleteParam): Single<BrowsingHistoryDeleteResponse> =
        bffApi.deleteBrowsingHistory(BrowsingHistoryDeleteRequest(param).createRequest())

    /**
     * This follows the same pattern as getItemList, but sends a shop-list request to
     * getShopBrowsingHistory.
     */
    override fun getShopList(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryShopListParam
    ): Single<BrowsingHistoryShopListResponse> = bffApi.getShopBrowsingHistory(BrowsingHistoryShopListRequest(param).createRequest())
}
