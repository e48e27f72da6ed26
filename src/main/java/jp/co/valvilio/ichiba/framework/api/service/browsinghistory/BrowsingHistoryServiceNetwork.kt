/*
 * Reads and changes browsing history over the BFF API. Each of the four methods wraps its param in
 * the matching request type and calls createRequest to build the payload. It then sends that
 * payload through the injected BffApi inside an inIO block and returns the response body that
 * bodyElseException yields. Only the injected bffApi is held between calls, so the methods need no
 * order.
 */
package jp.co.valvilio.ichiba.framework.api.service.browsinghistory

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddRequest
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteRequest
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListRequest
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListParam
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListRequest
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

/**
 * Network-backed BrowsingHistoryService that sends every call straight to bffApi.
 */
class BrowsingHistoryServiceNetwork constructor(private val bffApi: BffApi) : BrowsingHistoryService {

    override suspend fun addBrowsingHistory(param: BrowsingHistoryAddParam): BrowsingHistoryAddResponse {
        return inIO {
            // Nothing here catches exceptions, so any failure raised by executeWithLog or
            // bodyElseException reaches the suspending caller.
            bffApi.addBrowsingHistory(BrowsingHistoryAddRequest(param).createRequest()).executeWithLog().bodyElseException()
        }
    }

    override suspend fun deleteBrowsingHistory(param: BrowsingHistoryDeleteParam): BrowsingHistoryDeleteResponse {
        return inIO {
            // Same chain as the add call: the param is turned into a delete request, sent, and its
            // body is returned as the result.
            bffApi.deleteBrowsingHistory(BrowsingHistoryDeleteRequest(param).createRequest()).executeWithLog().bodyElseException()
        }
    }

    /**
     * Takes the tag and ttl of the shared BrowsingHistoryService signature, but this version
     * builds its request from param alone.
     */
    override suspend fun getItemBrowsingHistory(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryItemListParam
    ): BrowsingHistoryItemListResponse {
        return inIO {
            // The item list comes from the body of this one request.
            bffApi.getItemBrowsingHistory(BrowsingHistoryItemListRequest(param).createRequest()).executeWithLog().bodyElseException()
        }
    }

    /**
     * Shop counterpart of getItemBrowsingHistory, with the same signature and request flow.
     */
    override suspend fun getShopBrowsingHistory(
        tag: String,
        ttl: Long,
        param: BrowsingHistoryShopListParam
    ): BrowsingHistoryShopListResponse {
        return inIO {
            bffApi.getShopBrowsingHistory(BrowsingHistoryShopListRequest(param).createRequest()).executeWithLog().bodyElseException()
        }
    }

}
