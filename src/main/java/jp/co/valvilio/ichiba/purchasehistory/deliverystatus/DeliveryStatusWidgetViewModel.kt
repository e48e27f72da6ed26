/*
 * Holds the state of one delivery-status widget: the item being shown, the set of expanded item
 * keys, and a loading flag. updateDeliveryStatus must run before the title getters or isExpanded,
 * because they read the lateinit expanded set. refresh either reuses what the item already holds
 * or fetches carrier tracking through the repository. The companion callbacks write the response
 * or error into the shown item's responseHolder, post the item again, call onLoaded and clear
 * loading. The three title getters share one condition that chooses between the item's own title
 * and default text.
 */
package jp.co.valvilio.ichiba.purchasehistory.deliverystatus

import android.content.Context
import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusV2Response
import com.valvilio.ecma.openapi.ichiba.models.ShippingListV2CommonResponseDeliveryInfo
import jp.co.valvilio.android.R
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.deliverystatus.DeliveryCompanyTrackingStatus
import jp.co.valvilio.ichiba.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.purchasehistory.recyclerview.DeliveryStatusResponseHolder
import jp.co.valvilio.ichiba.purchasehistory.recyclerview.PurchaseHistoryDeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository

class DeliveryStatusWidgetViewModel(private val purchaseHistoryRepository: PurchaseHistoryRepository) {

