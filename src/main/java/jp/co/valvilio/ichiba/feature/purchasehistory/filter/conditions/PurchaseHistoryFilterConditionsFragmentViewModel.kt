/*
 * Holds the purchase-history filter conditions being edited, as one nullable PurchaseHistoryParam,
 * and builds the analytics payloads for the filter screen. The param is set by setParam or
 * restored from a saved Bundle, and clearDateFilters can rebuild it. The date-filter getters pass
 * the current param to DatePickerHelper, so they reflect whichever of these calls ran last, and
 * receive null until one has stored a value.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.isNullOrEmptyKt
import kotlinx.coroutines.launch
import unnamed.DatePickerHelper

class PurchaseHistoryFilterConditionsFragmentViewModel(
    application: Application,
    private val navigatorFactory: NavigatorFactory,
    private val datePickerHelper: DatePickerHelper,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(application) {

    /**
     * Null until setParam or a successful restoreParam.
     */
    private var param: PurchaseHistoryParam? = null

    fun getNavigatorFactory() = navigatorFactory

    fun getParam() = param

    fun getDateFilterIndex(): Int = datePickerHelper.dateFilterIndex(param)

    fun getDatePickerSelection(): Int? = datePickerHelper.datePickerSelection(param)

    fun getTrackingRepository() = trackingRepository

    fun restoreParam(savedInstanceState: Bundle?) {
        // Only a PurchaseHistoryParam stored under EXTRA_PARAM replaces the current value; a null
        // Bundle or a missing entry leaves param unchanged.
        savedInstanceState?.getParcelableCompat(EXTRA_PARAM, PurchaseHistoryParam::class.java)?.let {
            param = it
        }
    }

    fun clearDateFilters() {
        // Rebuilds through the builder so every field other than the two date bounds is kept; a
        // null param stays null.
        param = param?.edit()?.minDateTime(null)?.maxDateTime(null)?.build()
    }

    fun sendPageTracking() {
        // Runs asynchronously, so the referrer is set only after the send call returns inside the
        // coroutine, not by the time this method returns.
        viewModelScope.launch {
            getTrackingRepository().sendTrackingCatching(createPageTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                null,
                "purchase_history_search_condition"
            )
        }
    }

    @VisibleForTesting
    fun createPageTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = ""
            page = "purchase_history_search_condition"
        }
    }

    /**
     * Reads only the argument, not the stored param. Each flag is 1 or 0; e.g. only maxDateTime
     * set with itemName "" gives purchase_date_filter 1 and item_name_filter 0.
     */
    fun createFilterTrackingParam(param: PurchaseHistoryParam): TrackingParam {
        return transitionTrackingParam {
            customParameter {
                put(
                    "purchase_date_filter",
                    if (param.minDateTime != null || param.maxDateTime != null) 1 else 0
                )
                put(
                    "item_name_filter",
                    if (!param.itemName.isNullOrEmptyKt()) 1 else 0
                )
                put(
                    "shop_name_filter",
                    if (!param.shopName.isNullOrEmptyKt()) 1 else 0
                )
                // This flag is derived from senderName.
                put(
                    "delivery_addr_filter",
                    if (!param.senderName.isNullOrEmptyKt()) 1 else 0
                )
            }
        }
    }

    /**
     * Passing null clears the state.
     */
    fun setParam(param: PurchaseHistoryParam?) {
        this.param = param
    }

    companion object {
        /**
         * Bundle key that restoreParam reads.
         */
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
