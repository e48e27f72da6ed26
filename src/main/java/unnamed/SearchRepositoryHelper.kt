/*
 * Builds dynamic search requests and sends them through SearchRepository. Every search method
 * follows the same path: it reads the tracking cookie and the DISPCID cookie, creates a
 * DynamicSearchParam with the device fake time from SuperSalePreferences, and runs the caller's
 * transformers through a FilterPipeline over the given params. It then adds a SearchTypeParam for
 * the search kind and, except for shop items, the mutual-exclusion rules from buildFilters. The
 * pipeline output is merged into the request with putAll before getSearchDynamic is called. The
 * class keeps no mutable state, so calls can run in any order.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.contracts.MutuallyExclusiveParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.ImageSearchFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.repository.search.SearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences

class SearchRepositoryHelper(
    private val searchRepository: SearchRepository,
    private val trackingRepository: TrackingRepository,
    private val cookieHelper: CookieHelper,
    private val superSalePreferences: SuperSalePreferences
) {

    /**
     * Passed as the first argument to every getSearchDynamic call made here.
     */
    private val tag = "SearchRepositoryHelper"

    /**
     * Yields null when getCookie finds no DISPCID cookie. In that case the request is built
     * without a display category id.
     */
    fun getDispCid(): String? = cookieHelper.getCookie(CookieKey.DISPCID)?.value

    suspend fun searchResults(
        isTablet: Boolean,
        isSalePeriod: Boolean,
        params: List<FilterableParam>,
        vararg transformers: FilterResolver
    ): DynamicSearchResponse {
        // getOrNull turns a failed cookie lookup into null, so the search still runs, with
        // radPCookie?.value passed as null.
        val radPCookie = trackingRepository.getRpCookie().getOrNull()

        // Only searchResults uses page module providers. isTablet goes to three of them and
        // isSalePeriod to PageModuleProvider, so device type and sale period change which modules
        // are requested.
        val pageModuleProviders = arrayOf(
            AdSearchModuleFilter(),
            SearchFilterModule(),
            BrandFilterModuleProvider(isTablet),
            SaleFilterModule(isTablet),
            SearchFilterModuleProvider(isTablet),
            PageModuleProvider(isSalePeriod)
        )
        // The caller's transformers come first and PageModuleInjector follows. Below,
        // SearchTypeParam and filterInjector are appended after these.
        val postTransform = transformers.toList() + PageModuleInjector(*pageModuleProviders)
        // The rules are built from the same params list that the pipeline later transforms, so the
        // chosen exclusive filter matches the request's own params.
        val filterInjector = buildFilters(params)

        return DynamicSearchParam(
            radPCookie?.value,
            getDispCid(),
            deviceFakeTime = superSalePreferences.getDeviceFakeTimeIfEnabled()
        )
            .apply {
                // The pipeline's result is merged into the DynamicSearchParam. That param object
                // then becomes `this` in run and is sent as the request.
                putAll(
                    FilterPipeline(
                        *(
                                postTransform + listOf(
                                    SearchTypeParam(SearchModuleOption.SearchResults),
                                    filterInjector
                                )
                                ).toTypedArray()
                    ).transform(params)
                )
            }.run { searchRepository.getSearchDynamic(tag, this) }
    }

    /**
     * Same flow as searchResults but without page module injection, and the search type is
     * GenreSearch.
     */
    suspend fun searchGenre(
        params: List<FilterableParam>,
        vararg transformers: FilterResolver
    ): DynamicSearchResponse {
        val radPCookie = trackingRepository.getRpCookie().getOrNull()

        val filterInjector = buildFilters(params)

        return DynamicSearchParam(
            radPCookie?.value,
            getDispCid(),
            deviceFakeTime = superSalePreferences.getDeviceFakeTimeIfEnabled()
        )
            .apply {
                putAll(
                    FilterPipeline(
                        *(
                                transformers.toList() + listOf(
                                    SearchTypeParam(SearchModuleOption.GenreSearch),
                                    filterInjector
                                )
                                ).toTypedArray()
                    ).transform(params)
                )
            }.run { searchRepository.getSearchDynamic(tag, this) }
    }

    // Each mutually exclusive filter (or its empty default) is paired with the filter types it excludes.
    @VisibleForTesting
    fun buildFilters(params: List<FilterableParam>): FilterResolver =
        (params.filterIsInstance<MutuallyExclusiveParam>().run {
            // Only MutuallyExclusiveParam entries are searched, and firstOrNull keeps the first
            // match of each type, so later duplicates are ignored. For example, if params hold one
            // ProductFilter, the second rule gets that instance, while the other rules get a new
            // SimilarImageFilter and a new ImageSearchFilter. The similar-image rule wraps its
            // exclusions in SimilarImageModuleFilter and the product rule wraps its exclusions in
            // ModuleFilterExcluder. The image-search rule uses FilterExclusionFilter directly.
            // KeywordFilter is excluded by the similar-image and image-search rules but not by the
            // product rule.
            CompositeFilterProcessor(
                FilterRule(
                    filter = firstOrNull { it is SimilarImageFilter } ?: SimilarImageFilter(),
                    processors = SimilarImageModuleFilter(
                        FilterExclusionFilter(
                            KeywordFilter::class.java,
                            ProductFilter::class.java,
                            ImageSearchFilter::class.java
                        )
                    )
                ),

                FilterRule(
                    filter = firstOrNull { it is ProductFilter } ?: ProductFilter(),
                    processors = ModuleFilterExcluder(
                        FilterExclusionFilter(
                            ImageSearchFilter::class.java,
                            SimilarImageFilter::class.java
                        )
                    )
                ),
                FilterRule(
                    filter = firstOrNull { it is ImageSearchFilter } ?: ImageSearchFilter(),
                    processors = FilterExclusionFilter(
                        ProductFilter::class.java,
                        KeywordFilter::class.java,
                        SimilarImageFilter::class.java
                    )
                )
            )
        })

    /**
     * Uses the SearchTagsAndCount type and passes an extra string argument to getSearchDynamic.
     * Otherwise the flow matches searchGenre.
     */
    suspend fun searchTagsAndCount(
        params: List<FilterableParam>,
        vararg transformers: FilterResolver
    ): DynamicSearchResponse {
        val radPCookie = trackingRepository.getRpCookie().getOrNull()

        val filterInjector = buildFilters(params)

        return DynamicSearchParam(
            radPCookie?.value,
            getDispCid(),
            deviceFakeTime = superSalePreferences.getDeviceFakeTimeIfEnabled()
        )
            .apply {
                putAll(
                    FilterPipeline(
                        *(
                                transformers.toList() + listOf(
                                    SearchTypeParam(SearchModuleOption.SearchTagsAndCount),
                                    filterInjector
                                )
                                ).toTypedArray()
                    ).transform(params)
                )
            }.run {
                // Only this method and searchTagSelect pass this third argument.
                searchRepository.getSearchDynamic(
                    tag,
                    this,
                    "ichiba_search_filter_android"
                )
            }
    }

    /**
     * No buildFilters rules are added here, so mutually exclusive filters in params pass through
     * untouched by exclusion. Only the caller's transformers and a ShopItemList SearchTypeParam
     * are applied.
     */
    suspend fun searchShopItems(
        params: List<FilterableParam>,
        vararg transformers: FilterResolver
    ): DynamicSearchResponse {
        val radPCookie = trackingRepository.getRpCookie().getOrNull()
        return DynamicSearchParam(
            radPCookie?.value,
            getDispCid(),
            deviceFakeTime = superSalePreferences.getDeviceFakeTimeIfEnabled()
        )
            .apply {
                putAll(
                    FilterPipeline(
                        *(
                                transformers.toList() + listOf(
                                    SearchTypeParam(
                                        SearchModuleOption.ShopItemList
                                    )
                                )
                                ).toTypedArray()
                    ).transform(params)
                )
            }
            .run {
                searchRepository.getSearchDynamic(
                    tag, this
                )
            }
    }

    /**
     * Same flow as searchTagsAndCount, including the extra repository argument, but with the
     * TagSelect search type.
     */
    suspend fun searchTagSelect(
        params: List<FilterableParam>,
        vararg transformers: FilterResolver
    ): DynamicSearchResponse {
        val radPCookie = trackingRepository.getRpCookie().getOrNull()

        val filterInjector = buildFilters(params)
        return DynamicSearchParam(
            radPCookie?.value,
            getDispCid(),
            deviceFakeTime = superSalePreferences.getDeviceFakeTimeIfEnabled()
        ).apply {
            putAll(
                FilterPipeline(
                    *(
                            transformers.toList() + listOf(
                                SearchTypeParam(SearchModuleOption.TagSelect),
                                filterInjector
                            )
                            ).toTypedArray()
                ).transform(params)
            )
        }.run {
            searchRepository.getSearchDynamic(
                tag,
                this,
                "ichiba_search_filter_android"
            )
        }
    }

    suspend fun sendTracking(url: String) {
        // Any throwable from trackUrl is caught and discarded, so a failed tracking call never
        // propagates to the caller.
        runCatching {
            searchRepository.trackUrl(url)
        }
    }
}