    private val deliveryStatus = MutableLiveData<PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus>()
    /**
     * Reading this before the first updateDeliveryStatus call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expandedDeliveryStatus: Set<String>
    private val loading = MutableLiveData(false)

    companion object {
        val TAG = DeliveryStatusWidgetViewModel::class.java.simpleName

        private fun onDeliveryStatusLoaded(
            currentDeliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus?,
            widgetViewModel: DeliveryStatusWidgetViewModel,
            onLoaded: (() -> Unit)?,
            deliveryStatusResponse: DeliveryStatusV2Response?
        ) {
            // The item captured when the request started is compared with the one shown now. If
            // the widget was rebound meanwhile, the result is dropped, onLoaded is not called, and
            // loading is left unchanged.
            if (currentDeliveryStatus != widgetViewModel.deliveryStatus.value) {
                return
            }

            // apply changes the shown item in place. Assigning it back makes observers fire again
            // even though it is the same object.
            widgetViewModel.deliveryStatus.value = widgetViewModel.deliveryStatus.value?.apply {
                responseHolder = DeliveryStatusResponseHolder(response = deliveryStatusResponse)
            }
            // onLoaded runs before loading is cleared.
            onLoaded?.invoke()
            widgetViewModel.loading.value = false
        }

        private fun onDeliveryStatusError(
            currentDeliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus?,
            widgetViewModel: DeliveryStatusWidgetViewModel,
            onLoaded: (() -> Unit)?,
            throwable: Throwable?
        ) {
            // ignore results for a delivery status that is no longer shown
            if (currentDeliveryStatus != widgetViewModel.deliveryStatus.value) {
                return
            }

            widgetViewModel.deliveryStatus.value = widgetViewModel.deliveryStatus.value?.apply {
                // This holder has no response, so the title getters fall back to the default title
                // unless the other two conditions hold.
                responseHolder = DeliveryStatusResponseHolder(error = throwable)
            }
            onLoaded?.invoke()
            widgetViewModel.loading.value = false
        }
    }

    fun getDeliveryStatus(): LiveData<PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus> {
        return deliveryStatus
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun isTitleVisible(): Boolean {
        val deliveryStatusSpec = deliveryStatus.value?.resolveShippingResponse()
        // The title is visible when any of these holds: a carrier response is loaded; no carrier
        // API call is needed and the tracking status equals Available's API value; or the item's
        // key is in the expanded set.
        return deliveryStatus.value?.responseHolder?.response != null
            || (deliveryStatusSpec?.needCarrierApi == false
            && deliveryStatusSpec?.deliveryCompanyTrackingStatus == DeliveryCompanyTrackingStatus.Available.apiValue)
            || expandedDeliveryStatus.contains(deliveryStatus.value?.uniqueKey)
    }

    @ColorRes
    fun getDeliveryStatusTitleColor(): Int {
        val deliveryStatusSpec = deliveryStatus.value?.resolveShippingResponse()
        // This repeats the condition in isTitleVisible, so both must be changed together.
        return if (deliveryStatus.value?.responseHolder?.response != null
            || (deliveryStatusSpec?.needCarrierApi == false
            && deliveryStatusSpec?.deliveryCompanyTrackingStatus == DeliveryCompanyTrackingStatus.Available.apiValue)
            || expandedDeliveryStatus.contains(deliveryStatus.value?.uniqueKey)
        ) {
            R.color.delivery_status_title
        } else {
            R.color.delivery_status_title_default
        }
    }

    fun getDeliveryStatusTitle(context: Context): String? {
        val deliveryStatusSpec = deliveryStatus.value?.resolveShippingResponse()
        return if (deliveryStatus.value?.responseHolder?.response != null
            || (deliveryStatusSpec?.needCarrierApi == false
            && deliveryStatusSpec?.deliveryCompanyTrackingStatus == DeliveryCompanyTrackingStatus.Available.apiValue)
            || expandedDeliveryStatus.contains(deliveryStatus.value?.uniqueKey)
        ) {
            // This can still be null when the condition is true, because it comes from the
            // resolved shipping response.
            deliveryStatusSpec?.deliveryInfo?.title
        } else {
            context.getString(R.string.delivery_status_default_title)
        }
    }

    fun buildCarrierText(context: Context, deliveryStatusSpec: ShippingListV2CommonResponseDeliveryInfo?): String? {
        // With no carrier this returns an empty string, but a carrier without a name returns null.
        val deliverCarrier = deliveryStatusSpec?.deliveryCarrier ?: return ""

        return if (!deliverCarrier.name.isNullOrBlank()
            && !deliverCarrier.link.isNullOrBlank()
        ) {
            // When both name and link are present, the link text is formatted first and then
            // wrapped in the logistic-name string. The link is passed before the name.
            context.getString(
                R.string.delivery_status_detail_logistic_name,
                context.getString(
                    R.string.delivery_status_detail_logistic_with_url,
                    deliverCarrier.link,
                    deliverCarrier.name
                )
            )
        } else if (!deliverCarrier.name.isNullOrBlank()) {
            context.getString(
                R.string.delivery_status_detail_logistic_name,
                deliverCarrier.name
            )
        } else {
            null
        }
    }

    fun updateDeliveryStatus(
        data: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus,
        expandedDeliveryStatus: Set<String>
    ) {
        this.deliveryStatus.value = data
        // The expanded set is replaced as a whole on each bind, not merged.
        this.expandedDeliveryStatus = expandedDeliveryStatus
    }

    fun isExpanded(): Boolean {
        return expandedDeliveryStatus.contains(getDeliveryStatus().value?.uniqueKey)
    }

    fun refresh(forceRefresh: Boolean, onLoaded: (() -> Unit)?) {
        // This is captured before any reassignment below, and all decisions in this method use it.
        val currentDeliveryStatus = deliveryStatus.value
        if (!forceRefresh) {
            if (currentDeliveryStatus?.responseHolder?.response != null) {
                // Posting the same value again refreshes observers without a network call.
                deliveryStatus.value = deliveryStatus.value
                onLoaded?.invoke()
                return
            }

            // nothing loaded yet and the carrier API is not needed
            if (currentDeliveryStatus?.responseHolder == null
                && (currentDeliveryStatus?.shippingList?.needCarrierApi == false)
            ) {
                deliveryStatus.value = deliveryStatus.value
                onLoaded?.invoke()
                return
            }
        }

        val apiNeeded = currentDeliveryStatus?.shippingList?.needCarrierApi
        // The order number is what fills the DeliveryStatusParam argument named trackingUrl.
        val trackingUrl = currentDeliveryStatus?.orderNumber
        val carrierKind = currentDeliveryStatus?.shippingList?.deliveryInfo?.deliveryCarrier?.number
        val trackingNumber = currentDeliveryStatus?.shippingList?.trackingNumber
        // All three strings must be non-empty and apiNeeded must be present. For example, an empty
        // tracking number goes to the else branch without a request.
        if (apiNeeded != null
            && trackingUrl?.isNotEmpty() == true
            && carrierKind?.isNotEmpty() == true
            && trackingNumber?.isNotEmpty() == true
        ) {
            loading.value = true
            // The companion callbacks compare against this to detect that the widget was rebound.
            val currentDeliveryData = deliveryStatus.value
            purchaseHistoryRepository.fetchDeliveryStatus(TAG, DeliveryStatusParam(apiNeeded, trackingUrl, carrierKind, trackingNumber))
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { onDeliveryStatusLoaded(currentDeliveryData, this, onLoaded, it) }
                .doOnError { onDeliveryStatusError(currentDeliveryData, this, onLoaded, it) }
                .subscribe({ }, { })
        } else {
            // The stored error carries the four values in its message, and loading is not touched
            // on this path.
            deliveryStatus.value = deliveryStatus.value?.apply {
                responseHolder = DeliveryStatusResponseHolder(
                    error = NullPointerException(
                        "$apiNeeded $trackingUrl $carrierKind $trackingNumber are not valid"
                    )
                )
            }
            // Here onLoaded runs at once, while on the fetch path it runs only when the request
            // completes.
            onLoaded?.invoke()
        }
    }
}
