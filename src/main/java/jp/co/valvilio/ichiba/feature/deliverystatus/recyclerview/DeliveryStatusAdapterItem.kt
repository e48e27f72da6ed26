/*
 * Wraps one order's shipping list as a parcelable recycler-view row, optionally with the holder of
 * a separately fetched delivery-status response. getKey supplies the row's index.
 * getDeliveryShippingList chooses which list to show: the holder's fetched list once a holder is
 * set, otherwise the item's own list if it already has delivery info. Equality and hashing use all
 * three fields, including the mutable holder.
 */
package jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
class DeliveryStatusAdapterItem(
    private val orderNumber: String,
    private val shippingList: DeliveryStatusShippingList,
    private var responseHolder: DeliveryStatusResponseHolder? = null
) : Indexable, Parcelable {

    /**
     * Joins the order number, the tracking number and the identity hash of the shipping list
     * object, for example "A1:T9:5831". Two equal but distinct list instances therefore get
     * different keys.
     */
    fun getKey(): String {
        return "$orderNumber:${shippingList.trackingNumber}:${System.identityHashCode(shippingList)}"
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override fun getIndex(): String = getKey()

    fun getOrderNumber(): String = orderNumber

    fun getResponseHolder(): DeliveryStatusResponseHolder? = responseHolder
    fun setResponseHolder(responseHolder: DeliveryStatusResponseHolder?) {
        this.responseHolder = responseHolder
    }

    fun getShippingList(): DeliveryStatusShippingList = shippingList

    /**
     * With a response holder, the first shipping list of its response; otherwise the own
     * shipping list when it already carries delivery info.
     */
    fun getDeliveryShippingList(): DeliveryStatusShippingList? {
        // Copied to a local val because responseHolder is a var, which lets the null check
        // smart-cast it.
        val holder = responseHolder
        return if (holder != null) {
            // A set holder always wins, even one with no response (for example one carrying only
            // an error). That case gives null rather than falling back to the item's own list.
            holder.getResponse()?.body?.deliveryStatusInfo?.data?.shippingList?.firstOrNull()
        } else if (shippingList.deliveryInfo != null) {
            shippingList
        } else {
            null
        }
    }

    /**
     * Depends on responseHolder, so the hash and the equals result both change after
     * setResponseHolder.
     */
    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        result = 31 * result + shippingList.hashCode()
        result = 31 * result + (responseHolder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryStatusAdapterItem) return false

        if (orderNumber != other.orderNumber) return false
        if (shippingList != other.shippingList) return false
        if (responseHolder != other.responseHolder) return false

        return true
    }

    override fun toString(): String {
        return "DeliveryStatusAdapterItem(orderNumber=$orderNumber, shippingList=$shippingList, responseHolder=$responseHolder)"
    }
}
