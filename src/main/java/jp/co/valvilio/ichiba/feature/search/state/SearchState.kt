/*
 * Holds every search filter section as one immutable, Parcelable snapshot, and acts as a single
 * FilterableParam by delegating to the sections it lists. getQueryParams, filterHistory,
 * toSearchHistory and isActive each rebuild that list on every call, then hand it to
 * FilterPipeline, a fold over the sections, or FilterSetValidator. findParam picks one section by
 * type and id. sendToParam and dispatchToParam route a response or payload to that section and
 * return its BaseAction, or null when no section matches.
 */
package jp.co.valvilio.ichiba.feature.search.state

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.contracts.HistoryInvalidatableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.availability.AvailabilityFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.backstack.StateBackstack
import jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter.BrandFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.bundle.DataBundle
import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.SearchButtonState
import jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel.DcpLabelFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword.ExcludeKeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.facetcount.FacetCountFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice.FinalPriceFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalpricetutorial.FinalPriceTutorialState
import jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.FreeShippingFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax.HometownTaxFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch.ImageSearchFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial.ProductFilterTutorialState
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceSortFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchsource.SearchSourceFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtype.SearchTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.selltype.SellTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee.ShippingFeeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal.SuperDealFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.tabfilter.TabState
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction
import unnamed.FilterPipeline
import unnamed.FilterSetValidator

/**
 * A section set to null is left out of getFilters, so it adds nothing to queries, history or
 * validation. dataBundle, productFilterTutorial, finalPriceTutorial, tabState, searchButtonState
 * and backstack are never put into getFilters, so they affect none of those results.
 */
