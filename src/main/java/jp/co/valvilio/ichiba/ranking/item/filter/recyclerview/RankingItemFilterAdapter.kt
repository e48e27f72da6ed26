/*
 * Renders ranking filters as a sectioned list, with a title row per filter followed by a radio row
 * per option, and tracks chosen options through the multi-select base adapter. onCreateViewHolder
 * picks a layout from the view type, and onBindViewHolder hands the item at the position to the
 * matching holder. Each option holder registers itself as a selection listener when created. It
 * then hears about selection changes for other items too, and restyles its radio button only when
 * the changed item is the one it shows.
 */
package jp.co.valvilio.ichiba.ranking.item.filter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemRankingFilterHeaderBinding
import jp.co.valvilio.android.databinding.ItemRankingFilterItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableSectionedAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class RankingItemFilterAdapter : MultiSelectableSectionedAdapter<RankingFilterAdapterSection, RankingFilterAdapterSectionHeader, RankingFilterAdapterSectionItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows the view type chosen in onCreateViewHolder, so the cast matches
        // the item at that position; holders of other types are not bound here.
        when (holder) {
            is SectionHeaderViewHolder -> holder.bind(getItemAt(position) as RankingFilterAdapterSectionHeader)
            is SectionItemViewHolder -> holder.bind(getItemAt(position) as RankingFilterAdapterSectionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // View types other than header and item fall back to the base adapter's holders.
        return when (SectionedAdapter.ViewType.fromValue(viewType)) {
            SectionedAdapter.ViewType.SectionHeader -> SectionHeaderViewHolder(
                DataBindingUtil.inflate<ItemRankingFilterHeaderBinding>(
                    inflater,
                    R.layout.item_ranking_filter_header,
                    parent,
                    false
                )
            )
            SectionedAdapter.ViewType.SectionItem -> SectionItemViewHolder(
                DataBindingUtil.inflate<ItemRankingFilterItemBinding>(
                    inflater,
                    R.layout.item_ranking_filter_item,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SectionHeaderViewHolder(
        private val binding: ItemRankingFilterHeaderBinding
    ) : BaseViewHolder<RankingFilterAdapterSectionHeader>(binding.root) {
        fun bind(data: RankingFilterAdapterSectionHeader) {
            bindData(data)
            binding.title.setText(data.section.title)
        }
    }

    inner class SectionItemViewHolder(
        val binding: ItemRankingFilterItemBinding
    ) : BaseViewHolder<RankingFilterAdapterSectionItem>(binding.root), MultiSelectableAdapter.MultiSelectListener<RankingFilterAdapterSectionItem> {
        init {
            // Registering here, once per holder, lets the holder hear about selection changes for
            // any item, not just its own.
            addMultiSelectListener(this)
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
        }

        override fun onItemSelected(item: RankingFilterAdapterSectionItem) {
            // Before the first bind there is no data to compare against, so the event is ignored.
            if (!hasData()) return
            // Events come for whichever item changed; only the holder showing that item restyles
            // its radio button.
            if (item == data) {
                with(binding.radioButton) {
                    setTextAppearance(binding.root.context, R.style.CustomFont_Bold)
                    isChecked = true
                }
            }
        }

        override fun onItemDeselected(item: RankingFilterAdapterSectionItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                with(binding.radioButton) {
                    setTextAppearance(binding.root.context, R.style.CustomFont_Regular)
                    isChecked = false
                }
            }
        }

        fun bind(data: RankingFilterAdapterSectionItem) {
            // bindData must run first so the selection check below compares against the new item,
            // and a recycled holder drops the previous item's checked style.
            bindData(data)
            if (this@RankingItemFilterAdapter.isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            binding.radioButton.text = data.data.title
            // Tapping either the row or the radio button sends the same item to the adapter's
            // select.
            binding.root.setOnClickListener {
                this@RankingItemFilterAdapter.select(data)
            }
            binding.radioButton.setOnClickListener {
                this@RankingItemFilterAdapter.select(data)
            }
        }
    }
}
