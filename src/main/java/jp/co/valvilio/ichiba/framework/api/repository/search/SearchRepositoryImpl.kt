/*
 * Implements SearchRepository by forwarding dynamic search, search suggestion and URL tracking to
 * one SearchServiceNetwork through a RepositoryHelper. Each method wraps its call in inIO and asks
 * the helper to execute with CacheStrategy.Network and a second callback that does nothing. The
 * two query methods force-unwrap the helper's result, so a null result throws
 * NullPointerException.
 */
package jp.co.valvilio.ichiba.framework.api.repository.search

import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.search.SearchServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestParam
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResponse
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class SearchRepositoryImpl(networkService: SearchServiceNetwork) : SearchRepository {
    /**
     * The helper registers only the Network data source, so every call here is served by
     * networkService.
     */
    private val searchServiceHelper: RepositoryHelper<SearchServiceNetwork> = repositoryHelperOf<SearchServiceNetwork>(
        DataSource.Network to networkService
    )

    /**
     * The caller supplies the tag, while the TTL is always ApiConst.searchDynamicTTL.
     */
    override suspend fun getSearchDynamic(
        tag: String,
        param: DynamicSearchParam,
        config: String
    ): DynamicSearchResponse {
        return inIO {
            searchServiceHelper.execute(
                CacheStrategy.Network,
                { service -> service.getSearchDynamic(tag, ApiConst.searchDynamicTTL, param, config) },
                { _, _ -> }
            )!!
        }
    }

    /**
     * Suggestion requests always use the fixed TAG_SEARCH_SUGGESTION tag and
     * ApiConst.searchSuggestionTTL.
     */
    override suspend fun getSearchSuggestion(param: SearchSuggestParam): SearchSuggestResponse {
        return inIO {
            searchServiceHelper.execute(
                CacheStrategy.Network,
                { service -> service.getSearchSuggestion(TAG_SEARCH_SUGGESTION, ApiConst.searchSuggestionTTL, param) },
                { _, _ -> }
            )!!
        }
    }

    /**
     * The result of execute is ignored and not unwrapped, so a null result does not throw here.
     */
    override suspend fun trackUrl(url: String) {
        inIO {
            searchServiceHelper.execute(
                CacheStrategy.Network,
                { network -> network.trackUrl(url) },
                { _, _ -> })
        }
    }

    companion object {
        const val TAG_SEARCH_SUGGESTION = "TAG_SEARCH_SUGGESTION"
    }
}
