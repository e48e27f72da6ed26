/*
 * Holds one delivery status item, a loading flag and the keys of expanded items, and exposes the
 * item and the flag as read-only LiveData. update() installs the item and the expanded keys.
 * refresh() then either re-emits the item as it is, or fetches the status from the repository in a
 * coroutine and stores the response or the error on the item through a response holder. The title,
 * title colour and details methods read that stored response, the item's shipping list and the
 * expanded keys.
 */
package unnamed

import android.content.Context
import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusResponseHolder
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryCompanyTrackingStatus
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusDeliveryInfo
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.framework.api.repository.deliverystatus.DeliveryStatusRepository
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeliveryStatusPresenter(
    deliveryStatusRepository: DeliveryStatusRepository
) {
    private val repository = deliveryStatusRepository

    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    private val mutableItem = MutableLiveData<DeliveryStatusAdapterItem?>()
    val item = mutableItem.toLiveData()

    private val mutableLoading = MutableLiveData(false)
    val loading = mutableLoading.toLiveData()

    /**
     * Keys of expanded items, as last passed to update; null makes isExpanded return false.
     */
    private var expandedDeliveryStatuses: Set<String>? = null

    fun buildLogisticName(context: Context, deliveryStatus: DeliveryStatusDeliveryInfo?): String? {
        // A missing delivery info or carrier returns an empty string, while a carrier with a blank
        // name falls through to null.
        val deliveryCarrier = deliveryStatus?.deliveryCarrier ?: return ""
        // When both name and link are non-blank, they are first formatted into the URL string,
        // which then fills the outer string; a blank link falls to the name-only branch.
        return if (!deliveryCarrier.name.isNullOrBlank() && !deliveryCarrier.link.isNullOrBlank()) {
            context.getString(
                R.string.delivery_status_detail_logistic_name,
                context.getString(
                    R.string.delivery_status_detail_logistic_with_url,
                    deliveryCarrier.link,
                    deliveryCarrier.name
                )
            )
        } else if (!deliveryCarrier.name.isNullOrBlank()) {
            context.getString(R.string.delivery_status_detail_logistic_name, deliveryCarrier.name)
        } else {
            null
        }
    }

    /**
     * Every branch calls onComplete, but the fetch branch calls it only after the repository
     * returns; forceRefresh skips both cached shortcuts.
     */
    fun refresh(forceRefresh: Boolean, onComplete: (() -> Unit)?) {
        val value = mutableItem.value
        // A stored response is reused: the same item is set again, so observers receive it once
        // more without a fetch.
        if (!forceRefresh && value?.getResponseHolder()?.getResponse() != null) {
            mutableItem.value = value
            onComplete?.invoke()
        } else if (!forceRefresh && value?.getResponseHolder() == null && value?.getShippingList()?.needCarrierApi == false) {
            mutableItem.value = value
            onComplete?.invoke()
        } else {
            val needCarrierApi = value?.getShippingList()?.needCarrierApi
            val orderNumber = value?.getOrderNumber()
            val carrierNumber = value?.getShippingList()?.deliveryInfo?.deliveryCarrier?.number
            val trackingNumber = value?.getShippingList()?.trackingNumber

            // All four values are required; for example, an empty trackingNumber stores an error
            // instead of fetching.
            if (needCarrierApi != null && !orderNumber.isNullOrEmpty() && !carrierNumber.isNullOrEmpty() && !trackingNumber.isNullOrEmpty()) {
                mutableLoading.value = true
                // The item at launch time, compared later by equality with the current item.
                val holder = value
                val param =
                    DeliveryStatusParam(needCarrierApi, orderNumber, carrierNumber, trackingNumber)
                scope.launch {
                    try {
                        val res = repository.getDeliveryStatus(TAG, param)
                        // The item was replaced while loading; drop this response
                        if (holder != mutableItem.value) {
                            onComplete?.invoke()
                            mutableLoading.coSet(false)
                            return@launch
                        }
                        // apply mutates the current item in place, and the same instance is then
                        // set again so observers see the new holder.
                        val newValue = mutableItem.value?.apply {
                            setResponseHolder(DeliveryStatusResponseHolder(res, null))
                        }
                        mutableItem.coSet(newValue)
                        onComplete?.invoke()
                        mutableLoading.coSet(false)
                    } catch (e: Exception) {
                        // The error is attached, with a null response, to whichever item is
                        // current when it is caught.
                        val newValue = mutableItem.value?.apply {
                            setResponseHolder(DeliveryStatusResponseHolder(null, e))
                        }
                        mutableItem.coSet(newValue)
                        onComplete?.invoke()
                        mutableLoading.coSet(false)
                    }
                }
            } else {
                // Invalid parameters are stored in the holder as a NullPointerException rather
                // than thrown, and the loading flag is left unchanged.
                val newValue = value?.apply {
                    setResponseHolder(
                        DeliveryStatusResponseHolder(
                            null,
                            NullPointerException("$needCarrierApi $orderNumber $carrierNumber $trackingNumber are not valid")
                        )
                    )
                }
                mutableItem.value = newValue
                onComplete?.invoke()
            }
        }
    }

    fun getTitle(context: Context): String? {
        val firstShippingList = mutableItem.value?.getDeliveryShippingList()
        val response = mutableItem.value?.getResponseHolder()?.getResponse()
        // The default title is used only when no response is stored, the item is not expanded, and
        // the shipping list is not (needCarrierApi false with status Available); otherwise the
        // list's own title, possibly null, is returned.
        return if (response == null && (firstShippingList == null || firstShippingList.needCarrierApi != false || firstShippingList.deliveryCompanyTrackingStatus != DeliveryCompanyTrackingStatus.Available) && !isExpanded()) {
            context.getString(R.string.delivery_status_default_title)
        } else {
            firstShippingList?.deliveryInfo?.title
        }
    }

    @ColorRes
    fun getTitleColor(): Int {
        val firstShippingList = mutableItem.value?.getDeliveryShippingList()
        val response = mutableItem.value?.getResponseHolder()?.getResponse()
        // This is the same condition as getTitle, so the default colour always goes with the
        // default title.
        return if (response == null && (firstShippingList == null || firstShippingList.needCarrierApi != false || firstShippingList.deliveryCompanyTrackingStatus != DeliveryCompanyTrackingStatus.Available) && !isExpanded()) {
            R.color.color_delivery_status_title_default
        } else {
            R.color.color_delivery_status_title
        }
    }

    /**
     * This only stores state; no fetch happens until refresh is called.
     */
    fun update(data: DeliveryStatusAdapterItem, expandedDeliveryStatus: Set<String>?) {
        mutableItem.value = data
        this.expandedDeliveryStatuses = expandedDeliveryStatus
    }

    fun isExpanded(): Boolean {
        // A null expanded set, item or key each give false.
        return expandedDeliveryStatuses?.contains(item.value?.getKey() ?: return false) ?: false
    }

    fun shouldShowDetails(): Boolean {
        val firstShippingList = mutableItem.value?.getDeliveryShippingList()
        val response = mutableItem.value?.getResponseHolder()?.getResponse()
        // This is the exact negation of the default-title condition, so details show whenever the
        // real title does.
        return response != null || (firstShippingList != null && firstShippingList.needCarrierApi == false && firstShippingList.deliveryCompanyTrackingStatus == DeliveryCompanyTrackingStatus.Available) || isExpanded()
    }

    companion object {
        private val TAG = DeliveryStatusPresenter::class.java.simpleName
    }
}
