/*
 * Shows a list of delivery-status entries, each drawn by one DeliveryStatusWidget inside a
 * data-bound row. Each holder wires its widget's events once, at creation, and looks up the
 * adapter's listener only when an event fires, so the listener can be set or replaced after
 * holders exist. On bind, the holder passes the item together with the adapter's expandedKeys to
 * the widget. Body view types get this holder, and every other type falls back to SimpleAdapter.
 */
package jp.co.valvilio.ichiba.purchasehistory.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoButtons
import com.valvilio.ecma.openapi.ichiba.models.ShippingListV2CommonResponse
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryDeliveryStatusBinding
import jp.co.valvilio.ichiba.purchasehistory.deliverystatus.DeliveryStatusWidget
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class PurchaseHistoryDeliveryStatusAdapter : SimpleAdapter<PurchaseHistoryDeliveryStatusAdapterItem>() {

    /**
     * Read only inside bind, so a new set reaches a row only when that row is next bound; rows
     * already on screen keep the old state until then.
     */
    var expandedKeys: Set<String> = setOf()
    /**
     * While this is null, every widget event is silently dropped.
     */
    var deliveryStatusListener: DeliveryStatusWidget.DeliveryStatusWidgetListener? = null

    /**
     * Inner, so it can read the expandedKeys and deliveryStatusListener of the adapter it belongs
     * to.
     */
    inner class DeliveryStatusViewHolder(val binding: ItemPurchaseHistoryDeliveryStatusBinding) :
        BaseAdapter<PurchaseHistoryDeliveryStatusAdapterItem>.BaseViewHolder<PurchaseHistoryDeliveryStatusAdapterItem>(binding.root) {

        init {
            // Forwards every widget event to the adapter's current listener.
            binding.deliveryStatusWidget.deliveryStatusWidgetListener =
                object : DeliveryStatusWidget.DeliveryStatusWidgetListener {
                    override fun onOmatomeButtonClicked(shippingList: ShippingListV2CommonResponse) {
                        deliveryStatusListener?.onOmatomeButtonClicked(shippingList)
                    }

                    override fun onExpanded(deliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus) {
                        deliveryStatusListener?.onExpanded(deliveryStatus)
                    }

                    override fun onButtonClicked(
                        shippingList: ShippingListV2CommonResponse,
                        button: ShippingListCommonResponseDeliveryInfoButtons
                    ) {
                        deliveryStatusListener?.onButtonClicked(shippingList, button)
                    }

                    override fun onCollapsed(deliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus) {
                        deliveryStatusListener?.onCollapsed(deliveryStatus)
                    }

                    override fun onRefreshed(deliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus) {
                        deliveryStatusListener?.onRefreshed(deliveryStatus)
                    }
                }
        }

        fun bind(data: PurchaseHistoryDeliveryStatusAdapterItem) {
            // Hands the item to the base holder first, then pushes it into the widget.
            super.bindData(data)
            // The cast throws ClassCastException if any item other than a DeliveryStatus reaches
            // this holder.
            binding.deliveryStatusWidget.setData(
                data as PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus,
                expandedKeys
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // fromValue maps the raw view type int; only Body is built here, so headers or other types
        // keep the base adapter's holders.
        return when (ViewType.fromValue(viewType)) {
            ViewType.Body -> {
                // attachToRoot is false because RecyclerView adds the row view to its parent
                // itself.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_purchase_history_delivery_status,
                    parent,
                    false
                )
                DeliveryStatusViewHolder(binding as ItemPurchaseHistoryDeliveryStatusBinding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the base adapter for other types are not bound here.
        if (holder is DeliveryStatusViewHolder) {
            holder.bind(getItem(position))
        }
    }

    interface DeliveryStatusListener {
        fun onItemsChanged(list: List<PurchaseHistoryDeliveryStatusAdapterItem>)
    }
}
