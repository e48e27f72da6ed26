/*
 * Shows selection items in a RecyclerView. Body view types get a dedicated label row, and every
 * other type is left to SimpleAdapter. Each bound row shows the item's display value and passes
 * clicks to the adapter's item click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.SelectionsAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class SelectionsAdapter() : SimpleAdapter<SelectionsAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the base adapter for other view types are skipped here.
        if (holder is SelectionViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val binding = SelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelectionViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SelectionViewHolder(private val binding: SelectionItemBinding) :
        BaseAdapter.BaseViewHolder<SelectionsAdapterItem>(binding.root) {

        override fun update(data: SelectionsAdapterItem?) {
            super.update(data)

            binding.label.apply {
                text = data?.item?.displayValue
                // The handler is set again on every bind, so it captures that bind's data. When
                // the data is null, a click does nothing.
                onClick {
                    data ?: return@onClick

                    itemClickListener?.onItemClick(data)
                }
            }
        }
    }
}
