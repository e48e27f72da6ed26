/*
 * Declares the search operations. Refine tab data comes back synchronously and may be null, URL
 * preloading comes back as a Completable, and dynamic search and suggestions come back as RxJava
 * Single results.
 */
package jp.co.valvilio.ichiba.search.services

import io.reactivex.Completable
import io.reactivex.Single
import jp.co.valvilio.ichiba.api.search.suggest.request.SearchSuggestRequestParam
import jp.co.valvilio.ichiba.api.search.suggest.response.SearchSuggestResponse
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.tab.TabsResponse

interface SearchService {
    fun getRefineTabs(): TabsResponse?
    fun preloadUrl(url: String): Completable
    /**
     * Both calls accept ttl, but neither implementation in this package reads it.
     */
    fun searchDynamic(
        ttl: Long,
        param: DynamicSearchParam
    ): Single<DynamicSearchResponse>

    fun getSuggestions(ttl: Long, param: SearchSuggestRequestParam): Single<SearchSuggestResponse>
}
