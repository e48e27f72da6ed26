/*
 * Holds the optional filters applied to the current search as one parcelable value, and reports
 * through isEmpty whether any of them contributes a search module.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter.BrandFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax.HometownTaxFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee.ShippingFeeFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchDynamicModule
import kotlinx.parcelize.Parcelize

/**
 * Presents data of the current search params being used to fetch search result.
 * Provides method to know whether current params is empty ([isEmpty]) or not.
 */
@Parcelize
data class SearchTagInfo(
        val tagFilter: SearchTagFilter? = null,
        val brandFilter: BrandFilter? = null,
        val shippingFeeFilter: ShippingFeeFilter? = null,
        val hometownTaxFilter: HometownTaxFilter? = null,
        val itemConditionFilter: ItemConditionFilter? = null
) : FilterableParam, Parcelable {
    /**
     * True only when tagFilter is null or has no modules and each of the other four filters is
     * null or has a null module.
     */
    override val isEmpty: Boolean get() {
        // listOfNotNull drops null modules, so a filter whose module is null does not count; for
        // example, with only brandFilter holding a module, the combined list has one element and
        // isEmpty is false.
        return (tagFilter?.modules.orEmpty() + listOfNotNull<SearchDynamicModule>(
                brandFilter?.module,
                shippingFeeFilter?.module,
                hometownTaxFilter?.module,
                itemConditionFilter?.module
        )).isEmpty()
    }
}
