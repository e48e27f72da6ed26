/*
 * Shows delivery status items in a RecyclerView. It builds a widget-backed holder for the Body
 * view type and leaves other types to SimpleAdapter. Each holder forwards widget events to the
 * adapter's deliveryStatusListener as it stands when the event fires. Each bind passes the item
 * and selectedIds to the widget, with a null set replaced by an empty one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.deliverystatus.DeliveryStatusWidget.DeliveryStatusWidgetListener
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusButtonAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class DeliveryStatusAdapter : SimpleAdapter<DeliveryStatusAdapterItem>() {

    /**
     * While this is null, widget events are dropped without error, because each forwarding call
     * uses a safe call.
     */
    var deliveryStatusListener: DeliveryStatusWidgetListener? = null
    /**
     * This set is read on each bind, so a change only reaches rows that are bound again
     * afterwards.
     */
    var selectedIds: Set<String>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the superclass creates for other view types are not updated here.
        if (holder is DeliveryStatusViewHolder) {
            holder.update(get(position = position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.parse(viewType)) {
            ViewType.Body -> DeliveryStatusViewHolder(
                DeliveryStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class DeliveryStatusViewHolder(val binding: DeliveryStatusItemBinding) :
        BaseAdapter.BaseViewHolder<DeliveryStatusAdapterItem>(binding.root) {

        init {
            // The forwarding listener is set once per holder, so a recycled holder keeps it across
            // binds. Replacing deliveryStatusListener needs no rebinding.
            binding.deliveryStatusWidget.deliveryStatusWidgetListener =
                object : DeliveryStatusWidgetListener {
                    override fun onDetailExpanded(deliveryStatus: DeliveryStatusAdapterItem) {
                        deliveryStatusListener?.onDetailExpanded(deliveryStatus)
                    }

                    override fun onDetailCollapsed(deliveryStatus: DeliveryStatusAdapterItem) {
                        deliveryStatusListener?.onDetailCollapsed(deliveryStatus)
                    }

                    override fun onDetailRefreshed(deliveryStatus: DeliveryStatusAdapterItem) {
                        deliveryStatusListener?.onDetailRefreshed(deliveryStatus)
                    }

                    override fun onButtonClicked(
                        deliveryStatus: DeliveryStatusAdapterItem,
                        button: DeliveryStatusButtonAdapterItem
                    ) {
                        deliveryStatusListener?.onButtonClicked(deliveryStatus, button)
                    }

                    override fun onOmatomeClicked(shippingList: DeliveryStatusShippingList?) {
                        deliveryStatusListener?.onOmatomeClicked(shippingList)
                    }
                }
        }

        override fun update(data: DeliveryStatusAdapterItem?) {
            super.update(data)
            // This requires a non-null item, because the cast throws on null after super.update
            // has already run.
            binding.deliveryStatusWidget.bindItem(data as DeliveryStatusAdapterItem, selectedIds.orEmpty())
        }
    }
}
