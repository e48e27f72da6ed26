/*
 * Single-choice list of sort options shown as radio buttons. Each view holder registers itself
 * with the adapter as a selection listener when it is created. It checks or unchecks its button
 * only when the item in the event equals the item it currently shows. A tap selects that item
 * through the adapter and then notifies the click listener. Binding sets the label from the sort
 * type, restores the checked state from isSelected and hides the divider on the last row.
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

/**
 * Adapter for the sort type options.
 * It is used as radio group
 */
internal class SortTypeAdapter : SelectableSimpleAdapter<SearchFilterSortTypeItem2>() {

    inner class SortTypeViewHolder(private val binding: SortTypeItemBinding) :
        BaseAdapter.BaseViewHolder<SearchFilterSortTypeItem2>(binding.root),
        BaseAdapter.SelectionListener<SearchFilterSortTypeItem2> {

        override fun onItemSelected(item: SearchFilterSortTypeItem2) {
            // Events reach every registered holder, so the equality check limits the change to the
            // row showing that item; isDataInitialized skips holders that have not been bound yet.
            if (isDataInitialized() && item == data) {
                binding.radioButton.isChecked = true
            }
        }

        override fun onItemDeselected(item: SearchFilterSortTypeItem2) {
            if (isDataInitialized() && item == data) {
                binding.radioButton.isChecked = false
            }
        }

        init {
            binding.radioButton.onClick {
                if (isDataInitialized()) {
                    // Select the item
                    this@SortTypeAdapter.select(data)
                    // Handle click
                    this@SortTypeAdapter.itemClickListener?.onItemClick(data)
                }
            }
            // Add the callback to the parent
            this@SortTypeAdapter.addSelectionListener(this)
        }

        override
fun onSelectionModeChanged(enabled: Boolean) {
        }

        override fun update(data: SearchFilterSortTypeItem2?) {
            super.update(data)
            // Bind the data to the views in the holder
            data ?: return

            binding.radioButton.text =
                data.sortType.getLongLabel(binding.root.context.resources)

            // The data passed here always equals the holder's own data, so the button matches
            // isSelected even when a recycled view held another item before.
            if (data.isSelected) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }

            // Each row shows a divider except the last one.
            binding.divider.visibleElseGone(!isLastRow(data))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SortTypeViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> SortTypeViewHolder(SortTypeItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
}
