/*
 * Serves suggestions from the web API and dynamic search from the BFF API, building each request
 * from its param object and running the call inside inIO. Each call goes through executeWithLog
 * and then bodyElseException, and the body returned by that chain is the result. Dynamic search
 * rejects an empty param before any request is built.
 */
package jp.co.valvilio.ichiba.framework.api.service.search

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchRequest
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestParam
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestRequest
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

/**
 * Implementation of [SearchService] for network call.
 */
class SearchServiceNetwork(private val bffApi: BffApi, private val webApi: WebApi) : SearchService {

    override suspend fun getSearchSuggestion(tag: String, ttl: Long, param: SearchSuggestParam) = inIO {
        // SearchSuggestRequest supplies both the URL and the request arguments passed to the web
        // API.
        val request = SearchSuggestRequest(param)

        webApi.getSearchSuggestion(
            request.url,
            request.createRequest()
        ).executeWithLog().bodyElseException()
    }

    override suspend fun getSearchDynamic(
            tag: String,
            ttl: Long,
            param: DynamicSearchParam,
            config: String
    ): DynamicSearchResponse = inIO {

        // The emptiness check runs before any request is built, so an empty param throws
        // IllegalArgumentException from inside inIO and no network call is made.
        with(param) {
            if (isEmpty()) {
                throw IllegalArgumentException(
                        "At least one of following parameters must be set: genreId, keyword, itemCodes, shopCode, shopId, itemUrls"
                )
            }
        }

        // The request is built with config and logged through releaseLogMessage, then sent along
        // with param.rpCookie, param.dispCid and param.deviceFakeTime.
        DynamicSearchRequest(param).createRequest(config).let {
            Logger.releaseLogMessage(it.toString())
            bffApi.getDynamicSearch(param.rpCookie, param.dispCid, param.deviceFakeTime, it)
                .executeWithLog().bodyElseException()
        }
    }

    /**
     * The Unit inside inIO discards the tracking response, so the caller sees only completion or a
     * thrown exception.
     */
    override suspend fun trackUrl(url: String) {
        inIO {
            webApi.trackUrl(url).executeWithLog().bodyElseException()
            Unit
        }
    }
}
