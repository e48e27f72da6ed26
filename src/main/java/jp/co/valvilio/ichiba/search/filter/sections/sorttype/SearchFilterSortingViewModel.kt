/*
 * Holds the sort option chosen in the search filter and derives from it which sort options may be
 * offered. The selection lives in a lateinit field, so selectedOption and availableOptions must
 * not be read until restoreState or another assignment has set it.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype

import android.app.Application
import android.os.Bundle
import androidx.annotation.CallSuper
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker

abstract class SearchFilterSortingViewModel(
    app: Application,
    val ratTracker: RatTracker
) : CoreViewModel(app) {

    companion object {}

    lateinit var _selectedOption: SortTypeOptionBundle

    val selectedOption: SortTypeOptionBundle
        get() = _selectedOption

    val availableOptions: List<SortTypeOption>
        get() {
            // Sort options removed when the selected option excludes shipping options
            val sellerExcludedItems = setOf(
                SortTypeOption.PricePlusShippingFeeDescending,
                SortTypeOption.PricePlusShippingFeeAscending
            )
            // With excludeShippingOptions set, both price-plus-shipping orders are removed from
            // the full option list; otherwise every option is offered.
            return if (selectedOption.excludeShippingOptions) SortTypeOption.getAll().minus(sellerExcludedItems)
            else SortTypeOption.getAll()
        }

    @CallSuper
    open fun restoreState(bundle: Bundle?) {
        // A null bundle or a missing entry returns early, so any earlier selection is kept.
        _selectedOption = bundle?.getParcelable("BUNDLE_SORT_TYPE") ?: return
    }
}
