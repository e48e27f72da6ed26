/*
 * Shows age or gender filter entries as radio-button rows under a single-selection strategy. Body
 * rows get a SelectableFilterViewHolder, and other view types are created by the parent adapter.
 * Each holder registers itself as a selection listener, turns taps into select and item-click
 * calls, and checks or unchecks its button only for callbacks about its own item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableAgeItem
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableGenderItem
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class SelectableFilterAdapter : SelectableSimpleAdapter<SelectableItem>() {

    override var selectionStrategy: SelectableSimpleAdapter.SelectionStrategy =
        SelectableSimpleAdapter.SelectionStrategy.Single

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the parent adapter are not bound here.
        if (holder is SelectableFilterViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding = FilterItemBinding.inflate(inflater, parent, false)
                SelectableFilterViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SelectableFilterViewHolder(val binding: FilterItemBinding) :
        BaseAdapter.BaseViewHolder<SelectableItem>(binding.root),
        BaseAdapter.SelectionListener<SelectableItem> {

        init {
            binding.radioButton.onClick {
                // Taps before any item is bound are ignored, since data is not yet set.
                if (isDataInitialized()) {
                    select(data)
                    itemClickListener?.onItemClick(data)
                }
            }
            // Tapping the label reuses the button's click path.
            binding.radioButtonText.onClick {
                binding.radioButton.performClick()
            }
            addSelectionListener(this)
        }

        override fun onItemDeselected(item: SelectableItem) {
            // Callbacks about other items, or callbacks before binding, leave this row unchanged.
            if (!isDataInitialized() || item != data) return

            binding.radioButton.isChecked = false
        }

        override fun onItemSelected(item: SelectableItem) {
            if (!isDataInitialized() || item != data) return

            binding.radioButton.isChecked = true
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            // do nothing
        }

        override fun update(data: SelectableItem?) {
            // The parent update runs first, so data already equals the new item when the selection
            // callbacks below compare against it.
            super.update(data)
            if (data == null) return

            // Other item types keep the label text the view already had.
            val id = when (data) {
                is SelectableAgeItem -> data.ageGroup.stringResId
                is SelectableGenderItem -> data.gender.stringResId
                else -> null
            }
            if (id != null) binding.radioButtonText.text = binding.root.context.getString(id)

            // Re-applies the item's own flag so a reused row does not keep the previous item's
            // check state.
            if (data.isSelected) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
        }
    }
}
