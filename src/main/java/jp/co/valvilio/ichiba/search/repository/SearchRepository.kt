package jp.co.valvilio.ichiba.search.repository

import jp.co.valvilio.ichiba.api.search.suggest.request.SearchSuggestRequestParam
import jp.co.valvilio.ichiba.api.search.suggest.response.SearchSuggestResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.tab.TabsResponse
import kotlinx.coroutines.flow.Flow

/**
 * Search repository interface
 */
interface SearchRepository {

    /**
     * The older screens' search: a request they built themselves, sent as it is (tag and
     * forceRefresh name the caller and ask for no cache, which this repository keeps none of).
     */
    fun search(tag: String, param: DynamicSearchParam, forceRefresh: Boolean): Single<DynamicSearchResponse>

    /**
     * Call keyword suggestion request by param.
     *
     * @param param the suggestion request parameters.
     */
    fun getSuggestions(param: SearchSuggestRequestParam): Flow<SearchSuggestResponse>

    /**
     * Call dynamic endpoint for search.
     *
     * @param params filter parameters of the search.
     * @param transformers zero or more query transformer which can apply to this request.
     */
    fun searchDynamic(
        params: List<FilterableParam>,
        vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse>

    /**
     * Takes the same filter parameters and zero or more transformers as searchDynamic.
     */
    fun searchFiltered(
        params: List<FilterableParam>,
        vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse>

    fun searchPrimary(
        params: List<FilterableParam>,
        vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse>

    fun getGenreTree(
        params: List<FilterableParam>,
        vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse>

    /**
     * Takes filter parameters and transformers as searchDynamic does. It also receives whether the
     * device is a tablet and whether a sale period is active.
     */
    fun searchWithDeviceFlags(
        isTablet: Boolean,
        isSalePeriod: Boolean,
        params: List<FilterableParam>,
        vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse>

    /**
     * Call an endpoint using the given url parameter
     *
     * @param url the url to load.
     */
    fun loadUrl(url: String): Flow<Unit>

    fun getTabs(): Flow<TabsResponse>
}
