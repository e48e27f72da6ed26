/*
 * Builds the item screen's RecyclerView from a list of ItemViewType sections, creating one holder
 * per section kind. Each view type number is turned back into a holder that pairs a ViewBinding
 * with a helper implementing TrackedItemView; the helper gets its events wired once, at
 * construction. Each holder is its own LifecycleOwner: attaching it to the window moves it to
 * STARTED and detaching moves it to CREATED. On every bind, the holder re-subscribes its helper to
 * the shared store. Store state, screen events and tracking go to the four constructor arguments,
 * which every inner holder shares.
 */
package jp.co.valvilio.ichiba.feature.item.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.item.section.review.ReviewViewHelper
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import unnamed.Action
import unnamed.collectInScope
import unnamed.BindingSubscriber
import unnamed.BigBannerBinding
import unnamed.BigBannerSection
import unnamed.BundleRecommendDelegate
import unnamed.BundleSectionAdapter
import unnamed.BundleSectionBinding
import unnamed.CardCampaignSection
import unnamed.CouponListBinding
import unnamed.CouponListViewHelper
import unnamed.EventDispatcher
import unnamed.InShopRecommendationsSectionBinding
import unnamed.InventorySectionBinding
import unnamed.InventoryViewHelper
import unnamed.ItemActionBinder
import unnamed.ItemAllShopRecommendationsAdsSectionBinding
import unnamed.PickupTopicsBinding
import unnamed.ItemBinding3
import unnamed.ItemBookmarkDelegate
import unnamed.ItemCategorySection
import unnamed.ItemCategorySectionBinding
import unnamed.ItemDescriptionBinder
import unnamed.ItemDescriptionBinding
import unnamed.ItemDetailCardCampaignBinding
import unnamed.ItemImageGalleryHelper
import unnamed.ItemInShopRecommendGadget
import unnamed.ItemPriceBinder
import unnamed.ItemPromotionBinding
import unnamed.ItemRecyclerViewBinder
import unnamed.ItemSectionBinding
import unnamed.ItemReportBinder
import unnamed.ItemScreenEvent
import unnamed.ItemShareSectionBinding
import unnamed.ItemShippingSection
import unnamed.ItemShippingSectionBinding
import unnamed.ItemStateCollector
import unnamed.ItemTopBinding
import unnamed.ItemTopGalleryBinding
import unnamed.ItemTopViewHelper
import unnamed.ItemUnitsBinding
import unnamed.MailInquiryMenuSectionBinding
import unnamed.MakerCreativeBinding
import unnamed.MakerCreativeViewHelper
import unnamed.MnoBannerBinder
import unnamed.MnoBannerBinding
import unnamed.MnoPromotionBinder
import unnamed.PcViewSectionBinding
import unnamed.PickupTopicsDelegate
import unnamed.RecommendAdsFragmentHelper
import unnamed.RecommendGadgetDelegate
import unnamed.RecommendationsSectionBinding
import unnamed.ItemReviewBinding
import unnamed.SectionShopMedamaBinding
import unnamed.ShopAnnouncementBinding
import unnamed.ShopAnnouncementViewHelper
import unnamed.ShopBannerBinding
import unnamed.ShopBannerSmallFlickViewHelper
import unnamed.ShopBannerSmallListViewHelper
import unnamed.ShopCalendarBinding
import unnamed.ShopCalendarViewHelper
import unnamed.ShopInfoBinding
import unnamed.ShopInfoSection
import unnamed.ShopInfoSection2
import unnamed.ShopMedamaCategoryBinding
import unnamed.ShopMedamaCategoryViewHelper
import unnamed.ShopMedamaViewHelper
import unnamed.ItemShopRankingSectionBinding
import unnamed.ShopRankingViewHelper
import unnamed.SkuDetailBinder
import unnamed.SpecTableBinding
import unnamed.SpecTableViewHelper
import unnamed.SpuPlaceholderBinding
import unnamed.Store
import unnamed.SubscriptionItemDelegate
import unnamed.SubscriptionPricePointsSectionBinding
import unnamed.TrackedItemView
import unnamed.UnitCountViewHelper

