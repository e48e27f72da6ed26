/*
 * Routes each adapter position to a view type, then creates and binds the matching view holder.
 * Header and footer slots are tested before the item at the position, and unknown types fall back
 * to the superclass. Expansion state lives outside the holders in expandedIndexes, which this
 * class only reads, on each bind and each card click. A card click redraws the card from that
 * state and reports to statusListener, so the next bind shows whatever set the owner holds by
 * then.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.trimDecimalToString

class BenefitsStatusAdapter : SectionAdapter<RowSection,
        BenefitsStatusItem, CampaignSectionItem>() {

    /**
     * Holds item index keys; an item is expanded when its index is in the set, and null means no
     * item is expanded.
     */
    var expandedIndexes: Set<String>? = null
    var statusListener: StatusItemListener? = null

    override fun getItemViewType(position: Int): Int {
        return when {
            // Header is tested before footer, so with itemCount 5 and both present: position 0 is
            // the header, 4 the footer, and 1 to 3 are typed by their item class.
            position == 0 && hasHeader() -> ViewType.HeaderType.value
            position == itemCount - 1 && hasFooter() -> ViewType.FooterType.value
            else -> when (get(position)) {
                is BenefitsStatusSectionItem -> ViewType.SpuHeaderType.value
                is BonusPointSection -> ViewType.CampaignHeaderType.value
                is SectionAdapter.SectionItem -> ViewType.SectionItemType.value
                else -> ViewType.ItemType.value
            }
        }
    }

    /**
     * Only the three custom holders are bound here; header, footer and plain-item holders get
     * nothing from this method. Each cast relies on getItemViewType having chosen the holder from
     * the same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpuHeaderViewHolder -> holder.update(
                get(position) as BenefitsStatusSectionItem)
            is CampaignHeaderViewHolder -> holder.update(get(position) as BonusPointSection)
            is StatusItemViewHolder -> holder.update(get(position) as CampaignSectionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any value that is not a known type maps to ItemType, which falls through to the
        // superclass below.
        val type = ViewType.fromValue(viewType)

        return when {
            type == ViewType.SpuHeaderType -> {
                SpuHeaderViewHolder(SpuHeaderBinding.inflate(inflater, parent, false))
            }
            type == ViewType.CampaignHeaderType -> {
                CampaignHeaderViewHolder(BenefitsCampaignBinding
                    .inflate(inflater, parent, false))
            }
            type == ViewType.SectionItemType -> {
                StatusItemViewHolder(BenefitsStatusItemBinding
                    .inflate(inflater, parent, false))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class CampaignHeaderViewHolder(val binding: BenefitsCampaignBinding) :
        BaseAdapter.BaseViewHolder<BonusPointSection>(binding.root) {

        override fun update(data: BonusPointSection?) {
            super.update(data)

            if (data == null) {
                return
            }

            binding.campaignRate.text = data.item.rate?.trimDecimalToString()
        }
    }

    inner class SpuHeaderViewHolder(val binding: SpuHeaderBinding) :
        BaseAdapter.BaseViewHolder<BenefitsStatusSectionItem>(binding.root) {

        init {
            binding.helpIcon.onClick {
                // Clicks that arrive before the first update are dropped, because data is not set
                // yet.
                if (!isDataInitialized()) {
                    return@onClick
                }
                headerClickListener?.onItemClick(data)
            }
        }

        override fun update(data: BenefitsStatusSectionItem?) {
            super.update(data)

            if (data == null) {
                return
            }

            binding.rate.text = data.item.rate?.trimDecimalToString()
        }
    }

    inner class StatusItemViewHolder(private val binding: BenefitsStatusItemBinding) :
        BaseAdapter.BaseViewHolder<CampaignSectionItem>(binding.root) {

        private val itemBinder = BenefitsStatusItemBinder()

        init {
            binding.viewDetailsButton.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }
                itemClickListener?.onItemClick(data)
            }
            binding.cardView.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }
                // Redraws the card from the current set and notifies the listener; the set itself
                // is not changed here.
                if (isExpanded()) {
                    itemBinder.bindCollapsed(binding)
                    statusListener?.onCollapse(data)
                } else {
                    itemBinder.bindExpanded(binding, data)
                    statusListener?.onExpand(data)
                }
            }
        }

        fun isExpanded(): Boolean {
            // Reads the set on every call, so the result changes as soon as the owner reassigns
            // expandedIndexes.
            return expandedIndexes?.contains(data.index) ?: false
        }

        override fun update(data: CampaignSectionItem?) {
            super.update(data)
            // Unlike the header holders, this calls the binder even when data is null, so the
            // binder must accept null.
            itemBinder.bindStatus(binding, data, isExpanded())
        }
    }

    interface StatusItemListener {
        fun onExpand(item: CampaignSectionItem)
        fun onCollapse(item: CampaignSectionItem)
    }

    sealed class ViewType(val value: Int) {
        object HeaderType : ViewType(0)

        object FooterType : ViewType(1)

        object SpuHeaderType : ViewType(2)

        object CampaignHeaderType : ViewType(3)

        object SectionItemType : ViewType(4)

        /**
         * Negative value used as the fallback for anything that is not a header, footer or custom
         * section type.
         */
        object ItemType : ViewType(-1)

        companion object {
            /**
             * Example: fromValue(3) gives CampaignHeaderType, while fromValue(7) gives ItemType.
             */
            fun fromValue(value: Int): ViewType {
                return when (value) {
                    HeaderType.value -> HeaderType
                    FooterType.value -> FooterType
                    SpuHeaderType.value -> SpuHeaderType
                    CampaignHeaderType.value -> CampaignHeaderType
                    SectionItemType.value -> SectionItemType
                    else -> ItemType
                }
            }
        }
    }
}
