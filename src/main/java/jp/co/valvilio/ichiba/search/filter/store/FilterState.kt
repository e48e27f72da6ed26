/*
 * Holds one optional filter object per search section and exposes them as a single
 * FilterableParam, so the whole set can be validated, written into a SearchHistory record, or
 * turned into query parameters. Each of these operations works on the filters list, which skips
 * null sections and adds a RelevanceSortFilter built from sortType and relevance. History is built
 * by threading a SearchHistory through each filter's applyTo in list order. Validation and query
 * building hand that same list to QueryParamValidator and QueryCollector.
 */
package jp.co.valvilio.ichiba.search.filter.store

import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.query.QueryCollector
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuFilter
import jp.co.valvilio.ichiba.search.filter.sections.availability.AvailabilityFilter
import jp.co.valvilio.ichiba.search.filter.sections.brandfilter.BrandFilter
import jp.co.valvilio.ichiba.search.filter.sections.excludekeyword.ExcludeKeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.facetcount.FacetCountFilter
import jp.co.valvilio.ichiba.search.filter.sections.freeshipping.FreeShippingFilter
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.ItemConditionFilter
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceFilter
import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceSortFilter
import jp.co.valvilio.ichiba.search.filter.sections.review.ReviewFilter
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceFilter
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagFilter
import jp.co.valvilio.ichiba.search.filter.sections.selltype.SellTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.ShippingFeeFilter
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.superdeal.SuperDealFilter
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.search.filter.validation.sections.query.QueryParamValidator
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Each section defaults
 * to an empty instance, and setting one to null removes it from filters, so it then affects no
 * history, query or validation.
 */
@Parcelize
data class FilterState(
    val keyword: KeywordFilter? = KeywordFilter(),
    val asuraku: AsurakuFilter? = AsurakuFilter(),
    val availability: AvailabilityFilter? = AvailabilityFilter(),
    val excludeKeyword: ExcludeKeywordFilter? = ExcludeKeywordFilter(),
    val freeShipping: FreeShippingFilter? = FreeShippingFilter(),
    val genre: GenreFilter? = GenreFilter(),
    val itemCondition: ItemConditionFilter? = ItemConditionFilter(),
    val prefecture: PrefectureFilter? = PrefectureFilter(),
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
    val brandFilter: BrandFilter? = BrandFilter(),
    val searchSource: SearchSourceFilter = SearchSourceFilter(),
    val facetCount: FacetCountFilter = FacetCountFilter(),
) : FilterableParam {

    /**
     * Starts from a default SearchHistory and runs the same fold as applyTo, so the result matches
     * applyTo(SearchHistory()).
     */
    fun toSearchHistory(): SearchHistory {
        var result = SearchHistory()

        // Each filter gets the record returned by the one before it, so list order matters: if two
        // filters write the same field, the one later in filters wins.
        for (filter in filters) {
            result = filter.applyTo(result)
        }

        return result
    }

    // Non-null filters that feed queries and history; view mode, search source and facet count are left out.
    val filters: List<FilterableParam>
        get() =
            listOfNotNull(
                keyword,
                asuraku,
                availability,
                excludeKeyword,
                freeShipping,
                genre,
                itemCondition,
                prefecture,
                priceRange,
                review,
                sellType,
                shop,
                sortType,
                relevance,
                superDeal,
                searchTags,
                RelevanceSortFilter(sortType, relevance),
                shippingFee,
                brandFilter,
            )

    /**
     * Validity depends only on filters, so null sections and viewMode, searchSource and facetCount
     * never affect it. Each access to filters builds a new list and a new RelevanceSortFilter.
     */
    override fun hasValue(): Boolean = QueryParamValidator(filters).validate().isValid

    /**
     * Seeded with the caller's record rather than a fresh one, so fields that no filter writes
     * keep their incoming values.
     */
    override fun applyTo(record: SearchHistory): SearchHistory {
        var result = record

        for (filter in filters) {
            result = filter.applyTo(result)
        }

        return result
    }

    /**
     * Uses the same filters list as history and validation, so queries and saved history come from
     * the same set of sections.
     */
    override fun toQueryParams(): List<Pair<String, Any>> =
        QueryCollector().toSearchQuery(filters)
}
