/*
 * Maps a list of benefits-calculation section items onto RecyclerView rows. getItemViewType turns
 * each item's subclass into an integer from the nested ViewType set. onCreateViewHolder turns that
 * integer back into a ViewType and inflates the matching binding inside an inner holder.
 * onBindViewHolder then casts the item at the position to the subclass its holder expects. Header
 * and footer positions, and any integer with no case here, are left to SimpleAdapter. Holders read
 * navigatorFactory and campaignListener from the adapter each time they bind, so set those
 * properties before rows are bound.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.AutoResizeTextViewBinding
import unnamed.BenefitsCalculationDescriptionBinding
import unnamed.GroupHeaderBinding
import unnamed.SectionDividerBinding
import unnamed.SectionHeaderBinding
import unnamed.SectionItemBinding
import unnamed.SectionItemCurrentBinding
import unnamed.SectionNotEntryItemBinding

/**
 * Header and footer checks, get and itemCount are inherited; this class adds only the section row
 * types and their holders.
 */
class BenefitsCalculationSectionListAdapter : SimpleAdapter<BenefitsCalculationSectionAdapterItem>() {
    /**
     * Passed unchanged, null included, to SectionHeaderBinder on every header bind.
     */
    var navigatorFactory: NavigatorFactory? = null
    /**
     * Captured by each description row's link spans when the row binds; while it is null, tapping
     * a link in a description does nothing.
     */
    var campaignListener: CampaignListener? = null

    /**
     * Receives the whole description item, not the tapped URL, so an implementation that needs the
     * link reads it from the item's data.
     */
    interface CampaignListener {
        fun onDescriptionClick(data: BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription)
    }

    /**
     * Integer codes for view types: getItemViewType emits value and onCreateViewHolder reads it
     * back through fromValue, so each value must stay unique within this set.
     */
    @VisibleForTesting
    internal sealed class ViewType(val value: Int) {
        object EmptyViewType : ViewType(0)
        object PlaceholderViewType : ViewType(1)
        object SectionHeaderViewType : ViewType(2)
        object SectionItemViewType : ViewType(3)
        object SectionItemCurrentViewType : ViewType(4)
        object SectionItemPreviousViewType : ViewType(5)
        object SectionNotEntryItemViewType : ViewType(6)
        object SectionNotEntryItemDescriptionViewType : ViewType(7)
        object SectionDividerViewType : ViewType(8)
        object GroupHeaderViewType : ViewType(9)
        object UnknownViewType : ViewType(-1)

        companion object {
            /**
             * Reverse lookup by value: 7 gives SectionNotEntryItemDescriptionViewType, while any
             * integer other than 0 to 9, such as 12, gives UnknownViewType.
             */
            fun fromValue(value: Int): ViewType {
                return when (value) {
                    EmptyViewType.value -> EmptyViewType
                    PlaceholderViewType.value -> PlaceholderViewType
                    SectionHeaderViewType.value -> SectionHeaderViewType
                    SectionItemViewType.value -> SectionItemViewType
                    SectionItemCurrentViewType.value -> SectionItemCurrentViewType
                    SectionItemPreviousViewType.value -> SectionItemPreviousViewType
                    SectionNotEntryItemViewType.value -> SectionNotEntryItemViewType
                    SectionNotEntryItemDescriptionViewType.value -> SectionNotEntryItemDescriptionViewType
                    SectionDividerViewType.value -> SectionDividerViewType
                    GroupHeaderViewType.value -> GroupHeaderViewType
                    else -> UnknownViewType
                }
            }
        }
    }

