/*
 * Declares the search calls served by remote APIs: keyword suggestions, dynamic search results and
 * URL tracking.
 */
package jp.co.valvilio.ichiba.framework.api.service.search

import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestParam
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResponse

/**
 * Interface for search related calls.
 * Network implementation is [SearchServiceNetwork].
 */
interface SearchService {
    suspend fun getSearchSuggestion(tag: String, ttl: Long, param: SearchSuggestParam): SearchSuggestResponse
    /**
     * config is passed through to request construction, separately from param.
     */
    suspend fun getSearchDynamic(tag: String, ttl: Long, param: DynamicSearchParam, config: String): DynamicSearchResponse
    /**
     * Returns nothing, and the network implementation discards the response body.
     */
    suspend fun trackUrl(url: String)
}
