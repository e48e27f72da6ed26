/*
 * RecyclerView adapter for a sectioned prefecture picker, with header rows showing a
 * string-resource title and item rows showing a radio button plus the prefecture's localized name.
 * onCreateViewHolder picks a holder class from the parsed view type, and onBindViewHolder casts
 * the entry at that position to the matching type and calls update. Tapping an item row toggles
 * its radio button and reports the row's data to itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class PrefectureSelectionAdapter :
    SectionAdapter<PrefectureListItem, PrefectureSectionHeader, PrefectureSectionItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the view type reported for a position matches the entry stored there; a
        // mismatch fails with a ClassCastException.
        when (holder) {
            is SectionHeaderViewHolder -> holder.update(get(position) as PrefectureSectionHeader)
            is SectionItemViewHolder -> holder.update(get(position) as PrefectureSectionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // View types other than SectionHeader and SectionItem fall back to the SectionAdapter's
        // own holder creation.
        return when (ViewType.parse(viewType)) {
            ViewType.SectionHeader -> SectionHeaderViewHolder(
                PrefectureSectionHeaderBinding.inflate(inflater, parent, false)
            )

            ViewType.SectionItem -> SectionItemViewHolder(
                PrefectureSectionItemBinding.inflate(inflater, parent, false)
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SectionHeaderViewHolder(val binding: PrefectureSectionHeaderBinding) :
        BaseAdapter.BaseViewHolder<PrefectureSectionHeader>(binding.root) {

        override fun update(data: PrefectureSectionHeader?) {
            super.update(data)

            // A null header or a null titleResId sets the title text to null, clearing any text
            // left over from a recycled row.
            binding.sectionTitle.text = data?.titleResId?.let { binding.root.context.getString(it) }
        }
    }

    inner class SectionItemViewHolder(val binding: PrefectureSectionItemBinding) :
        BaseAdapter.BaseViewHolder<PrefectureSectionItem>(binding.root) {

        init {
            // The whole row is clickable. The isDataInitialized check means taps before the first
            // update neither toggle the radio nor notify the listener.
            binding.root.onClick {
                if (isDataInitialized()) {
                    binding.radioButton.performClick()
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: PrefectureSectionItem?) {
            super.update(data)
            // The tint is resolved on every bind with no theme, so it always comes from the plain
            // resource value.
            val colorRes = ResourcesCompat.getColor(
                binding.root.resources,
                R.color.radio_button_unchecked_tint_color,
                null,
            )

            // With null data the radio state and name are left as they were, so a recycled row
            // keeps its previous content.
            data?.let {
                binding.radioButton.apply {
                    uncheckedTintColor = colorRes
                    isChecked = it.isSelected
                }
                binding.prefectureName.text = data.prefecture.getLocalizedName(binding.prefectureName.context)
            }
        }
    }
}
