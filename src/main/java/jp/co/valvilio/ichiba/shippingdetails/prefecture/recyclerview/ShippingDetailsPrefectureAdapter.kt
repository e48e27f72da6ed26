/*
 * Renders the prefecture picker as section headers followed by their prefecture rows, with each
 * kind of entry built by its own view holder. Each row's Position picks a card background, so the
 * rows of one section join into a single card, with dividers only between rows. The selected row
 * gets a checked radio button and a bold name, and every other row gets a light one. Taps are
 * passed to itemClickListener with the item currently bound to the tapped holder.
 */
package jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShippingDetailsPrefectureHeaderBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsPrefectureItemBinding
import jp.co.valvilio.ichiba.common.utils.CustomFontType
import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class ShippingDetailsPrefectureAdapter:
    SectionedAdapter<
            ShippingDetailsPrefectureSection,
            ShippingDetailsPrefectureSectionHeader,
            ShippingDetailsPrefectureSectionItem>() {

    /**
     * The casts rely on the holder created for this position's view type matching the kind of
     * entry getItem returns there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SectionHeaderViewHolder) {
            holder.bindHeader(getItem(position) as ShippingDetailsPrefectureSectionHeader)
        } else if (holder is SectionItemViewHolder) {
            holder.bindItem(getItem(position) as ShippingDetailsPrefectureSectionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than header or item is left to the base adapter.
        return when (ViewType.fromValue(viewType)) {
            ViewType.SectionHeader -> {
                val binding = DataBindingUtil.inflate<ItemShippingDetailsPrefectureHeaderBinding>(
                    layoutInflater,
                    R.layout.item_shipping_details_prefecture_header,
                    parent,
                    false
                )
                SectionHeaderViewHolder(binding)
            }
            ViewType.SectionItem -> {
                val binding = DataBindingUtil.inflate<ItemShippingDetailsPrefectureItemBinding>(
                    layoutInflater,
                    R.layout.item_shipping_details_prefecture_item,
                    parent,
                    false
                )
                SectionItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SectionHeaderViewHolder(private val binding: ItemShippingDetailsPrefectureHeaderBinding) :
        BaseViewHolder<ShippingDetailsPrefectureSectionHeader>(binding.root) {

        fun bindHeader(data: ShippingDetailsPrefectureSectionHeader) {
            // Stores the bound entry in the base holder before filling the views.
            bindData(data)
            binding.headerTitle.text = data.name
        }
    }

    inner class SectionItemViewHolder(private val binding: ItemShippingDetailsPrefectureItemBinding) :
        BaseViewHolder<ShippingDetailsPrefectureSectionItem>(binding.root) {

        /**
         * The listener is set once per holder and reads whatever item is bound when the tap
         * happens, so recycled holders need no new listener; hasData ignores taps that come before
         * any bind.
         */
        init {
            binding.root.setOnClickListener {
                if (hasData()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        fun bindItem(data: ShippingDetailsPrefectureSectionItem) {
            bindData(data)

            // Only Top and Middle show a divider because another row follows in the same card. For
            // example, a section of three rows is Top, Middle, Bottom, so only the first two rows
            // show a divider.
            when (data.position) {
                Position.Top -> {
                    binding.root.setBackgroundResource(R.drawable.card_top)
                    binding.divider.visibility = View.VISIBLE
                }
                Position.Middle -> {
                    binding.root.setBackgroundResource(R.drawable.card_middle)
                    binding.divider.visibility = View.VISIBLE
                }
                Position.Bottom -> {
                    binding.root.setBackgroundResource(R.drawable.card_bottom)
                    binding.divider.visibility = View.GONE
                }
                Position.Single -> {
                    binding.root.setBackgroundResource(R.drawable.card)
                    binding.divider.visibility = View.GONE
                }
            }

            // The check state, background, divider and font are all set on every bind, so a
            // recycled holder never keeps the previous row's look.
            binding.radioButton.isChecked = data.isSelected

            binding.prefectureName.run {
                text = data.item.prefectureName
                StringUtils.setCustomFont(
                    this,
                    if (data.isSelected) CustomFontType.BOLD else CustomFontType.LIGHT
                )
            }
        }
    }
}
