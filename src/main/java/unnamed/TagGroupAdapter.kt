/*
 * Renders the tag groups of a search filter with two row layouts: multi-selectable groups get a
 * switch row, and all others get a text row that shows the current selection. getItemViewType maps
 * each item to a ViewType number, onCreateViewHolder maps that number back to inflate the matching
 * holder, and onBindViewHolder updates whichever holder it receives. Switch rows report toggles
 * through itemCheckedChangeListener, and text rows report taps through itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.valvilio.android.R
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.recyclerview.TagGroupAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class TagGroupAdapter : SimpleAdapter<TagGroupAdapterItem>() {
    override fun getItemViewType(position: Int): Int = when {
        get(position).isMultiSelectable() -> ViewType.SwitchType.viewType
        else -> ViewType.TextType.viewType
    }

    /**
     * Only the matching cast succeeds, so exactly one of the two update calls runs for a holder
     * this adapter created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SwitchTagViewHolder)?.update(item = get(position))
        (holder as? TextTagViewHolder)?.update(item = get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (ViewType.fromViewType(viewType)) {
            ViewType.SwitchType -> {
                val binding = SearchFilterTagGroupSwitchItemBinding.inflate(inflater, parent, false)
                SwitchTagViewHolder(binding)
            }
            ViewType.TextType -> {
                val binding = TextTagItemBinding.inflate(inflater, parent, false)
                TextTagViewHolder(binding)
            }
        }
        return holder
    }

    private sealed class ViewType(val viewType: Int) {
        companion object {
            /**
             * Any number other than the switch value, unknown ones included, falls back to
             * TextType.
             */
            fun fromViewType(viewType: Int) = when (viewType) {
                SwitchType.viewType -> SwitchType
                else -> TextType
            }
        }

        object SwitchType : ViewType(viewType = 1)
        object TextType : ViewType(viewType = 2)
    }

    private inner class SwitchTagViewHolder(val binding: SearchFilterTagGroupSwitchItemBinding) : BaseAdapter.BaseViewHolder<TagGroupAdapterItem>(binding.root) {
        init {
            binding.root.onClick {
                // The switch is toggled first, so the listener receives the state after the tap.
                binding.switchButton.toggle()
                itemCheckedChangeListener?.onItemCheckChanged(data, binding.switchButton.isChecked)
            }
        }

        override fun update(item: TagGroupAdapterItem?) {
            super.update(item)
            item ?: return
            binding.label.text = item.getTitle()
            // A group counts as selected when its selection label is non-empty; a null or empty
            // label leaves the switch off.
            binding.switchButton.isChecked = item.getSelectionLabel()?.isNotEmpty() == true
        }
    }

    private inner class TextTagViewHolder(val binding: TextTagItemBinding) : BaseAdapter.BaseViewHolder<TagGroupAdapterItem>(binding.root) {
        init {
            binding.root.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(item: TagGroupAdapterItem?) {
            super.update(item)
            item ?: return
            binding.title.text = item.getTitle()
            // A null or empty selection label shows the not-selected string instead.
            binding.selectionLabel.text = if (item.getSelectionLabel().isNullOrEmpty()) {
                binding.root.resources.getString(R.string.search_filter_not_selected)
            } else {
                item.getSelectionLabel()
            }
        }
    }
}
