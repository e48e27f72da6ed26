/*
 * Shows DeliveryDateItem rows as radio buttons for picking one delivery date. Body view types get
 * a RadioViewHolder, and every other type falls back to the base adapter. Tapping a radio calls
 * the adapter's select and then the item click listener. The holder, as a SelectionListener, sets
 * its checked state only when the notified item is its own.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

internal class SelectableRadioAdapter :
    SelectableSimpleAdapter<DeliveryDateItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by super.onCreateViewHolder are not bound here.
        if (holder is RadioViewHolder) {
            val model = get(position)
            holder.update(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding =
                    ItemRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RadioViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class RadioViewHolder(private val binding: ItemRadioBinding) :
        BaseAdapter.BaseViewHolder<DeliveryDateItem>(binding.root), BaseAdapter.SelectionListener<DeliveryDateItem> {
        init {
            binding.radioButton.onClick {
                // Ignores taps that arrive before update has set data.
                if (isDataInitialized()) {
                    select(data)
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun onItemDeselected(item: DeliveryDateItem) {
            // Notifications about other items are ignored, so only the row holding this item
            // changes.
            if (isDataInitialized() && item == data) {
                binding.radioButton.isChecked = false
            }
        }

        override fun onItemSelected(item: DeliveryDateItem) {
            if (isDataInitialized() && item == data) {
                binding.radioButton.isChecked = true
            }
        }

        override fun update(data: DeliveryDateItem?) {
            super.update(data)
            if (data == null) return
            binding.radioButton.text = data.deliveryDateOption.title
            // The checked state is reset from isSelected on each bind, so a reused holder does not
            // keep the last row's state.
            if (data.isSelected) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            // The divider is hidden on the last row and shown on all others.
            binding.divider.visibleElseGone(!isLastRow(data))
        }

        override fun onSelectionModeChanged(enabled: Boolean) {}
    }
}
