/*
 * Builds search requests and fetches their results through a helper that holds a local and a
 * network search service under separate data sources. Every Flow-returning method gives the helper
 * a fetch lambda that blocks on the service's Rx result, and a store lambda that does nothing, so
 * fetched data is never written back. The search-style methods share one pipeline: a request
 * seeded from the tracker and DISPCID cookies, then a query that a QueryCollector builds from the
 * caller's transformers plus one SearchModulesQueryInjector naming a module group. Those methods
 * differ only in the group and, for device flags, in extra injectors.
 */
package jp.co.valvilio.ichiba.search.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.api.search.suggest.request.SearchSuggestRequestParam
import jp.co.valvilio.ichiba.api.search.suggest.response.SearchSuggestResponse
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.cookie.CookieKey
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.coroutine.RepositoryHelper
import jp.co.valvilio.ichiba.search.filter.common.SearchModuleListGroup
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.QueryCollector
import jp.co.valvilio.ichiba.search.filter.query.contracts.QueryTransformer
import jp.co.valvilio.ichiba.search.filter.query.injectors.AdModuleQueryInjector
import jp.co.valvilio.ichiba.search.filter.query.injectors.BrandModuleQueryInjector
import jp.co.valvilio.ichiba.search.filter.query.injectors.DynamicFilterModuleQueryInjector
import jp.co.valvilio.ichiba.search.filter.query.injectors.EventSaleModuleQueryInjector
import jp.co.valvilio.ichiba.search.filter.query.injectors.SearchModulesQueryInjector
import jp.co.valvilio.ichiba.search.services.SearchService
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork
import jp.co.valvilio.ichiba.tab.TabsResponse
import kotlinx.coroutines.flow.Flow

