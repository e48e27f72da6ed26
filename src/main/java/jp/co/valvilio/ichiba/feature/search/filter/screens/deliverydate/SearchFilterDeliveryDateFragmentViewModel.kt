/*
 * Holds the state of the delivery-date filter screen: it reads the navigation parameter from a
 * bundle, turns its filter options into selectable items and reports page views. loadParams must
 * run before getFilterTitle or items are useful; until then the title is empty and items has no
 * value. Tracking runs in the view model's coroutine scope, so it ends when the view model is
 * cleared.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation.DeliveryDateNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.DeliveryDateItem

class SearchFilterDeliveryDateFragmentViewModel constructor(
    app: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Null until loadParams runs, and also when the bundle lacks a readable EXTRA_PARAM.
     */
    private var navigatorParam: DeliveryDateNavigatorParam? = null
    private val mutableItems = MutableLiveData<List<DeliveryDateItem>>()
    val items: LiveData<List<DeliveryDateItem>> = mutableItems.toLiveData()

    fun getFilterTitle(): String {
        return navigatorParam?.filterInfo?.title ?: ""
    }

    fun loadParams(bundle: Bundle?) {
        navigatorParam = bundle?.getParcelableCompat("EXTRA_PARAM", DeliveryDateNavigatorParam::class.java)
        val selectedOption = navigatorParam?.selected

        // Null options are dropped, and a missing parameter, filter info or option list gives an
        // empty list, so observers always receive a value after this call.
        mutableItems.value = navigatorParam?.filterInfo?.options?.filterNotNull()?.buildItems(selectedOption)
            ?: emptyList()
    }

    @VisibleForTesting
    fun List<CommonFilterOption>.buildItems(selectedOption: DeliveryDateOption?): List<DeliveryDateItem> =
        map { option ->
            val deliveryDateOption = with(DeliveryDateOption) { option.fromFilterOption() }
            // With no prior selection, the option whose isNotSelected is true is checked;
            // otherwise options are matched by value, so an option equal in value to the selected
            // one is checked even if it is a different object.
            DeliveryDateItem(
                deliveryDateOption,
                if (selectedOption == null)
                    deliveryDateOption.isNotSelected
                else
                    deliveryDateOption.value == selectedOption.value
            )
        }.toList()

    fun trackPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())
            // Set after the send call in the same coroutine, so events tracked afterwards see this
            // page as their referrer.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                null,
                "delivery_date_condition_select"
            )
        }
    }

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam {
        return trackingParam {
            acc = 101
            aid = 1
            page = "delivery_date_condition_select"
            eventType = EventType.PageView
        }
    }

    companion object
}
