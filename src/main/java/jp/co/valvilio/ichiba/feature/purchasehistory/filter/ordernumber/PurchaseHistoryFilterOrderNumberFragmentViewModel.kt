/*
 * Holds the order-number filter screen's incoming filter and builds its tracking payloads.
 * loadParam fills param from the fragment arguments, and the fragment reads it to pre-fill its
 * field. trackPageView sends a page-view event and then records this page as the latest referrer
 * in shared tracking state. createTransitionParam turns the filter being returned into a flag
 * saying whether an order number was set.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter.ordernumber

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.isNullOrEmptyKt
import kotlinx.coroutines.launch

class PurchaseHistoryFilterOrderNumberFragmentViewModel @Inject constructor(
    application: Application,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(application) {

    companion object

    /**
     * Only loadParam sets this. A missing bundle or entry leaves the earlier value, which starts
     * as null.
     */
    var param: PurchaseHistoryParam? = null

    @VisibleForTesting
    fun createPageViewParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "purchase_history_search_order_number"
    }

    internal fun createTransitionParam(param: PurchaseHistoryParam) = transitionTrackingParam {
        customParameter {
            // The flag is 1 when an order number is present and 0 when it is null or empty. For
            // example, blank input in the fragment gives a default param, so the flag is 0.
            put("order_number_filter", if (param.orderNumber.isNullOrEmptyKt()) 0 else 1)
        }
    }

    fun loadParam(bundle: Bundle?) {
        bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            PurchaseHistoryParam::class.java
        )?.also {
            this.param = it
        }
    }

    internal fun trackPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewParam())
            // The referrer is updated in the same coroutine after the send call, so it comes after
            // this page's own page-view event.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                null,
                "purchase_history_search_order_number"
            )
        }
    }
}
