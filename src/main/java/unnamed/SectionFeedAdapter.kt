/*
 * Turns a sectioned feed of section titles, campaign items, push items and notification items into
 * RecyclerView rows, with one layout for each kind. getItemViewType turns each position into an
 * integer view type, and a notification's appTemplateType picks one of twelve template layouts.
 * onCreateViewHolder maps that integer back through ViewType.fromValue and inflates the matching
 * binding and holder. onBindViewHolder then passes the item at that position to the holder's
 * update. Each holder owns one binder, which loads symbols once when the holder is built and then
 * draws every item the holder receives.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.NotificationSectionItem.CampaignItem
import unnamed.NotificationSectionItem.NotificationItem
import unnamed.NotificationSectionItem.PushItem

class SectionFeedAdapter :
    SectionAdapter<ItemSection, IndexedSectionHeader, NotificationSectionItem>() {

    /**
     * Holds every integer a row can carry. The value is what RecyclerView stores and passes back
     * to onCreateViewHolder, so the values must stay distinct, because fromValue returns the first
     * branch whose value matches.
     */
    abstract class ViewType(val value: Int) {
        /**
         * Has no branch in fromValue; -1 and any other unlisted integer reach the else and map
         * back to UnknownType.
         */
        object UnknownType : ViewType(-1)
        object HeaderType : ViewType(0)
        object FooterType : ViewType(1)
        object SectionTitleType : ViewType(2)
        object HeroType : ViewType(3)
        object WideType : ViewType(4)
        object TileType : ViewType(5)
        object GridType : ViewType(6)
        object ListType : ViewType(7)
        object CardType : ViewType(8)
        object CompactType : ViewType(9)
        object BannerType : ViewType(10)
        object StripType : ViewType(11)
        object TextType : ViewType(12)
        object RowType : ViewType(13)
        object SplitType : ViewType(14)
        object FeatureType : ViewType(15)
        object FallbackType : ViewType(16)

        companion object {
            /**
             * For example, 7 yields ListType and 42 yields UnknownType. HeaderType, FooterType and
             * UnknownType come back as themselves, but onCreateViewHolder has no branch for them,
             * so those rows go to the base class.
             */
            fun fromValue(value: Int): ViewType = when (value) {
                HeaderType.value -> HeaderType
                FooterType.value -> FooterType
                SectionTitleType.value -> SectionTitleType
                HeroType.value -> HeroType
                WideType.value -> WideType
                TileType.value -> TileType
                GridType.value -> GridType
                ListType.value -> ListType
                CardType.value -> CardType
                CompactType.value -> CompactType
                BannerType.value -> BannerType
                StripType.value -> StripType
                TextType.value -> TextType
                RowType.value -> RowType
                SplitType.value -> SplitType
                FeatureType.value -> FeatureType
                FallbackType.value -> FallbackType
                else -> UnknownType
            }
        }
    }

    /**
     * Header and footer are tested before get(position), so those positions never look up an item.
     * With itemCount 6 and both header and footer, position 0 gives 0, position 5 gives 1, and
     * positions 1 to 4 look up items. With a single row and both flags set, position 0 is the
     * header because the first branch wins.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position == 0 && hasHeader() -> ViewType.HeaderType.value
            position == itemCount - 1 && hasFooter() -> ViewType.FooterType.value
            else -> when (val item = get(position)) {
                is IndexedSectionHeader -> ViewType.SectionTitleType.value
                is CampaignItem -> ViewType.HeroType.value
                is PushItem -> ViewType.WideType.value
                is NotificationItem -> {
                    // appTemplateType 9, and any value outside 1 to 12, shares FallbackType with
                    // the other unlisted values. Adding a template means a new ViewType, a
                    // fromValue entry and an onCreateViewHolder branch.
                    when (item.notification.appTemplateType) {
                        // For example, appTemplateType 3 gives ListType, value 7, which
                        // onCreateViewHolder turns into a ListHolder.
                        1 -> ViewType.TileType
                        2 -> ViewType.GridType
                        3 -> ViewType.ListType
                        4 -> ViewType.CardType
                        5 -> ViewType.CompactType
                        6 -> ViewType.BannerType
                        7 -> ViewType.StripType
                        8 -> ViewType.TextType
                        10 -> ViewType.RowType
                        11 -> ViewType.SplitType
                        12 -> ViewType.FeatureType
                        else -> ViewType.FallbackType
                    }.value
                }
                else -> ViewType.UnknownType.value
            }
        }

    /**
     * Only HeroHolder, WideHolder and the ItemHolder subclasses receive data here, and each
     * subclass's own update override picks its binder. SectionTitleHolder and any holder the base
     * class built are left as created. Each cast holds because getItemViewType chose the holder
     * from the class of the item at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeroHolder -> holder.update(get(position) as CampaignItem)
            is WideHolder -> holder.update(get(position) as PushItem)
            is ItemHolder -> holder.update(get(position) as NotificationItem)
        }
    }

    /**
     * Every inflate passes false for attachToParent, because RecyclerView attaches the row itself.
     * Types with no branch here, namely header, footer and unknown, are passed to the base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.fromValue(viewType)) {
            ViewType.SectionTitleType -> SectionTitleHolder(SectionTitleBinding.inflate(inflater, parent, false))
            ViewType.HeroType -> HeroHolder(CampaignBannerBinding.inflate(inflater, parent, false))
            ViewType.WideType -> WideHolder(WideBinding.inflate(inflater, parent, false))
            ViewType.TileType -> TileHolder(ItemNotificationNotifierNotificationTemplate1Binding.inflate(inflater, parent, false))
            ViewType.GridType -> GridHolder(GridBinding.inflate(inflater, parent, false))
            ViewType.ListType -> ListHolder(
                ItemNotificationNotifierNotificationTemplate3Binding.inflate(inflater, parent, false)
            )
            ViewType.CardType -> CardHolder(ItemNotificationNotifierNotificationTemplate4Binding.inflate(inflater, parent, false))
            ViewType.CompactType -> CompactHolder(
                NotificationTemplateBinding.inflate(inflater, parent, false)
            )
            ViewType.BannerType -> BannerHolder(NotificationBannerBinding.inflate(inflater, parent, false))
            ViewType.StripType -> StripHolder(StripBinding.inflate(inflater, parent, false))
            ViewType.TextType -> TextHolder(
                ItemNotificationTemplateBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ViewType.RowType -> RowHolder(
                NotifierItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ViewType.SplitType -> SplitHolder(
                ItemNotificationNotifierNotificationTemplate11Binding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ViewType.FeatureType -> FeatureHolder(
                FeatureBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ViewType.FallbackType -> FallbackHolder(
                FallbackBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Row for appTemplateType 12. Its binder loads symbols once from the row's context in init, so
     * loading happens once per holder, not once per bind.
     */
    inner class FeatureHolder(val binding: FeatureBinding) :
        ItemHolder(binding.getRoot()) {
        val binder = NotifierViewBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        /**
         * The base update runs before the binder draws, the same order every holder in this
         * adapter uses.
         */
        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bindNotification(binding, data)
        }
    }

    /**
     * Row for appTemplateType 10.
     */
    inner class RowHolder(val binding: NotifierItemBinding) :
        ItemHolder(binding.getRoot()) {
        val binder = NotifierNotificationBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bindNotification(binding, data)
        }
    }

    /**
     * Row for notifications whose template has no layout of its own.
     */
    inner class FallbackHolder(val binding: FallbackBinding) :
        ItemHolder(binding.getRoot()) {
        val binder = FallbackBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bindNotification(binding, data)
        }
    }

    /**
     * Row for appTemplateType 11.
     */
    inner class SplitHolder(val binding: ItemNotificationNotifierNotificationTemplate11Binding) :
        ItemHolder(binding.getRoot()) {
        val binder = SplitBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bind(binding, data)
        }
    }

    /**
     * Row for appTemplateType 2.
     */
    inner class GridHolder(val binding: GridBinding) :
        ItemHolder(binding.getRoot()) {
        val binder = NotifierBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bind(binding, data)
        }
    }

    /**
     * Row for appTemplateType 1.
     */
    inner class TileHolder(val binding: ItemNotificationNotifierNotificationTemplate1Binding) :
        ItemHolder(binding.getRoot()) {
        val binder = NotifierViewHolder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bind(binding, data)
        }
    }

    /**
     * Row for appTemplateType 3.
     */
    inner class ListHolder(val binding: ItemNotificationNotifierNotificationTemplate3Binding) :
        ItemHolder(binding.getRoot()) {
        val binder = ListBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bind(binding, data)
        }
    }

    /**
     * Row for appTemplateType 5.
     */
    inner class CompactHolder(val binding: NotificationTemplateBinding) :
        ItemHolder(binding.getRoot()) {
        val binder = NotificationBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bindNotification(binding, data)
        }
    }

    /**
     * Row for appTemplateType 4.
     */
    inner class CardHolder(val binding: ItemNotificationNotifierNotificationTemplate4Binding) :
        ItemHolder(binding.getRoot()) {
        val binder = CardBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bindNotification(binding, data)
        }
    }

    /**
     * Row for appTemplateType 6.
     */
    inner class BannerHolder(val binding: NotificationBannerBinding) :
        ItemHolder(binding.getRoot()) {
        val binder = BannerBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bindNotification(binding, data)
        }
    }

    /**
     * Row for appTemplateType 7.
     */
    inner class StripHolder(val binding: StripBinding) :
        ItemHolder(binding.getRoot()) {
        val binder = StripBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bindNotification(binding, data)
        }
    }

    /**
     * Row for appTemplateType 8.
     */
    inner class TextHolder(val binding: ItemNotificationTemplateBinding) :
        ItemHolder(binding.getRoot()) {
        val binder = TextTemplateBinder()

        init {
            binder.loadSymbols(binding.getRoot().getContext())
        }

        override fun update(data: NotificationItem?) {
            super.update(data)
            binder.bindNotification(binding, data)
        }
    }

    /**
     * Campaign rows extend BaseViewHolder directly rather than ItemHolder, so they set up tap
     * handling themselves and report the CampaignItem.
     */
    inner class HeroHolder(val binding: CampaignBannerBinding) :
        BaseAdapter.BaseViewHolder<CampaignItem>(
            binding.getRoot()
        ) {
        val binder = CampaignBannerBinder()

        init {

            binding.getRoot().onClick {
                // A tap before the first update is dropped by this guard, and when no
                // itemClickListener is set the tap does nothing.
                if (!this.isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: CampaignItem?) {
            super.update(data)
            binder.bind(binding, data)
        }
    }

    /**
     * Base of all twelve template holders. It is open so they inherit this tap handling and only
     * override update. It binds nothing itself, so onBindViewHolder's ItemHolder branch reaches
     * each subclass's override.
     */
    open inner class ItemHolder(itemView: View) :
        BaseAdapter.BaseViewHolder<NotificationItem>(
            itemView
        ) {

        init {

            // The listener sits on itemView, which is the root of each subclass's binding, so the
            // whole row responds to taps.
            itemView.onClick {
                if (!this.isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }
        }
    }

    /**
     * Row for PushItem. Like HeroHolder, it sets its own tap handler on the binding root, with the
     * same guard against taps before the first update.
     */
    inner class WideHolder(val binding: WideBinding) :
        BaseAdapter.BaseViewHolder<PushItem>(
            binding.getRoot()
        ) {
        val binder = NotificationItemBinder()

        init {

            binding.getRoot().onClick {
                if (!this.isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: PushItem?) {
            super.update(data)
            // The binder here is called through bindNotificationItem with the PushItem, after the
            // base update.
            binder.bindNotificationItem(binding, data)
        }
    }

    /**
     * Section titles have no update override, no binder and no tap handler. onBindViewHolder has
     * no branch for them either, so the row shows its layout as inflated.
     */
    inner class SectionTitleHolder(val binding: SectionTitleBinding) :
        BaseAdapter.BaseViewHolder<IndexedSectionHeader>(
            binding.getRoot()
        )
}
