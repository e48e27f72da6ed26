/*
 * Shows ranking filter options as sections of headers and radio-button rows. onCreateViewHolder
 * picks the header or item holder from the section view type, and onBindViewHolder passes each
 * holder the entry at its position. Item holders register themselves as selection listeners with
 * the adapter. They restyle their radio button only when the reported item is the one they show.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSectionAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class RankingItemFilterAdapter : SelectableSectionAdapter<FilterSection, RankingSectionHeader, FilterOptionItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is not bound here, and each cast relies on the entry matching
        // the view type chosen for that position.
        when (holder) {
            is HeaderViewHolder -> holder.update(get(position) as RankingSectionHeader)
            is ItemViewHolder -> holder.update(get(position) as FilterOptionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than a section header or item is created by the parent adapter.
        return when (SectionAdapter.ViewType.parse(viewType)) {
            SectionAdapter.ViewType.SectionHeader -> HeaderViewHolder(
                ItemRankingFilterSectionHeaderBinding.inflate(inflater, parent, false)
            )
            SectionAdapter.ViewType.SectionItem -> ItemViewHolder(
                ItemRankingFilterSectionItemBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class HeaderViewHolder(
        private val binding: ItemRankingFilterSectionHeaderBinding
    ) : BaseAdapter.BaseViewHolder<RankingSectionHeader>(binding.root) {

        override fun update(data: RankingSectionHeader?) {
            super.update(data)
            // A null header sets the title text to null.
            binding.title.text = data?.getSection()?.getTitle(binding.root.context)
        }
    }

    inner class ItemViewHolder(
        private val binding: ItemRankingFilterSectionItemBinding
    ) :
        BaseAdapter.BaseViewHolder<FilterOptionItem>(binding.root),
        BaseAdapter.SelectionListener<FilterOptionItem> {

        /**
         * Registering in init makes the holder a listener from the moment it is created, before
         * any data is bound.
         */
        init {
            addMultiSelectListener(this)
        }

        override fun update(data: FilterOptionItem?) {
            super.update(data)
            data ?: return
            // Calling the listener methods directly makes a reused holder show this item's
            // selection state instead of the previous item's.
            when (isSelected(data)) {
                true -> onItemSelected(data)
                else -> onItemDeselected(data)
            }
            with(binding) {
                radioButton.text = data.option.getTitle(root.context)
                // Both the row and the radio button select the item. The handlers are set again on
                // every update so that they capture the current data.
                root.onClick { select(data) }
                radioButton.onClick { select(data) }
            }
        }

        override fun onItemDeselected(item: FilterOptionItem) {
            if (!isDataInitialized()) return
            // Events for other items are ignored, because each holder styles only its own data.
            if (item == data) {
                binding.radioButton.run {
                    // A deselected option uses the regular font and is unchecked, while
                    // onItemSelected applies the bold font and checks it.
                    typeface = ResourcesCompat.getFont(context, R.font.m_1r_regular)
                    isChecked = false
                }
            }
        }

        override fun onItemSelected(item: FilterOptionItem) {
            // Like onItemDeselected, this returns early until isDataInitialized() is true.
            if (!isDataInitialized()) return
            if (item == data) {
                binding.radioButton.run {
                    typeface = ResourcesCompat.getFont(context, R.font.m_1r_bold)
                    isChecked = true
                }
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) = Unit // no op
    }
}
