/*
 * Shows a sectioned list of prefectures: header rows show a title, and item rows show a prefecture
 * name with a radio button. onCreateViewHolder picks a layout and holder from the view type, and
 * onBindViewHolder casts the entry at that position to the holder's model. A tap on an item row is
 * passed to the adapter's itemClickListener along with the bound item.
 */
package jp.co.valvilio.ichiba.prefecture.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.PrefectureHeaderBinding
import jp.co.valvilio.android.databinding.PrefectureViewBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class PrefectureSelectAdapter :
    SectionedAdapter<PrefectureSelectSection, PrefectureSelectSectionHeader, PrefectureSelectSectionItem>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any view type other than SectionHeader or SectionItem is created by SectionedAdapter's
        // own onCreateViewHolder.
        return when (ViewType.fromValue(viewType)) {
            ViewType.SectionHeader -> {
                val binding = DataBindingUtil.inflate<PrefectureHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.prefecture_header,
                    parent,
                    false
                )
                SectionHeaderViewHolder(binding)
            }
            ViewType.SectionItem -> {
                val binding = DataBindingUtil.inflate<PrefectureViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.prefecture_view,
                    parent,
                    false
                )
                SectionItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are not bound here. The casts assume getItem(position) is the
        // model that matches the holder created for that position.
        when (holder) {
            is SectionHeaderViewHolder -> holder.bind(getItem(position) as PrefectureSelectSectionHeader)
            is SectionItemViewHolder -> holder.bind(getItem(position) as PrefectureSelectSectionItem)
        }
    }

    inner class SectionHeaderViewHolder(val binding: PrefectureHeaderBinding) :
        BaseViewHolder<PrefectureSelectSectionHeader>(binding.root) {
        fun bind(data: PrefectureSelectSectionHeader) {
            bindData(data)
            binding.prefectureName.text = data.title
        }
    }

    inner class SectionItemViewHolder(val binding: PrefectureViewBinding) :
        BaseViewHolder<PrefectureSelectSectionItem>(binding.root) {
        init {
            // The listener is on the whole row, so a tap anywhere on the row counts, not just a
            // tap on the radio button.
            binding.root.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            // Taps on a holder that has no bound data yet are ignored.
            if (hasData()) {
                // The radio button is checked at once as feedback. The next bind sets isChecked
                // from the item's isSelected again, so the model decides the lasting state.
                binding.radioButton.performClick()
                itemClickListener?.onItemClick(data)
            }
        }

        fun bind(data: PrefectureSelectSectionItem) {
            bindData(data)
            binding.titleView.text = data.prefecture.prefectureName
            binding.radioButton.isChecked = data.isSelected
        }
    }
}