/**
 * Every holder is an inner class, so each reads these four properties from the adapter instance
 * that created it. eventTriggerListener receives UI and tracking events, store supplies ItemState
 * for collection, dispatcher is passed to helpers on each bind, and popupMenu goes to the shop
 * ranking and medama helpers.
 */
class ItemAdapter(
    val eventTriggerListener: EventListener,
    val popupMenu: PopupMenu,
    val store: Store<ItemState, Action>,
    val dispatcher: EventDispatcher,
) : SimpleAdapter<ItemViewType>() {

    /**
     * The callback through which helpers report user actions and visibility tracking to the
     * screen.
     */
    interface EventListener {

        /**
         * Gets every ItemScreenEvent the holders emit, including the SendTracking events that
         * layout builds.
         */
        fun onEvent(event: ItemScreenEvent)
    }

    /**
     * Returns the number stored on the ItemViewType at this position. RecyclerView passes that
     * same number to onCreateViewHolder, which maps it back through fromViewType. For example, a
     * TopSection entry at position 0 yields TopSection's number, and that number produces a
     * TopSectionHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return get(position).viewType
    }

    /**
     * Only SectionHolder subclasses are updated here. Any holder made by the else branch of
     * onCreateViewHolder fails the safe cast and is left untouched by this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SectionHolder<*, *>)?.update(get(position))
    }

    /**
     * One inflater, taken from the parent's context, is shared by the holder chosen below. Each
     * holder inflates its binding with attachToParent false, so RecyclerView stays in charge of
     * adding the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The mapping must agree with getItemViewType: a section whose number maps to none of
        // these branches falls to the base adapter's holder and never receives SectionHolder
        // updates.
        return when (ItemViewType.fromViewType(viewType)) {
            ItemViewType.ShopSummarySection ->
                ShopSummaryHolder(inflater, parent)
            ItemViewType.TopSection ->
                TopSectionHolder(inflater, parent)
            ItemViewType.TopGallerySection ->
                TopGalleryHolder(inflater, parent)
            ItemViewType.NormalPriceAndPointsSection ->
                NormalPriceAndPointsHolder(inflater, parent)
            ItemViewType.HanpukaiPriceAndPointsSection ->
                HanpukaiPriceAndPointsHolder(inflater, parent)
            ItemViewType.SubscriptionPriceAndPointsSection ->
                SubscriptionPriceAndPointsHolder(inflater, parent)
            ItemViewType.MNOPromotionSelectionSection ->
                MnoPromotionSelectionHolder(inflater, parent)
            ItemViewType.ShippingSection ->
                ShippingHolder(inflater, parent)
            ItemViewType.InventorySection ->
                InventoryHolder(inflater, parent)
            ItemViewType.UnitCountSection ->
                UnitCountHolder(inflater, parent)
            ItemViewType.CardCampaignSection ->
                CardCampaignHolder(inflater, parent)
            ItemViewType.BTOSection ->
                BtoHolder(inflater, parent)
            ItemViewType.BundleRecommendSection ->
                BundleRecommendHolder(inflater, parent)
            ItemViewType.MailInquirySection ->
                MailInquiryHolder(inflater, parent)
            ItemViewType.ShareSection ->
                ShareHolder(inflater, parent)
            ItemViewType.ReviewSection ->
                ReviewHolder(inflater, parent)
            ItemViewType.NormalItemDescriptionSection ->
                NormalItemDescriptionHolder(inflater, parent)
            ItemViewType.MedicineItemDescriptionSection ->
                MedicineItemDescriptionHolder(inflater, parent)
            ItemViewType.MakerCreativeSection ->
                MakerCreativeHolder(inflater, parent)
            ItemViewType.RecommendationsSection ->
                RecommendationsHolder(inflater, parent)
            ItemViewType.InShopRecommendationsSection ->
                InShopRecommendationsHolder(inflater, parent)
            ItemViewType.AllShopRecommendationsAdsSection ->
                AllShopRecommendationsAdsHolder(inflater, parent)
            ItemViewType.PcViewAndReportItem ->
                PcViewAndReportItemHolder(inflater, parent)
            ItemViewType.BigBannerSection ->
                BigBannerHolder(inflater, parent)
            ItemViewType.CouponListSection ->
                CouponListHolder(inflater, parent)
            ItemViewType.ItemCategorySection ->
                ItemCategoryHolder(inflater, parent)
            ItemViewType.ShopAnnouncementSection ->
                ShopAnnouncementHolder(inflater, parent)
            ItemViewType.ShopRankingSection ->
                ShopRankingHolder(inflater, parent)
            ItemViewType.PickupTopicSection ->
                PickupTopicHolder(inflater, parent)
            ItemViewType.ShopCalendarSection ->
                ShopCalendarHolder(inflater, parent)
            ItemViewType.ShopBannerSmallFlickSection ->
                ShopBannerSmallFlickHolder(inflater, parent)
            ItemViewType.ShopBannerSmallListSection ->
                ShopBannerSmallListHolder(inflater, parent)
            ItemViewType.ShopMedamaSection ->
                ShopMedamaHolder(inflater, parent)
            ItemViewType.ShopMedamaCategorySection ->
                ShopMedamaCategoryHolder(inflater, parent)
            ItemViewType.ShopInfoSection ->
                ShopInfoHolder(inflater, parent)
            ItemViewType.SpecTableSection ->
                SpecTableHolder(inflater, parent)
            ItemViewType.MNOBannerSection ->
                MnoBannerHolder(inflater, parent)
            ItemViewType.SpuPlaceholderSection ->
                SpuPlaceholderHolder(inflater, parent)
            else ->
                super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Attaching to the window raises the holder's lifecycle to STARTED, after the base adapter's
     * handling has run.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? SectionHolder<*, *>)?.start()
    }

    /**
     * Detaching lowers the lifecycle to CREATED rather than DESTROYED, so a holder that scrolls
     * off and back on can be started again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? SectionHolder<*, *>)?.stop()
    }

    /**
     * The base for every section holder. The generic bound ties the helper to the binding type it
     * renders, so each helper only ever receives its own binding. The holder is both the
     * LifecycleOwner and the ItemStateCollector that its helper subscribes through.
     */
    open inner class SectionHolder<Binding : ViewBinding, ViewHelper : TrackedItemView<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper,
    ) : BaseAdapter.BaseViewHolder<ItemViewType>(binding.root), LifecycleOwner, ItemStateCollector {
        /**
         * The registry is owned by this holder and moved only by start, stop and onDestroy.
         * LifecycleRegistry checks that its state is changed on the main thread, which is where
         * these adapter callbacks run.
         */
        private val registry = LifecycleRegistry(this)

        init {
            // Events are bound once per holder instance, not once per bind, so listeners set here
            // persist across rebinds and recycling.
            viewHelper.bindEvents(binding, eventTriggerListener)
            registry.currentState = Lifecycle.State.INITIALIZED
        }

        /**
         * Exposes the registry as this holder's lifecycle, so that observers see the states start,
         * stop and onDestroy set.
         */
        override val lifecycle: Lifecycle = registry

        /**
         * Passes the holder itself, whose lifecycle follows attach and detach, to collectInScope
         * together with the helper's collecting block.
         */
        override fun collectState(block: suspend (Flow<ItemState>) -> Unit) {
            store.collectInScope(this, block)
        }

        /**
         * Open so that a subclass can add work after the holder is started. TopGalleryHolder uses
         * this to reset its gallery position on each attach.
         */
        open fun start() {
            registry.currentState = Lifecycle.State.STARTED
        }

        /**
         * Called on detach. It drops the state to CREATED while the helper and binding stay in
         * place for reuse.
         */
        fun stop() {
            registry.currentState = Lifecycle.State.CREATED
        }

        /**
         * Lets the helper release its resources first and then moves the lifecycle to DESTROYED,
         * the last state this registry can take. Subclasses that hold extra resources override
         * this and still call super.
         */
        open fun onDestroy() {
            viewHelper.onRecycle()
            registry.currentState = Lifecycle.State.DESTROYED
        }

        fun onPause() {
            viewHelper.onAttach(binding)
        }

        fun onResume() {
            viewHelper.onDetach(binding)
        }

        /**
         * Asks the helper whether its section is visible inside containerRect for the given state.
         * Each tracking parameter the helper reports is wrapped in SendTracking and sent to the
         * listener, so visibility tracking travels the same path as other screen events.
         */
        fun layout(containerRect: Rect, state: ItemState) {
            viewHelper.checkVisibility(
                binding,
                containerRect,
                state,
            ) { param ->
                eventTriggerListener.onEvent(ItemScreenEvent.SendTracking(param))
            }
        }

        /**
         * Runs the base update first and then re-subscribes the helper on every bind. This hands
         * it this holder as the state collector, along with the binding, listener and dispatcher.
         */
        override fun update(data: ItemViewType?) {
            super.update(data)
            viewHelper.subscribe(this, binding, eventTriggerListener, dispatcher)
        }
    }

    /**
     * A holder that, besides the lifecycle-based subscription made in SectionHolder.update, also
     * binds the MNO banner through its own collector. That collector's coroutine scope is managed
     * by hand.
     */
    inner class MnoBannerHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<MnoBannerBinding, MnoBannerBinder>(
            MnoBannerBinding.inflate(inflater, parent, false), MnoBannerBinder(),
        ) {
        /**
         * A separate ItemStateCollector handed to the banner binder. Collections requested through
         * it go to launchSubscription instead of the holder's lifecycle, so their scope is saved
         * in the scope field.
         */
        val subscriber = object : ItemStateCollector {
            override fun collectState(block: suspend (Flow<ItemState>) -> Unit) {
                this@MnoBannerHolder.launchSubscription(this@ItemAdapter, block)
            }
        }
        /**
         * Null while no manual collection is running. Otherwise it holds the scope most recently
         * returned by collectInScope.
         */
        var scope: CoroutineScope? = null

        /**
         * Starts collecting the store without passing the holder as owner. The returned scope
         * replaces the field's value, so only the latest scope is kept for cancellation.
         */
        private fun launchSubscription(adapter: ItemAdapter, block: suspend (Flow<ItemState>) -> Unit) {
            scope = adapter.store.collectInScope(block = block)
        }

        /**
         * Order matters here. super.update re-subscribes through the lifecycle, then the previous
         * manual scope is cancelled and cleared before bind may start a new one, so a rebind does
         * not leave the old collection running beside the new one.
         */
        override fun update(data: ItemViewType?) {
            super.update(data)
            scope?.cancel()
            scope = null
            viewHelper.bind(this, this@MnoBannerHolder.subscriber, binding, eventTriggerListener, dispatcher)
        }

        /**
         * Cancels the manual collection before the base teardown recycles the helper and destroys
         * the lifecycle.
         */
        override fun onDestroy() {
            scope?.cancel()
            scope = null
            super.onDestroy()
        }
    }

    /**
     * The simplest form of section holder: it inflates a binding, pairs it with a new helper, and
     * adds no behaviour of its own.
     */
    inner class TopSectionHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemTopBinding, ItemTopViewHelper>(
            ItemTopBinding.inflate(inflater, parent, false), ItemTopViewHelper(),
        )

    /**
     * A gallery holder whose helper tracks a current image position.
     */
    inner class TopGalleryHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemTopGalleryBinding, ItemImageGalleryHelper>(
            ItemTopGalleryBinding.inflate(inflater, parent, false), ItemImageGalleryHelper(),
        ) {
        /**
         * Each time the gallery is attached, after the lifecycle reaches STARTED, its current
         * position is cleared by passing null.
         */
        override fun start() {
            super.start()
            viewHelper.setCurrentPosition(null)
        }
    }

    /**
     * Normal items show their price and points through ItemPriceBinder. Other price layouts have
     * their own holders, listed next.
     */
    inner class NormalPriceAndPointsHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemBinding3, ItemPriceBinder>(
            ItemBinding3.inflate(inflater, parent, false), ItemPriceBinder(),
        )

    /**
     * The hanpukai price section uses a generic section binding, filled by a RecyclerView-based
     * binder.
     */
    inner class HanpukaiPriceAndPointsHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemSectionBinding, ItemRecyclerViewBinder>(
            ItemSectionBinding.inflate(inflater, parent, false), ItemRecyclerViewBinder(),
        )

    inner class ShippingHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemShippingSectionBinding, ItemShippingSection>(
            ItemShippingSectionBinding.inflate(inflater, parent, false), ItemShippingSection(),
        )

    inner class InventoryHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<InventorySectionBinding, InventoryViewHelper>(
            InventorySectionBinding.inflate(inflater, parent, false), InventoryViewHelper(),
        )

    inner class SubscriptionPriceAndPointsHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<SubscriptionPricePointsSectionBinding, SubscriptionItemDelegate>(
            SubscriptionPricePointsSectionBinding.inflate(inflater, parent, false), SubscriptionItemDelegate(),
        )

    /**
     * Shares ShopInfoBinding with ShopInfoHolder, but binds it with ShopInfoSection instead of
     * ShopInfoSection2.
     */
    inner class ShopSummaryHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ShopInfoBinding, ShopInfoSection>(
            ShopInfoBinding.inflate(inflater, parent, false), ShopInfoSection(),
        )

    inner class MnoPromotionSelectionHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemPromotionBinding, MnoPromotionBinder>(
            ItemPromotionBinding.inflate(inflater, parent, false), MnoPromotionBinder(),
        )

    inner class UnitCountHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemUnitsBinding, UnitCountViewHelper>(
            ItemUnitsBinding.inflate(inflater, parent, false), UnitCountViewHelper(),
        )

    inner class CardCampaignHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemDetailCardCampaignBinding, CardCampaignSection>(
            ItemDetailCardCampaignBinding.inflate(inflater, parent, false), CardCampaignSection(),
        )

    /**
     * Shares BundleSectionBinding with BundleRecommendHolder; only the helper differs between the
     * two.
     */
    inner class BtoHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<BundleSectionBinding, BundleSectionAdapter>(
            BundleSectionBinding.inflate(inflater, parent, false), BundleSectionAdapter(),
        )

    /**
     * Same layout as BtoHolder, bound by BundleRecommendDelegate.
     */
    inner class BundleRecommendHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<BundleSectionBinding, BundleRecommendDelegate>(
            BundleSectionBinding.inflate(inflater, parent, false), BundleRecommendDelegate(),
        )

    inner class MailInquiryHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<MailInquiryMenuSectionBinding, ItemActionBinder>(
            MailInquiryMenuSectionBinding.inflate(inflater, parent, false), ItemActionBinder(),
        )

    inner class ShareHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemShareSectionBinding, ItemBookmarkDelegate>(
            ItemShareSectionBinding.inflate(inflater, parent, false), ItemBookmarkDelegate(),
        )

    inner class ReviewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemReviewBinding, ReviewViewHelper>(
            ItemReviewBinding.inflate(inflater, parent, false), ReviewViewHelper(),
        )

    /**
     * Shares ItemDescriptionBinding with MedicineItemDescriptionHolder, which binds it with
     * BindingSubscriber instead.
     */
    inner class NormalItemDescriptionHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemDescriptionBinding, ItemDescriptionBinder>(
            ItemDescriptionBinding.inflate(inflater, parent, false), ItemDescriptionBinder(),
        )

    /**
     * The medicine description reuses the normal description layout with a different helper.
     */
    inner class MedicineItemDescriptionHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemDescriptionBinding, BindingSubscriber>(
            ItemDescriptionBinding.inflate(inflater, parent, false), BindingSubscriber(),
        )

    inner class MakerCreativeHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<MakerCreativeBinding, MakerCreativeViewHelper>(
            MakerCreativeBinding.inflate(inflater, parent, false), MakerCreativeViewHelper(),
        )

    inner class RecommendationsHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<RecommendationsSectionBinding, RecommendGadgetDelegate>(
            RecommendationsSectionBinding.inflate(inflater, parent, false), RecommendGadgetDelegate(),
        )

    inner class InShopRecommendationsHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<InShopRecommendationsSectionBinding, ItemInShopRecommendGadget>(
            InShopRecommendationsSectionBinding.inflate(inflater, parent, false), ItemInShopRecommendGadget(),
        )

    inner class AllShopRecommendationsAdsHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemAllShopRecommendationsAdsSectionBinding, RecommendAdsFragmentHelper>(
            ItemAllShopRecommendationsAdsSectionBinding.inflate(inflater, parent, false), RecommendAdsFragmentHelper(),
        )

    /**
     * The layout that holds the PC view and the report action, bound by ItemReportBinder.
     */
    inner class PcViewAndReportItemHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<PcViewSectionBinding, ItemReportBinder>(
            PcViewSectionBinding.inflate(
                inflater,
                parent,
                false,
            ),
            ItemReportBinder(),
        )

    inner class BigBannerHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<BigBannerBinding, BigBannerSection>(
            BigBannerBinding.inflate(
                inflater,
                parent,
                false,
            ),
            BigBannerSection(),
        )

    inner class CouponListHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<CouponListBinding, CouponListViewHelper>(
            CouponListBinding.inflate(
                inflater,
                parent,
                false,
            ),
            CouponListViewHelper(),
        )

    inner class ItemCategoryHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemCategorySectionBinding, ItemCategorySection>(
            ItemCategorySectionBinding.inflate(
                inflater,
                parent,
                false,
            ),
            ItemCategorySection(),
        )

    inner class ShopAnnouncementHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ShopAnnouncementBinding, ShopAnnouncementViewHelper>(
            ShopAnnouncementBinding.inflate(
                inflater,
                parent,
                false,
            ),
            ShopAnnouncementViewHelper(),
        )

    /**
     * Open, and its helper gets the adapter's shared popupMenu.
     */
    open inner class ShopRankingHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ItemShopRankingSectionBinding, ShopRankingViewHelper>(
            ItemShopRankingSectionBinding.inflate(
                inflater,
                parent,
                false,
            ),
            ShopRankingViewHelper(popupMenu),
        )

    inner class PickupTopicHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<PickupTopicsBinding, PickupTopicsDelegate>(
            PickupTopicsBinding.inflate(
                inflater,
                parent,
                false,
            ),
            PickupTopicsDelegate(),
        )

    inner class ShopCalendarHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ShopCalendarBinding, ShopCalendarViewHelper>(
            ShopCalendarBinding.inflate(
                inflater,
                parent,
                false,
            ),
            ShopCalendarViewHelper(),
        )

    /**
     * Shares ShopBannerBinding with ShopBannerSmallListHolder; the flick and list variants differ
     * only in their helper.
     */
    inner class ShopBannerSmallFlickHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ShopBannerBinding, ShopBannerSmallFlickViewHelper>(
            ShopBannerBinding.inflate(inflater, parent, false),
            ShopBannerSmallFlickViewHelper(),
        )

    /**
     * The list variant of the small shop banner, on the same binding as the flick variant.
     */
    inner class ShopBannerSmallListHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ShopBannerBinding, ShopBannerSmallListViewHelper>(
            ShopBannerBinding.inflate(inflater, parent, false),
            ShopBannerSmallListViewHelper(),
        )

    /**
     * Open, and its helper, like the ranking helper, receives the adapter's popupMenu.
     */
    open inner class ShopMedamaHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<SectionShopMedamaBinding, ShopMedamaViewHelper>(
            SectionShopMedamaBinding.inflate(inflater, parent, false),
            ShopMedamaViewHelper(popupMenu),
        )

    inner class ShopMedamaCategoryHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ShopMedamaCategoryBinding, ShopMedamaCategoryViewHelper>(
            ShopMedamaCategoryBinding.inflate(inflater, parent, false),
            ShopMedamaCategoryViewHelper(),
        )

    /**
     * Uses the same binding as ShopSummaryHolder, with ShopInfoSection2 as its helper.
     */
    inner class ShopInfoHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<ShopInfoBinding, ShopInfoSection2>(
            ShopInfoBinding.inflate(inflater, parent, false),
            ShopInfoSection2(),
        )

    inner class SpecTableHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<SpecTableBinding, SpecTableViewHelper>(
            SpecTableBinding.inflate(inflater, parent, false),
            SpecTableViewHelper(),
        )

    /**
     * The SPU placeholder layout, filled by SkuDetailBinder.
     */
    inner class SpuPlaceholderHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SectionHolder<SpuPlaceholderBinding, SkuDetailBinder>(
            SpuPlaceholderBinding.inflate(inflater, parent, false),
            SkuDetailBinder(),
        )
}
