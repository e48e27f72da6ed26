/*
 * Shows benefits calculation section items in a RecyclerView, choosing one of seven row layouts by
 * the item's subtype. getItemViewType turns each position into an integer code, onCreateViewHolder
 * maps that code back through ViewType.fromValue into a holder with an inflated binding, and
 * onBindViewHolder hands the item at that position to the matching holder's update. Each holder
 * passes the drawing work to its own binder helper. Header rows also receive the adapter's
 * navigatorFactory, and description rows receive its campaignListener; both are read from the
 * adapter at bind time. Header and footer slots, and codes this class does not list, are left to
 * SimpleAdapter.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.SectionDividerBinding
import unnamed.SectionHeaderBinding
import unnamed.SectionItemBinding
import unnamed.SectionItemCurrentBinding
import unnamed.SectionItemPreviousBinding
import unnamed.SectionNotEntryItemBinding
import unnamed.SectionNotEntryItemDescriptionBinding

/**
 * Items come from SimpleAdapter's list through get(position); this class adds only the two
 * nullable collaborators as state.
 */
class BenefitsCalculationSectionAdapter :
    SimpleAdapter<BenefitsCalculationSectionAdapterItem>() {

    /**
     * Handed only to header rows, null included; existing holders read it only during update, so a
     * later assignment shows up when rows rebind.
     */
    var navigatorFactory: NavigatorFactory? = null

    /**
     * The adapter never calls this itself; it only forwards the listener to the description rows'
     * helper.
     */
    interface CampaignListener {
        fun onCampaignDescriptionClick(
            data: BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription
        )
    }

    /**
     * The adapter-level header and footer slots are checked first, so position 0 or the last
     * position gets SimpleAdapter's codes whatever item sits there. Every other position is typed
     * by its item's class, and a SectionHeader item gets this class's own Header code. The inner
     * when has no else, so a new item subtype will not compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 && hasHeader() -> SimpleAdapter.ViewType.Header.value
        // Example: with a footer and itemCount 5, position 4 gets the footer code.
        position == itemCount - 1 && hasFooter() -> SimpleAdapter.ViewType.Footer.value
        else -> when (get(position)) {
            is BenefitsCalculationSectionAdapterItem.SectionItem -> ViewType.Item.value
            is BenefitsCalculationSectionAdapterItem.SectionItemCurrent -> ViewType.ItemCurrent.value
            is BenefitsCalculationSectionAdapterItem.SectionItemPrevious ->
                ViewType.ItemPrevious.value
            is BenefitsCalculationSectionAdapterItem.SectionHeader -> ViewType.Header.value
            is BenefitsCalculationSectionAdapterItem.SectionNotEntryItem ->
                ViewType.NotEntryItem.value
            is BenefitsCalculationSectionAdapterItem
                .SectionNotEntryItemDescription -> ViewType.NotEntryItemDescription.value
            is BenefitsCalculationSectionAdapterItem.SectionDivider ->ViewType.Divider.value
        }
    }

    /**
     * The holder's class picks the cast. The cast only holds while getItemViewType and
     * onCreateViewHolder send each item class to the same holder, and a mismatch throws
     * ClassCastException. Holders created by SimpleAdapter match no branch and are not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.update(
                    get(position)
                            as BenefitsCalculationSectionAdapterItem.SectionHeader
                )
            }
            is ItemViewHolder -> {
                holder.update(
                    get(position)
                            as BenefitsCalculationSectionAdapterItem.SectionItem
                )
            }
            is ItemCurrentViewHolder -> {
                holder.update(
                    get(position)
                            as BenefitsCalculationSectionAdapterItem.SectionItemCurrent
                )
            }
            is ItemPreviousViewHolder -> {
                holder.update(
                    get(position)
                            as BenefitsCalculationSectionAdapterItem.SectionItemPrevious
                )
            }
            is NotEntryItemViewHolder -> {
                holder.update(
                    get(position)
                            as BenefitsCalculationSectionAdapterItem.SectionNotEntryItem
                )
            }
            is NotEntryItemDescriptionViewHolder -> {
                holder.update(
                    get(position)
                            as BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription
                )
            }
            is DividerViewHolder -> {
                holder.update(
                    get(position)
                            as BenefitsCalculationSectionAdapterItem.SectionDivider
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Codes this when does not list, such as Blank, Empty and Unknown, are created by
        // SimpleAdapter.
        return when (ViewType.fromValue(viewType)) {
            // Every binding is inflated with attachToParent false because RecyclerView attaches
            // the row view itself.
            ViewType.Item -> ItemViewHolder(
                SectionItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ViewType.ItemCurrent -> ItemCurrentViewHolder(
                SectionItemCurrentBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ViewType.ItemPrevious -> ItemPreviousViewHolder(
                SectionItemPreviousBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ViewType.Header -> HeaderViewHolder(
                SectionHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ViewType.NotEntryItem -> NotEntryItemViewHolder(
                SectionNotEntryItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ViewType.NotEntryItemDescription -> NotEntryItemDescriptionViewHolder(
                SectionNotEntryItemDescriptionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ViewType.Divider -> DividerViewHolder(
                SectionDividerBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * This class is inner so it can read the adapter's current navigatorFactory. Its helper is
     * created once per holder and reused on every rebind.
     */
    inner class HeaderViewHolder(
        private val binding: SectionHeaderBinding
    ) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionHeader>(
        binding.root
    ) {

        private val helper = HeaderViewBinder()

        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionHeader) {
            super.update(data)
            // navigatorFactory may still be null at this point; it is read again on each bind.
            helper.bind(binding, data, navigatorFactory)
        }
    }

    /**
     * Plain rows need nothing from the adapter, so only the binding and the item reach the helper.
     */
    inner class ItemViewHolder(
        private val binding: SectionItemBinding
    ) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionItem>(
        binding.root
    ) {

        private val helper = ItemViewBinder()

        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionItem) {
            super.update(data)
            helper.bind(binding, data)
        }
    }

    inner class ItemCurrentViewHolder(
        private val binding: SectionItemCurrentBinding
    ) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionItemCurrent>(
        binding.root
    ) {

        private val helper = ItemCurrentViewBinder()

        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionItemCurrent) {
            super.update(data)
            helper.bind(binding, data)
        }
    }

    inner class ItemPreviousViewHolder(
        private val binding: SectionItemPreviousBinding
    ) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionItemPrevious>(
        binding.root
    ) {

        private val helper = ItemPreviousViewBinder()

        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionItemPrevious) {
            super.update(data)
            helper.bind(binding, data)
        }
    }

    inner class NotEntryItemViewHolder(
        private val binding: SectionNotEntryItemBinding
    ) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionNotEntryItem>(
        binding.root
    ) {

        private val helper = NotEntryItemViewBinder()

        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionNotEntryItem) {
            super.update(data)
            helper.bind(binding, data)
        }
    }

    /**
     * The adapter's campaignListener is read at each bind, so the helper gets whichever listener
     * was set when the row was last bound.
     */
    inner class NotEntryItemDescriptionViewHolder(
        private val binding: SectionNotEntryItemDescriptionBinding
    ) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription>(
        binding.root
    ) {

        private val helper = SectionNotEntryItemDescriptionViewHelper()

        override fun update(
            data: BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription
        ) {
            super.update(data)
            helper.bind(binding, data, campaignListener)
        }
    }

    inner class DividerViewHolder(
        private val binding: SectionDividerBinding
    ) : BaseAdapter.BaseViewHolder<BenefitsCalculationSectionAdapterItem.SectionDivider>(
        binding.root
    ) {

        private val helper = DividerViewBinder()

        override fun update(data: BenefitsCalculationSectionAdapterItem.SectionDivider) {
            super.update(data)
            helper.bind(binding, data)
        }
    }

    /**
     * Integer codes for RecyclerView view types. getItemViewType never returns Blank or Empty, and
     * it never returns Unknown.
     */
    @VisibleForTesting
    sealed class ViewType(val value: Int) {
        object Blank : ViewType(0)
        object Empty : ViewType(1)
        object Header : ViewType(2)
        object Item : ViewType(3)
        object ItemCurrent : ViewType(4)
        object ItemPrevious : ViewType(5)
        object NotEntryItem : ViewType(6)
        object NotEntryItemDescription : ViewType(7)
        object Divider : ViewType(8)
        /**
         * Unknown (-1) is only the fallback result of fromValue, not a code this adapter assigns.
         */
        object Unknown : ViewType(-1)

        companion object {
            /**
             * Reverse lookup by value. Example: 7 gives NotEntryItemDescription, while 9 gives
             * Unknown, which onCreateViewHolder leaves to SimpleAdapter.
             */
            fun fromValue(value: Int): ViewType = when (value) {
                Blank.value ->
                    Blank
                Empty.value ->
                    Empty
                Header.value ->
                    Header
                Item.value ->
                    Item
                ItemCurrent.value ->
                    ItemCurrent
                ItemPrevious.value ->
                    ItemPrevious
                NotEntryItem.value ->
                    NotEntryItem
                NotEntryItemDescription.value ->
                    NotEntryItemDescription
                Divider.value ->
                    Divider
                else ->
                    Unknown
            }
        }
    }

    /**
     * This optional listener is forwarded to description rows, and null is passed to the helper
     * unchanged.
     */
    var campaignListener: CampaignListener? = null
}
