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
 * Lists the same-day delivery options as radio-button rows (the item condition screen's row layout) driven by the base adapter's selection.
 */
internal class SearchFilterAsurakuAdapter : SelectableSimpleAdapter<AsurakuOptionItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only condition rows are bound here. Other view types from the base adapter get no
        // binding in this method.
        if (holder is ConditionViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Body rows use the condition layout, and every other view type is created by the base
        // adapter.
        return when(SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> ConditionViewHolder(
                ItemConditionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }

        }
    }

    inner class ConditionViewHolder(private val binding: ItemConditionItemBinding) :
        BaseAdapter.BaseViewHolder<AsurakuOptionItem>(binding.root), BaseAdapter.SelectionListener<AsurakuOptionItem> {
        init {
            binding.radioButton.onClick {
                // A tap before the first update has no data, so it is ignored.
                if (isDataInitialized()) {
                    select(data)
                    itemClickListener?.onItemClick(data)
                }
            }
            // Every holder registers itself, so a selection made in any row updates this row's
            // radio button.
            addSelectionListener(this)
        }

        override fun onItemSelected(item: AsurakuOptionItem) {
            // Every registered holder receives each event. Comparing the item with this row's own
            // data keeps other rows unchanged.
            if (isDataInitialized() && item == data) {
                binding.radioButton.isChecked = true
            }
        }

        override fun onItemDeselected(item: AsurakuOptionItem) {
            if (isDataInitialized() && item == data) {
                binding.radioButton.isChecked = false
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            // Do nothing.
        }

        override fun update(data: AsurakuOptionItem?) {
            super.update(data)
            data?.run {
                binding.radioButton.apply {
                    text = option.getLabel(context.resources)
                    // Recycled views carry an old checked state, so it is reset from the item's
                    // selection on every bind.
                    if (data.isSelected()) {
                        onItemSelected(data)
                    } else {
                        onItemDeselected(data)
                    }
                }
                // The last row shows no divider.
                binding.divider.visibleElseGone(!isLastRow(data))
            }
        }

    }
}
