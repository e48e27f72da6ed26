/*
 * Binds benefit status items into list rows for a sectioned RecyclerView. Each row shows a status
 * icon, a service icon, a subtitle, a description and a rate, on a background chosen by whether
 * the item qualifies. onCreateViewHolder inflates this adapter's layout only for the section item
 * view type and passes other types to the base adapter. onBindViewHolder then fills only the item
 * holders created that way. Tapping a row's detail button passes the holder's bound item to the
 * adapter's itemClickListener, if one is set.
 */
package jp.co.valvilio.ichiba.benefitsstatus.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBenefitsStatusItemBinding
import jp.co.valvilio.ichiba.api.common.utils.trimTrailingZero
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSection
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSectionHeader
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSectionItem
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class BenefitsStatusAdapter :
    SectionedAdapter<BenefitsStatusAdapterSection, BenefitsStatusAdapterSectionHeader, BenefitsStatusAdapterSectionItem>() {

    override var hideSectionHeaders: Boolean = false

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders that the base adapter created for other view types are not bound here, so the
        // cast is reached only for item rows.
        if (holder is BenefitsStatusItemViewHolder) {
            holder.bindItem(getItemAt(position) as BenefitsStatusAdapterSectionItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the section item type gets this adapter's own layout, and every other type falls
        // through to the base adapter's creation.
        return when (ViewType.fromValue(viewType)) {
            ViewType.SectionItem -> BenefitsStatusItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_benefits_status_item,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BenefitsStatusItemViewHolder(
        val binding: ItemBenefitsStatusItemBinding
    ) : BaseAdapter<BenefitsStatusAdapterSection>.BaseViewHolder<BenefitsStatusAdapterSectionItem>(binding.root) {

        init {
            // The listener is set once, when the holder is created, so it acts on whatever item
            // the holder holds at the moment of the click.
            binding.viewDetailButton.setOnClickListener { view ->
                handleClick(this, this@BenefitsStatusAdapter, view)
            }
        }

        fun bindItem(data: BenefitsStatusAdapterSectionItem) {
            // The item is handed to the base holder before the views are filled, and the click
            // handler later checks and reads it through hasData and data.
            bindData(data)
            val context = binding.root.context
            val item = data.item

            val statusIcon = item.statusIcon
            // A null or an empty URL hides the icon with GONE, so it takes no layout space, and a
            // recycled row needs the VISIBLE branch to show it again.
            if (statusIcon.isNullOrEmpty()) {
                binding.statusIcon.visibility = View.GONE
            } else {
                binding.statusIcon.visibility = View.VISIBLE
                binding.statusIcon.setImageUrl(item.statusIcon)
            }

            binding.container.background = ResourcesCompat.getDrawable(
                context.resources,
                when (item.qualified == true) {
                    true -> R.drawable.bg_benefits_status_item_qualified
                    else -> R.drawable.bg_benefits_status_item_unqualified
                },
                null
            )
            binding.serviceIcon.setImageUrl(item.icon)
            binding.subtitle.text = item.subtitle

            // Description
            binding.description.text = item.description

            // A null rate sets the text to null, which clears any value left from a recycled row.
            binding.rate.text = item.rate?.trimTrailingZero()
            // The plus sign is shown for every item that isBasePoint reports false for.
            binding.plusIndicator.setVisibleOrGone(!item.isBasePoint())

            val link = item.link
            // The detail button, the only click target in this row, appears only when the link is
            // non-empty.
            binding.viewDetailButton.setVisibleOrGone(!link.isNullOrEmpty())
        }

        private fun handleClick(
            holder: BenefitsStatusItemViewHolder,
            adapter: BenefitsStatusAdapter,
            view: View
        ) {
            // A click on a holder with no bound item is dropped instead of being passed on.
            if (!holder.hasData()) {
                return
            }
            adapter.itemClickListener?.onItemClick(holder.data)
        }
    }
}
