/*
 * A base view model for the sort-type screen that reads the current option, the offered options
 * and the tracking data from one navigator param. restoreParam must fill the lateinit _param from
 * the bundle before any of these getters is read, or they throw.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype

import android.app.Application
import android.os.Bundle
import androidx.annotation.CallSuper
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity.navigation.SortTypeNavigatorParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

abstract class SearchFilterSortTypeViewModel(
    app: Application,
    val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    lateinit var _param: SortTypeNavigatorParam

    val sortType: SortTypeOption
        get() = _param.option

    // Price-plus-shipping sort options are left out when the param asks to exclude them.
    val availableOptions: List<SortTypeOption>
        get() {
            val shippingExtraOptions = setOf(
                SortTypeOption.PricePlusShippingFeeDescending,
                SortTypeOption.PricePlusShippingFeeAscending,
            )
            return if (_param.excludeShippingOptions) {
                // Subtracting the set keeps the order of getAll() and drops only those two
                // options.
                SortTypeOption.getAll() - shippingExtraOptions
            } else SortTypeOption.getAll()
        }

    val trackingParam: TrackingParam? get() = _param.transParam

    @CallSuper
    open fun restoreParam(bundle: Bundle?) {
        // If the bundle or its EXTRA_PARAM entry is missing, _param is left as it was. Overrides
        // must call super.
        bundle?.getParcelable<SortTypeNavigatorParam>("EXTRA_PARAM")?.also { _param = it }
    }

    companion object
}
