/*
 * Declares suspending search calls: a dynamic search keyed by a tag, whose config string falls
 * back to a fixed default when omitted, a suggestion lookup, and a URL tracking call that returns
 * nothing.
 */
package jp.co.valvilio.ichiba.framework.api.repository.search

import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestParam
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResponse

interface SearchRepository {
    suspend fun getSearchDynamic(
        tag: String,
        param: DynamicSearchParam,
        config: String = "ichiba_search_android"
    ): DynamicSearchResponse

    suspend fun getSearchSuggestion(param: SearchSuggestParam): SearchSuggestResponse
    suspend fun trackUrl(url: String)
}