class SearchRepositoryImpl constructor(
    localService: SearchServiceLocal,
    private val networkService: SearchServiceNetwork,
    private val cookieHelper: CookieHelper,
    private val ratTracker: RatTracker,
) : SearchRepository {

    /**
     * The local service is not kept as a field, so it is reached only through this helper; which
     * registered service a fetch uses is left to the cache strategy passed in.
     */
    private val repositoryHelper = RepositoryHelper<SearchService>().apply {
        register(DataSource.Local, localService)
        register(DataSource.Network, networkService)
    }

    /**
     * Goes straight to the network service and returns a Single, outside the helper; tag and
     * forceRefresh are not used, and param is sent as given, without the cookie values the other
     * search methods add.
     */
    override fun search(tag: String, param: DynamicSearchParam, forceRefresh: Boolean): Single<DynamicSearchResponse> =
        networkService.searchDynamic(10L, param)

    /**
     * blockingAwait waits for the preload to complete and rethrows any error it ends with, so the
     * Unit emitted marks completion only.
     */
    override fun loadUrl(url: String): Flow<Unit> {
        return repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.NetworkOnly,
            remoteFetch = { service -> service.preloadUrl(url).blockingAwait() },
            localStore = { _, _ -> }
        )
    }

    /**
     * This is the only method using CacheStrategy.Local. Its remoteFetch does not call blockingGet(),
     * unlike the other methods.
     */
    override fun getTabs(): Flow<TabsResponse> {
        // The service's result is returned directly, so getRefineTabs must already yield a
        // TabsResponse rather than an Rx type.
        return repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.Local,
            remoteFetch = { service -> service.getRefineTabs() },
            localStore = { _, _ -> }
        )
    }

    /**
     * blockingGet holds the fetch lambda until the Single emits its single value or throws its
     * error.
     */
    override fun getSuggestions(param: SearchSuggestRequestParam): Flow<SearchSuggestResponse> {
        return repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.NetworkOnly,
            remoteFetch = { service -> service.getSuggestions(10L, param = param).blockingGet() },
            localStore = { _, _ -> }
        )
    }

    override fun searchPrimary(
        params: List<FilterableParam>,
        vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse> {
        // The module group chosen here is what sets this method apart from the other search
        // methods.
        val queryInjector = SearchModulesQueryInjector(SearchModuleListGroup.SearchTags)
        // Both cookie values are read at call time and may be null when the cookie is absent.
        val request = DynamicSearchParam(trackerCookieValue, getDispCid())
        // The module injector is passed after the caller's transformers, and the resulting query
        // is added to the request before the fetch starts.
        request += QueryCollector(*transformers, queryInjector).toSearchQuery(params)
        // The lambda captures the finished request, so each fetch sends the query built above.
        return repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.NetworkOnly,
            remoteFetch = { service -> service.searchDynamic(10L, param = request).blockingGet() },
            localStore = { _, _ -> }
        )
    }

    override fun getGenreTree(
            params: List<FilterableParam>,
            vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse> {
        // GenreSearch is the module group here; the rest of the steps match searchPrimary.
        val queryInjector = SearchModulesQueryInjector(SearchModuleListGroup.GenreSearch)
        val request = DynamicSearchParam(trackerCookieValue, getDispCid())
        request += QueryCollector(*transformers, queryInjector).toSearchQuery(params)
        return repositoryHelper.fetch(
                cacheStrategy = CacheStrategy.NetworkOnly,
                remoteFetch = { service -> service.searchDynamic(10L, param = request).blockingGet() },
                localStore = { _, _ -> }
        )
    }

    override fun searchWithDeviceFlags(
        isTablet: Boolean,
        isSalePeriod: Boolean,
        params: List<FilterableParam>,
        vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse> {
        // The caller's transformers come first, then the four device and sale injectors, and the
        // SearchResults injector is added last; with two caller transformers the collector
        // receives 2 + 4 + 1 = 7.
        val queryInjectors = (transformers.toList() + listOf<QueryTransformer>(
            AdModuleQueryInjector(),
            BrandModuleQueryInjector(isTablet),
            DynamicFilterModuleQueryInjector(isTablet),
            EventSaleModuleQueryInjector(isSalePeriod)
        )).toTypedArray()
        val queryInjector = SearchModulesQueryInjector(SearchModuleListGroup.SearchResults)
        val request = DynamicSearchParam(trackerCookieValue, getDispCid())
        request += QueryCollector(*queryInjectors, queryInjector).toSearchQuery(params)
        return repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.NetworkOnly,
            remoteFetch = { service -> service.searchDynamic(10L, param = request).blockingGet() },
            localStore = { _, _ -> }
        )
    }

    override fun searchDynamic(
        params: List<FilterableParam>,
        vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse> {
        // ShopItemList is the module group for this request.
        val queryInjector = SearchModulesQueryInjector(SearchModuleListGroup.ShopItemList)
        val request = DynamicSearchParam(trackerCookieValue, getDispCid())
        request += QueryCollector(*transformers, queryInjector).toSearchQuery(params)
        return repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.NetworkOnly,
            remoteFetch = { service -> service.searchDynamic(10L, param = request).blockingGet() },
            localStore = { _, _ -> }
        )
    }

    override fun searchFiltered(
        params: List<FilterableParam>,
        vararg transformers: QueryTransformer
    ): Flow<DynamicSearchResponse> {
        // TagSelect is the module group for this request.
        val queryInjector = SearchModulesQueryInjector(SearchModuleListGroup.TagSelect)
        val request = DynamicSearchParam(trackerCookieValue, getDispCid())
        request += QueryCollector(*transformers, queryInjector).toSearchQuery(params)
        return repositoryHelper.fetch(
            cacheStrategy = CacheStrategy.NetworkOnly,
            remoteFetch = { service -> service.searchDynamic(10L, param = request).blockingGet() },
            localStore = { _, _ -> }
        )
    }

    /**
     * The getter is evaluated on every read, so each request carries the tracker cookie current at
     * that moment, or null when the tracker has none.
     */
    private val trackerCookieValue: String?
        get() = ratTracker.cookie?.value

    /**
     * Returns null when no DISPCID cookie is found.
     */
    private fun getDispCid(): String? {
        return cookieHelper.findCookie(CookieKey.DISPCID)?.value
    }
}
