/*
 * Sends a dynamic search through BffApi. The given DynamicSearchParam is wrapped in a
 * DynamicSearchRequest, that request supplies all three arguments of getDynamicSearch, and the
 * Single that the API returns is handed back to the caller unchanged.
 */
package jp.co.valvilio.ichiba.search.service

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchRequest
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse

/**
 * Makes the dynamic search request through [BffApi]
 * and returns its corresponding response object
 */
class SearchServiceNetwork constructor(bffApi: BffApi) : SearchService {

    val api: BffApi = bffApi

    override fun search(
        tag: String,
        page: Long,
        param: DynamicSearchParam
    ): Single<DynamicSearchResponse> {
        // The rpCookie and dispCid are read back from request.params, so they come from the same
        // param the request was built from.
        val request = DynamicSearchRequest(param)
        return api.getDynamicSearch(
            request.params.rpCookie,
            request.params.dispCid,
            request.createRequest()
        )
    }
}
