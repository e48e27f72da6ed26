/*
 * Rebuilds a search filter state from a saved search history row. Each converter takes the stored
 * SearchHistory and a FilterState and returns a copy in which one filter section is replaced from
 * the row, leaving the rest as they came in. The converters array gathers all sixteen, so applying
 * each in turn restores every section. Tag groups are rebuilt by zipping three "::"-split lists,
 * so extra entries in a longer list are dropped and repeated tags within a group fold into one set
 * entry.
 */
package jp.co.valvilio.ichiba.search.history.room

import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuFilter
import jp.co.valvilio.ichiba.search.filter.sections.availability.AvailabilityFilter
import jp.co.valvilio.ichiba.search.filter.sections.excludekeyword.ExcludeKeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.freeshipping.FreeShippingFilter
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.ItemConditionFilter
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureOption
import jp.co.valvilio.ichiba.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceFilter
import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceSortState
import jp.co.valvilio.ichiba.search.filter.sections.review.ReviewFilter
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagFilter
import jp.co.valvilio.ichiba.search.filter.sections.selltype.SellTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.search.filter.sections.superdeal.SuperDealFilter
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory

/**
 * Wraps the stored keyword as it is, with no trimming or emptiness check.
 */
val historyToKeyword: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        keyword = KeywordFilter(searchHistory.keyword)
    )
}

/**
 * Passes the stored asuraku type straight into the filter.
 */
val historyToAsuraku: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        asuraku = AsurakuFilter(searchHistory.asurakuType)
    )
}

val historyToAvailability: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        availability = AvailabilityFilter(searchHistory.availability)
    )
}

/**
 * The excluded keyword is restored as stored; an empty value is not turned into null here.
 */
val historyToExcludeKeyword: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        excludeKeyword = ExcludeKeywordFilter(searchHistory.excludeKeyword)
    )
}

val historyToFreeShipping: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        freeShipping = FreeShippingFilter(searchHistory.freeShipping)
    )
}

/**
 * An empty stored genre name becomes null, so "" is restored as no name, while the id is passed
 * through unchanged.
 */
val historyToGenre: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        genre = GenreFilter(
            genreId = searchHistory.genre.id,
            name = searchHistory.genre.name.takeIf { it.isNotEmpty() }
        )
    )
}

/**
 * The stored item condition becomes the filter value with no mapping step.
 */
val historyToItemCondition: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        itemCondition = ItemConditionFilter(value = searchHistory.itemCondition)
    )
}

/**
 * A row whose prefecture code equals the default option's code gets a freshly built default
 * filter, so any name stored alongside that code is discarded; any other code keeps both the
 * stored code and name.
 */
val historyToPrefecture: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        prefecture = when (searchHistory.prefecture.code) {
            // Built with no arguments, so the result matches a filter that was never changed
            // rather than one holding a copied option.
            PrefectureFilter.DEFAULT_OPTION.code -> PrefectureFilter()

            else -> PrefectureFilter(
                PrefectureOption(
                    code = searchHistory.prefecture.code,
                    name = searchHistory.prefecture.name
                )
            )
        }
    )
}

/**
 * Min and max are copied independently; nothing here checks that min is not above max.
 */
val historyToPriceRange: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        priceRange = PriceRangeFilter(min = searchHistory.price.min, max = searchHistory.price.max)
    )
}

/**
 * The stored review score is used directly as the filter value.
 */
val historyToReview: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        review = ReviewFilter(value = searchHistory.reviewScore)
    )
}

/**
 * The stored sell type goes into the filter unchanged.
 */
val historyToSellType: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        sellType = SellTypeFilter(searchHistory.sellType)
    )
}

/**
 * Unlike genre, an empty shop name is kept as it is rather than becoming null.
 */
val historyToShop: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        shop = ShopFilter(
            shopCode = searchHistory.shop.code,
            shopName = searchHistory.shop.name
        )
    )
}

/**
 * The stored raw value is turned back into an option only through SortTypeOption.findById.
 */
val historyToSortType: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        sortType = SortTypeFilter(SortTypeOption.findById(searchHistory.sortType))
    )
}

/**
 * The stored super deal value is passed straight into the filter.
 */
val historyToSuperDeal: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        superDeal = SuperDealFilter(searchHistory.superDeal)
    )
}

// Group ids, tag names and tag ids are stored as "::"-separated lists of equal order.
val historyToTagGroups: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    val groupIds = searchHistory.tag.groupIds.takeIf { it.isNotBlank() }?.split("::") ?: emptyList()
    val tagNames = searchHistory.tag.tagNames.takeIf { it.isNotBlank() }?.split("::") ?: emptyList()
    val tagIds = searchHistory.tag.tagIds.takeIf { it.isNotBlank() }?.split("::") ?: emptyList()

    filterState.copy(
        searchTags = SearchTagFilter(
            selected = groupIds.zip(tagNames.zip(tagIds)) { tagGroupName, pair ->
                tagGroupName to SearchTag(
                    id = pair.second,
                    displayName = pair.first
                )
            }.groupBy { (tagGroupName) ->
                tagGroupName
            }.mapValues { map ->
                map.value.map { (_, searchTag) ->
                    searchTag
                }.toSet()
            }
        )
    )
}

/**
 * The raw stored relevance is mapped back to a sort state through RelevanceSortState.fromValue, so
 * how unknown values are handled depends on that lookup.
 */
val historyToRelevance: (SearchHistory, FilterState) -> FilterState = { searchHistory, filterState ->
    filterState.copy(
        relevance = RelevanceFilter(RelevanceSortState.fromValue(searchHistory.relevance))
    )
}

/**
 * Each entry sets a different FilterState field, so the order of application does not change the
 * result. A section without an entry here keeps whatever the starting FilterState held when
 * history is restored.
 */
val converters = arrayOf(
    historyToKeyword,
    historyToAsuraku,
    historyToAvailability,
    historyToExcludeKeyword,
    historyToFreeShipping,
    historyToGenre,
    historyToItemCondition,
    historyToPrefecture,
    historyToPriceRange,
    historyToReview,
    historyToSellType,
    historyToShop,
    historyToSortType,
    historyToSuperDeal,
    historyToTagGroups,
    historyToRelevance
)