    /**
     * The header check runs before the footer check, so in a one-row list with both, position 0
     * counts as the header. With a header, a footer and itemCount 5, position 0 is the header, 4
     * is the footer, and 1 to 3 are typed by their item's subclass.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> SimpleAdapter.ViewType.Header.value
            position == itemCount - 1 && hasFooter() -> SimpleAdapter.ViewType.Footer.value
            else -> when (get(position)) {
                is BenefitsCalculationSectionAdapterItem.SectionHeader -> ViewType.SectionHeaderViewType.value
                is BenefitsCalculationSectionAdapterItem.GroupHeader -> ViewType.GroupHeaderViewType.value
                is BenefitsCalculationSectionAdapterItem.SectionItem -> ViewType.SectionItemViewType.value
                is BenefitsCalculationSectionAdapterItem.SectionItemCurrent -> ViewType.SectionItemCurrentViewType.value
                is BenefitsCalculationSectionAdapterItem.SectionItemPrevious -> ViewType.SectionItemPreviousViewType.value
                is BenefitsCalculationSectionAdapterItem.SectionNotEntryItem -> ViewType.SectionNotEntryItemViewType.value
                is BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription -> ViewType.SectionNotEntryItemDescriptionViewType.value
                is BenefitsCalculationSectionAdapterItem.SectionDivider -> ViewType.SectionDividerViewType.value
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each cast holds only because
     * getItemViewType and onCreateViewHolder pair every item subclass with exactly one holder.
     * Changing one mapping without the others makes the cast here throw a ClassCastException.
     * Holders created by super match no branch and are not bound by this method.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is SectionHeaderViewHolder -> holder.update(get(position) as BenefitsCalculationSectionAdapterItem.SectionHeader)
            is GroupHeaderViewHolder -> holder.update(get(position) as BenefitsCalculationSectionAdapterItem.GroupHeader)
            is SectionItemViewHolder -> holder.update(get(position) as BenefitsCalculationSectionAdapterItem.SectionItem)
            is SectionItemCurrentViewHolder -> holder.update(get(position) as BenefitsCalculationSectionAdapterItem.SectionItemCurrent)
            is SectionItemPreviousViewHolder -> holder.update(get(position) as BenefitsCalculationSectionAdapterItem.SectionItemPrevious)
            is SectionNotEntryItemViewHolder -> holder.update(get(position) as BenefitsCalculationSectionAdapterItem.SectionNotEntryItem)
            is SectionNotEntryItemDescriptionViewHolder -> holder.update(get(position) as BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription)
            is SectionDividerViewHolder -> holder.update(get(position) as BenefitsCalculationSectionAdapterItem.SectionDivider)
        }
    }
    /**
     * Every binding is inflated with attachToParent false because RecyclerView attaches the row
     * view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types with no case here, including EmptyViewType, PlaceholderViewType and
        // UnknownViewType, fall through to SimpleAdapter's implementation.
        return when (ViewType.fromValue(viewType)) {
            ViewType.SectionHeaderViewType -> SectionHeaderViewHolder(SectionHeaderBinding.inflate(inflater, parent, false))
            ViewType.GroupHeaderViewType -> GroupHeaderViewHolder(GroupHeaderBinding.inflate(inflater, parent, false))
            ViewType.SectionItemViewType -> SectionItemViewHolder(SectionItemBinding.inflate(inflater, parent, false))
            ViewType.SectionItemCurrentViewType -> SectionItemCurrentViewHolder(SectionItemCurrentBinding.inflate(inflater, parent, false))
            // Previous-section rows reuse the auto-resize text layout rather than a
            // section-specific one.
            ViewType.SectionItemPreviousViewType -> SectionItemPreviousViewHolder(AutoResizeTextViewBinding.inflate(inflater, parent, false))
            ViewType.SectionNotEntryItemViewType -> SectionNotEntryItemViewHolder(SectionNotEntryItemBinding.inflate(inflater, parent, false))
            ViewType.SectionNotEntryItemDescriptionViewType -> SectionNotEntryItemDescriptionViewHolder(BenefitsCalculationDescriptionBinding.inflate(inflater, parent, false))
            ViewType.SectionDividerViewType -> SectionDividerViewHolder(SectionDividerBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Inner so that update can read the adapter's current navigatorFactory; a new value reaches a
     * row only when that row is bound again.
     */
    inner class SectionHeaderViewHolder(val binding: SectionHeaderBinding) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionHeader>(binding.root) {
        /**
         * Each holder creates its own binder once and reuses it on every rebind; the other holders
         * below follow the same pattern.
         */
        val helper = SectionHeaderBinder()
        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionHeader?) {
            super.update(data)
            helper.bindHeader(binding, data, navigatorFactory)
        }
    }
    inner class GroupHeaderViewHolder(val binding: GroupHeaderBinding) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.GroupHeader>(binding.root) {
        val helper = GroupHeaderViewHelper()
        override fun update(data: BenefitsCalculationSectionAdapterItem.GroupHeader?) {
            super.update(data)
            helper.bind(binding, data)
        }
    }
    inner class SectionItemViewHolder(val binding: SectionItemBinding) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionItem>(binding.root) {
        val helper = SectionItemBinder()
        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionItem?) {
            super.update(data)
            helper.bindItem(binding, data)
        }
    }
    inner class SectionItemCurrentViewHolder(val binding: SectionItemCurrentBinding) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionItemCurrent>(binding.root) {
        val helper = SectionItemCurrentBinder()
        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionItemCurrent?) {
            super.update(data)
            helper.bindCurrentItem(binding, data)
        }
    }
    inner class SectionItemPreviousViewHolder(val binding: AutoResizeTextViewBinding) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionItemPrevious>(binding.root) {
        val helper = SectionItemPreviousBinder()
        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionItemPrevious?) {
            super.update(data)
            helper.bindPreviousItem(binding, data)
        }
    }
    inner class SectionNotEntryItemViewHolder(val binding: SectionNotEntryItemBinding) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionNotEntryItem>(binding.root) {
        val helper = SectionNotEntryItemBinder()
        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionNotEntryItem?) {
            super.update(data)
            helper.bindNotEntryItem(binding, data)
        }
    }
    /**
     * The listener is read at bind time and captured by the link spans, so a listener set later
     * reaches this row only after it is rebound.
     */
    inner class SectionNotEntryItemDescriptionViewHolder(val binding: BenefitsCalculationDescriptionBinding) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription>(binding.root) {
        val helper = SectionNotEntryItemDescriptionViewHelper()
        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription?) {
            super.update(data)
            helper.bind(binding, data, campaignListener)
        }
    }
    inner class SectionDividerViewHolder(val binding: SectionDividerBinding) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionDivider>(binding.root) {
        val helper = SectionDividerBinder()
        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionDivider?) {
            super.update(data)
            helper.bindDivider(binding, data)
        }
    }
}
