package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.availability.AvailabilityFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel.DcpLabelFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateOption.Companion.fromHistory
import jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword.ExcludeKeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.FreeShippingFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax.HometownTaxFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceSortState
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtype.SearchTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.selltype.SellTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal.SuperDealFilter
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchType
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import jp.co.valvilio.ichiba.framework.shop.ShopIdentifier

/**
 * The search state a history record restores: each filter from the field its filterHistory writes.
 */
fun SearchHistory.toSearchState(): SearchState = SearchState(
    keyword = KeywordFilter(keyword),
    availability = AvailabilityFilter(availability),
    excludeKeyword = ExcludeKeywordFilter(excludeKeyword),
    freeShipping = FreeShippingFilter(freeShipping),
    genre = GenreFilter(genre.id, genre.name),
    itemCondition = ItemConditionFilter(value = itemCondition),
    prefecture = PrefectureFilter(selection = prefecture),
    deliveryDate = DeliveryDateFilter(selected = deliveryDate.fromHistory()),
    dcpLabel = DcpLabelFilter(value = dcpLabel.value, title = dcpLabel.title),
    priceRange = PriceRangeFilter(price.min, price.max),
    relevance = RelevanceFilter(RelevanceSortState.fromValue(relevance)),
    review = ReviewFilter(reviewScore),
    sellType = SellTypeFilter(sellType),
    shop = ShopFilter(ShopIdentifier(shop.id, shop.code), shop.name),
    sortType = SortTypeFilter(SortTypeOption.findById(sortType)),
    superDeal = SuperDealFilter(superDeal),
    searchTags = SearchTagFilter(selected = tagSelections(tag.tagIds, tag.groupIds, tag.tagNames)),
    hometownTax = HometownTaxFilter(
        selected = hometownTax.value.takeIf { it.isNotEmpty() }
            ?.let { CommonFilterOption(title = hometownTax.title, value = it) }
    ),
    searchType = SearchTypeFilter(SearchType.parse(searchType))
)

// The three strings hold the tags "::"-separated, aligned by position: tag id, group id, name.
private fun tagSelections(tagIds: String, groupIds: String, tagNames: String): Map<String, Set<SearchTag>> {
    if (groupIds.isEmpty()) return emptyMap()
    val ids = tagIds.split("::")
    val names = tagNames.split("::")
    return groupIds.split("::").mapIndexed { index, group ->
        group to SearchTag(displayName = names.getOrNull(index), id = ids.getOrNull(index))
    }.groupBy({ it.first }, { it.second }).mapValues { it.value.toSet() }
}
