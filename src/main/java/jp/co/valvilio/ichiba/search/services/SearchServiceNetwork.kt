/*
 * Fetches search data remotely. Dynamic searches go to the BFF API, while suggestions and URL
 * preloads go to the web API, and each call returns that API's own Rx stream. Refine tabs are not
 * served by this class and always come back null.
 */
package jp.co.valvilio.ichiba.search.services

import io.reactivex.Completable
import io.reactivex.Single
import jp.co.valvilio.ichiba.api.search.suggest.request.SearchSuggestRequest
import jp.co.valvilio.ichiba.api.search.suggest.request.SearchSuggestRequestParam
import jp.co.valvilio.ichiba.api.search.suggest.response.SearchSuggestResponse
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchRequest
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.search.result.sub.sections.exception.types.EmptySearchParamException
import jp.co.valvilio.ichiba.tab.TabsResponse
import jp.co.valvilio.ichiba.www.WebApi

class SearchServiceNetwork(
    private val bffApi: BffApi,
    private val webApi: WebApi
) : SearchService {
    override fun getRefineTabs(): TabsResponse? = null
    override fun preloadUrl(url: String): Completable = webApi.preload(url)

    override fun searchDynamic(ttl: Long,
                               param: DynamicSearchParam
    ): Single<DynamicSearchResponse> {
        // An empty parameter fails the Single with EmptySearchParamException instead of sending a
        // request, so subscribers receive it in onError.
        return when (param.isEmpty()) {
            true -> Single.error(EmptySearchParamException())
            else -> {
                val request: BFFRequest = DynamicSearchRequest(param).createRequest()
                // rpCookie and dispCid are taken from the parameter and passed as separate
                // arguments alongside the request body built from it.
                bffApi.getDynamicSearch(param.rpCookie, param.dispCid, request)
            }
        }
    }

    override fun getSuggestions(
        ttl: Long,
        param: SearchSuggestRequestParam
    ): Single<SearchSuggestResponse>  {
        // param.path is passed to the web API as is, next to the query parameters that
        // SearchSuggestRequest builds from param.
        val request = SearchSuggestRequest(param)
        return webApi.getSearchSuggest(param.path, request.buildQueryParams())
    }
}
