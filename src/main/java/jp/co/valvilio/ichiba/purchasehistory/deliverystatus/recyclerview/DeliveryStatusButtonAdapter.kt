/*
 * Shows each delivery button item as a styled button in a RecyclerView list and passes taps on it
 * to the adapter's click listener. Holders of the Body view type are built from a data-bound
 * layout and get their click listener once, at creation. On each bind, the item is stored and its
 * colors and text are applied to the button.
 */
package jp.co.valvilio.ichiba.purchasehistory.deliverystatus.recyclerview

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoButtons
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemDeliveryStatusButtonBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class DeliveryStatusButtonAdapter : SimpleAdapter<ShippingListCommonResponseDeliveryInfoButtons>() {

    /**
     * Only button holders are bound here; holders that the superclass built for other view types
     * are left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ButtonViewHolder -> holder.bind(getItem(position))
        }
    }

    /**
     * The raw view type is mapped through BaseAdapter.ViewType, and only Body gets the button
     * layout, while every other type is built by SimpleAdapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            is BaseAdapter.ViewType.Body -> {
                val binding: ItemDeliveryStatusButtonBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_delivery_status_button,
                    parent,
                    false
                )
                ButtonViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Reads the holder's stored item at tap time, so a recycled holder reports the item it now
     * shows; a tap on a holder without data does nothing.
     */
    private fun DeliveryStatusButtonAdapter.handleClick(holder: ButtonViewHolder, view: View) {
        holder.takeIf { it.hasData() } ?: return
        clickListener?.onItemClick(holder.data)
    }

    inner class ButtonViewHolder(val binding: ItemDeliveryStatusButtonBinding) :
        BaseViewHolder<ShippingListCommonResponseDeliveryInfoButtons>(binding.root) {

        /**
         * Set once per holder rather than in bind, so rebinding never stacks listeners.
         */
        init {
            binding.button.setOnClickListener {
                handleClick(this, it)
            }
        }

        fun bind(data: ShippingListCommonResponseDeliveryInfoButtons) {
            bindData(data)
            // Color.parseColor throws on a string it cannot read, and runCatching turns that into
            // the same fallback as a missing value: white for the background, the app color
            // resource for the border and text.
            binding.button.backgroundTintList =
                ColorStateList.valueOf(
                    data.bgColor
                        ?.let { runCatching { Color.parseColor(it) }.getOrDefault(Color.WHITE) }
                        ?: Color.WHITE
                )
            binding.button.strokeColor =
                ColorStateList.valueOf(
                    data.borderColor
                        ?.let { runCatching { Color.parseColor(it) }.getOrDefault(ResourcesCompat.getColor(binding.button.resources, R.color.rakuten_red, null)) }
                        ?: ResourcesCompat.getColor(binding.button.resources, R.color.rakuten_red, null)
                )
            binding.button.setText(data.text)
            binding.button.setTextColor(
                data.textColor
                    ?.let {
                        runCatching {
                            Color.parseColor(it)
                        }.getOrDefault(ResourcesCompat.getColor(binding.button.resources, R.color.rakuten_red, null))
                    } ?: ResourcesCompat.getColor(binding.button.resources, R.color.rakuten_red, null)
            )
        }
    }
}