@Parcelize
data class SearchState(
    val keyword: KeywordFilter? = KeywordFilter(),
    val availability: AvailabilityFilter? = AvailabilityFilter(),
    val excludeKeyword: ExcludeKeywordFilter? = ExcludeKeywordFilter(),
    val freeShipping: FreeShippingFilter? = FreeShippingFilter(),
    val genre: GenreFilter? = GenreFilter(),
    val itemCondition: ItemConditionFilter? = ItemConditionFilter(),
    val prefecture: PrefectureFilter? = PrefectureFilter(),
    val deliveryDate: DeliveryDateFilter? = DeliveryDateFilter(),
    val dcpLabel: DcpLabelFilter? = DcpLabelFilter(),
    val priceRange: PriceRangeFilter? = PriceRangeFilter(),
    val relevance: RelevanceFilter? = RelevanceFilter(),
    val review: ReviewFilter? = ReviewFilter(),
    val sellType: SellTypeFilter? = SellTypeFilter(),
    val shop: ShopFilter? = ShopFilter(),
    val sortType: SortTypeFilter? = SortTypeFilter(),
    val superDeal: SuperDealFilter? = SuperDealFilter(),
    val searchTags: SearchTagFilter? = SearchTagFilter(),
    val viewMode: ViewModeFilter = ViewModeFilter(),
    val shippingFee: ShippingFeeFilter? = ShippingFeeFilter(),
    val hometownTax: HometownTaxFilter? = HometownTaxFilter(),
    val brandFilter: BrandFilter? = BrandFilter(),
    val searchSource: SearchSourceFilter = SearchSourceFilter(),
    val facetCount: FacetCountFilter = FacetCountFilter(),
    val dataBundle: DataBundle = DataBundle(),
    val productFilter: ProductFilter? = ProductFilter(),
    val productFilterTutorial: ProductFilterTutorialState = ProductFilterTutorialState(),
    val finalPrice: FinalPriceFilter = FinalPriceFilter(),
    val finalPriceTutorial: FinalPriceTutorialState = FinalPriceTutorialState(),
    val tabState: TabState = TabState(),
    val similarImageFilter: SimilarImageFilter? = SimilarImageFilter(),
    val imageSearch: ImageSearchFilter? = ImageSearchFilter(),
    val searchType: SearchTypeFilter? = SearchTypeFilter(),
    val searchButtonState: SearchButtonState? = SearchButtonState(),
    val backstack: StateBackstack = StateBackstack()
) : FilterableParam, Parcelable {

    // The order of this list matters: filterHistory and toSearchHistory fold over it in this
    // order, and findParam returns the first matching section in this order.
    fun getFilters(): List<FilterableParam> {
        // Built anew on each call, so the combined param always reflects the current sortType and
        // relevance. Both also stay in the list on their own.
        val relevanceAndSort = RelevanceSortFilter(sortType, relevance)
        return listOfNotNull(
            keyword,
            availability,
            excludeKeyword,
            freeShipping,
            genre,
            itemCondition,
            prefecture,
            deliveryDate,
            dcpLabel,
            priceRange,
            review,
            sellType,
            shop,
            sortType,
            relevance,
            superDeal,
            searchTags,
            viewMode,
            relevanceAndSort,
            shippingFee,
            brandFilter,
            searchSource,
            productFilter,
            finalPrice,
            similarImageFilter,
            imageSearch,
            searchType,
            hometownTax
        )
    }

    fun findParam(
        filterType: String,
        filterId: String? = null,
        filterOptionModuleFilterId: String? = null
    ): FilterableParam? {
        // Keeps every section whose type contains filterType, so one filterType can select several
        // sections.
        val params = getFilters().filter { it.type.contains(filterType) }

        if (params.isEmpty()) return null

        // With a single candidate, ids are not checked, so a filterId that does not match is
        // ignored here.
        if (params.size == 1) return params.first()

        // With several candidates, filterOptionModuleFilterId takes precedence over filterId. If
        // both are null, nothing matches and the method returns null.
        val matchingParam = params.find {
            when {
                filterOptionModuleFilterId != null -> {
                    idMatches(it.id, this, filterOptionModuleFilterId)
                }
                else -> {
                    filterId != null && idMatches(it.id, this, filterId)
                }
            }
        }

        return matchingParam
    }

    // The pairs come entirely from FilterPipeline acting on the current list, so only sections
    // present in getFilters can add query parameters.
    override fun getQueryParams(): List<Pair<String, Any?>> {
        val pipeline = FilterPipeline()
        return pipeline.transform(this.getFilters())
    }

    // Threads the record through each section in list order, each one's output feeding the next.
    // For sections A, B and C, the result is
    // C.filterHistory(B.filterHistory(A.filterHistory(record))).
    override fun filterHistory(record: SearchHistory): SearchHistory {
        return getFilters().fold(record) { history, param ->
            param.filterHistory(history)
        }
    }

    fun toSearchHistory(): SearchHistory {
        val filters = getFilters()

        // Any active invalidating filter yields an empty history entry
        val invalidators = filters.filterIsInstance<HistoryInvalidatableParam>()
        // If even one section that implements HistoryInvalidatableParam reports isActive, the
        // whole entry is discarded.
        val shouldInvalidateHistory = invalidators.any { it.isActive() }

        if (shouldInvalidateHistory) {
            return SearchHistory()
        }

        // Differs from filterHistory only in starting from an empty SearchHistory and in the
        // invalidation check above.
        return filters.fold(SearchHistory()) { history, filter ->
            filter.filterHistory(history)
        }
    }

    // The state counts as active exactly when FilterSetValidator finds the current section list
    // valid.
    override fun isActive(): Boolean {
        val validator = FilterSetValidator(getFilters())
        return validator.validate().isValid
    }

    companion object {
        // The id may be a regex pattern; an invalid pattern never matches
        private fun idMatches(
            id: String,
            state: SearchState,
            matcher: String
        ): Boolean {
            // Exact equality is tried first. Otherwise the id is compiled as a regex that must
            // match the whole string. For example, id "price.*" matches "priceRange", and id "["
            // fails to compile, so runCatching yields false.
            return (id == matcher) || runCatching { Regex(id).matches(matcher) }.getOrDefault(false)
        }
    }

    fun sendToParam(
        filterType: String,
        filterId: String? = null,
        response: Any? = null
    ): BaseAction? {
        // Only filterType and filterId are passed on, so the filterOptionModuleFilterId branch of
        // findParam is not used here. A missing section gives null without calling parseResponse.
        val param = findParam(filterType, filterId)
        return param?.parseResponse(response)
    }

    fun dispatchToParam(
        filterType: String,
        filterId: String? = null,
        payload: Any? = null
    ): BaseAction? {
        val param = findParam(filterType, filterId)
        // As in sendToParam, a missing section returns null. Otherwise the section builds its own
        // action from the payload.
        return param?.buildRequest(payload)
    }
}
