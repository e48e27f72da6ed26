/*
 * Bundles the genre tag filter with the brand, shipping fee and item condition filters so they
 * travel as one parcelable filter parameter.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchtag

import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.sections.brandfilter.BrandFilter
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.ItemConditionFilter
import jp.co.valvilio.ichiba.search.filter.sections.shippingfee.ShippingFeeFilter
import kotlinx.parcelize.Parcelize

/**
 * Container for all tag related filters.
 */
@Parcelize
data class SearchTagInfo(
    val tagFilter: SearchTagFilter? = null,
    val brandFilter: BrandFilter? = null,
    val shippingFeeFilter: ShippingFeeFilter? = null,
    val itemConditionFilter: ItemConditionFilter? = null
) : FilterableParam {
    override fun isEmpty(): Boolean {
        // This is empty only when the tag filter has no modules and none of the other filters
        // holds a module; a filter with a null module counts as absent, and selected tags are not
        // checked.
        val tagFilters = tagFilter?.modules.orEmpty() + listOfNotNull<SearchDynamicModule>(
            brandFilter?.module,
            shippingFeeFilter?.module,
            itemConditionFilter?.module
        )
        return tagFilters.isEmpty()
    }
}
