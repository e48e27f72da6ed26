/*
 * Feeds a RecyclerView with shop top sections. Each TopItem reports an int view type, and
 * onCreateViewHolder maps that int back through TopViewType to one of the inner holders. Each
 * holder pairs a view binding with its own helper, and that helper does the actual rendering. When
 * a row is bound, the holder gives the item and the shared eventTriggerListener to its helper,
 * along with a display index derived from the current response. Every holder is also a
 * LifecycleOwner: its state follows window attach and detach here, and onPause, resumeVideo and
 * onDestroy also set it.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer
import jp.co.valvilio.lib.extensions.toInt
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.BannerCarouselBinder
import unnamed.BannerCarouselDelegate
import unnamed.BindingItem
import unnamed.CarouselBinding
import unnamed.ContentPageBinding
import unnamed.DefaultRequestPolicy
import unnamed.DefaultScreenTypeProvider
import unnamed.ErrorBinding
import unnamed.FilteredItemListHelper
import unnamed.FooterBinding
import unnamed.FooterHelper
import unnamed.InShopKeywordsHelper
import unnamed.ItemShopTopKeywordsBinding
import unnamed.ItemCouponsBinding
import unnamed.NoticeSection
import unnamed.RankingCouponsAdapterHolder
import unnamed.RankingHelper
import unnamed.SectionBinding
import unnamed.SectionRowBinder
import unnamed.ShopAnnouncementDelegate
import unnamed.ShopCalendarBinding
import unnamed.ShopTopCalendarViewHelper
import unnamed.ShopCouponSection
import unnamed.ShopItemSection
import unnamed.ShopRankingBinding
import unnamed.WidgetContentPageRankingGridBinding
import unnamed.ShopRankingSection
import unnamed.WidgetContentPageItemReviewsBinding
import unnamed.ShopTopErrorBinder
import unnamed.ShopTopEventTriggerBinder
import unnamed.ShopTopGridBinder
import unnamed.ShopTopSection
import unnamed.ShopTopTargetingBanner
import unnamed.ShopTopTargetingBinding
import unnamed.ShopTopVideoDelegate
import unnamed.ShopWidgetBinder
import unnamed.ShopWidgetBinding
import unnamed.TargetingSectionAdapter
import unnamed.TopItemBinder
import unnamed.TopItemsBinder
import unnamed.TopSectionBinder
import unnamed.TopSectionBinding
import unnamed.TopSectionDelegate
import unnamed.TopSectionListSection
import unnamed.TopSectionTrackerProvider
import unnamed.TopSectionTrackerTargetProvider
import unnamed.TopTabGridBinder
import unnamed.TopTabGridBinding
import unnamed.TopTabSection
import unnamed.TopTitleBinding
import unnamed.TopTrackingBundle
import unnamed.TrackingBindingItem
import unnamed.VideoItemBinding
import unnamed.VideoStateHolder

/**
 * Inner holders read eventTriggerListener when they are built and on every bind, so this one
 * listener receives the UI and tracking events of all rows.
 */
class ShopTopAdapter(val eventTriggerListener: EventTriggerListener) : SimpleAdapter<TopItem>() {
    /**
     * Read only by BaseTopViewHolder.update to compute the index offset; the rows themselves come
     * from get(position), so a null response just means no offset is subtracted.
     */
    var response: ShopTopResponse? = null
        set(value) {
            field = value
            // rebind everything so the positions are recalculated
            notifyDataSetChanged()
        }

    /**
     * Each call builds a new binding and a new helper instance, so helper state belongs to one
     * holder and carries over only when RecyclerView reuses that holder for the same view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // fromViewType reverses the int produced by getItemViewType; any result not listed here is
        // handled by SimpleAdapter's own onCreateViewHolder.
        return when (TopViewType.fromViewType(viewType)) {

            is TopViewType.Video -> VideoViewHolder(inflater, parent)
            is TopViewType.FilteredItemListVertical -> FilteredItemListVerticalViewHolder(inflater, parent)
            is TopViewType.FilteredItemListHorizontal -> FilteredItemListHorizontalViewHolder(inflater, parent)
            is TopViewType.Error -> ErrorViewHolder(inflater, parent)
            is TopViewType.BannerLarge -> BannerLargeViewHolder(inflater, parent)
            is TopViewType.BannerSmall -> BannerSmallViewHolder(inflater, parent)
            is TopViewType.CouponVertical -> CouponVerticalViewHolder(inflater, parent)
            is TopViewType.FeaturedItems -> FeaturedItemsViewHolder(inflater, parent)
            is TopViewType.Footer -> FooterViewHolder(inflater, parent)
            is TopViewType.ImageLargeHorizontal -> ImageLargeHorizontalViewHolder(inflater, parent)
            is TopViewType.ImageLargeVertical -> ImageLargeVerticalViewHolder(inflater, parent)
            is TopViewType.ImageSmallHorizontal -> ImageSmallHorizontalViewHolder(inflater, parent)
            is TopViewType.ImageSmallVertical -> ImageSmallVerticalViewHolder(inflater, parent)
            is TopViewType.Keywords -> KeywordsViewHolder(inflater, parent)
            is TopViewType.Link -> LinkViewHolder(inflater, parent)
            is TopViewType.ItemListVertical -> ItemListVerticalViewHolder(inflater, parent)
            is TopViewType.Notice -> NoticeViewHolder(inflater, parent)
            is TopViewType.ItemListHorizontal -> ItemListHorizontalViewHolder(inflater, parent)
            is TopViewType.Text -> TextViewHolder(inflater, parent)
            is TopViewType.Title -> TitleViewHolder(inflater, parent)
            is TopViewType.RecommendedItemsHorizontal -> RecommendedItemsHorizontalViewHolder(inflater, parent)
            is TopViewType.RecommendedItemsVertical -> RecommendedItemsVerticalViewHolder(inflater, parent)
            is TopViewType.InShopCategoryHorizontal -> InShopCategoryHorizontalViewHolder(inflater, parent)
            is TopViewType.InShopCategoryVertical -> InShopCategoryVerticalViewHolder(inflater, parent)
            is TopViewType.RankingFlick -> RankingFlickViewHolder(inflater, parent)
            is TopViewType.RankingGrid -> RankingGridViewHolder(inflater, parent)
            is TopViewType.CouponHorizontal -> CouponHorizontalViewHolder(inflater, parent)
            is TopViewType.UpdateReminder -> UpdateReminderViewHolder(inflater, parent)
            is TopViewType.ItemReviews -> ItemReviewsViewHolder(inflater, parent)
            is TopViewType.ShopAnnouncement -> ShopAnnouncementViewHolder(inflater, parent)
            is TopViewType.TargetingVerticalLargeImage -> TargetingVerticalLargeImageViewHolder(inflater, parent)
            is TopViewType.TargetingHorizontalLargeImage -> TargetingHorizontalLargeImageViewHolder(inflater, parent)
            is TopViewType.ShopCalendar -> ShopCalendarViewHolder(inflater, parent)

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The returned int has to be one that TopViewType.fromViewType maps to a listed type,
     * otherwise onCreateViewHolder falls back to the base adapter's holder.
     */
    override fun getItemViewType(position: Int): Int {
        return get(position).viewType.viewType
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // once attached to the window the holder's lifecycle is started
        if (holder is BaseTopViewHolder<*, *>) {
            // LifecycleRegistry passes through every state in between, so a fresh holder's
            // observers see ON_CREATE and then ON_START on its first attach.
            holder.start()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // when leaving the window the holder's lifecycle drops back to created
        if (holder is BaseTopViewHolder<*, *>) {
            // From STARTED this dispatches only ON_STOP; from RESUMED it dispatches ON_PAUSE and
            // then ON_STOP. Holders from the superclass fallback get no lifecycle changes.
            holder.stop()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This override does not call super, so holders that are not BaseTopViewHolder are not
        // bound here.
        if (holder is BaseTopViewHolder<*, *>) {
            // Forward data to this slot's viewhelper
            val item = get(position)
            // The item's helper binds it right away, so the index computed inside update uses
            // whatever response is set at this moment.
            holder.update(item)
        }
    }

    /**
     * Generic over the binding and a helper that can render that binding; inner so it can read the
     * adapter's eventTriggerListener and response.
     */
    open inner class BaseTopViewHolder<Binding : ViewBinding, ViewHelper : TrackingBindingItem<Binding>>(val binding: Binding, val viewHelper: ViewHelper) : BaseAdapter.BaseViewHolder<TopItem>(binding.root), LifecycleOwner {

        /**
         * Owned by this holder alone; the helper receives this holder as its LifecycleOwner, so
         * any observers it registers follow the states set in the methods below.
         */
        private val lifecycleRegistry = LifecycleRegistry(this)

        init {
            // Event wiring happens once per holder at creation, not on each bind, so the helper
            // gets the listener before it knows which item it will show.
            viewHelper.onBindEventTrigger(binding, eventTriggerListener)
            // The registry already starts at INITIALIZED, so setting it below dispatches nothing;
            // observers the helper adds here get their first events only when start() runs.
            viewHelper.onLifecycleAttached(this)
            // notify lifecycleowner this item is initialized
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        override fun update(data: TopItem?) {
            // super.update stores the item, so getDataId and trackAppearance later work on the
            // same item the helper was given.
            super.update(data)

            // 1-based position, not counting the shop announcement and unknown sections
            val index = adapterPosition + 1 - (
                response?.shopInfo?.hasShopAnnouncement()?.toInt() ?: 0
                ) - (
                response?.topSections?.hasSection(TopSectionDeserializer.SectionType.Unknown.type)?.toInt() ?: 0
                )
            // The index starts from adapterPosition + 1 and subtracts each flag's toInt() value; a
            // null response or section list contributes 0. Example: adapterPosition 3 with both
            // flags converting to 1 gives 3 + 1 - 1 - 1 = 2. The position is assigned after
            // bindItem returns, so during bindItem the helper still holds the previous value.
            this.viewHelper.bindItem(binding, eventTriggerListener, data).also {
                viewHelper.position = index
            }
        }

        /**
         * The helper is reset while its observers are still registered; setting DESTROYED
         * afterwards dispatches the remaining down events, ending with ON_DESTROY.
         */
        fun onDestroy() {
            this.viewHelper.onReset()

            // notify lifecycleowner this view is destroyed
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }

        /**
         * The helper releases its views through onViewRecycled first. Dropping to CREATED then
         * keeps lifecycle-aware work stopped until start() or resumeVideo raises the state again.
         */
        fun onPause() {
            this.viewHelper.onViewRecycled(binding)

            // Lifecycle should be dropped to created
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        /**
         * Only this method raises the registry to RESUMED, because start() stops at STARTED.
         * Observers waiting for ON_RESUME therefore run only after a video state has been handed
         * to the helper.
         */
        fun resumeVideo(videoState: VideoStateHolder) {
            // pass the video state on to the view helper
            this.viewHelper.onVideoStateChanged(binding, videoState)

            // bring the lifecycle back to resumed
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }

        /**
         * Returns the bound item's own index, not its adapter position; the cast throws if data is
         * null, so call this only after update has run.
         */
        fun getDataId() = (data as TopItem).index

        fun start() {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        fun stop() {
            // drop to created without destroying
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        /**
         * Passes the volume and state unchanged to the helper; unlike resumeVideo, it leaves the
         * lifecycle state as it is.
         */
        fun setVolume(volumeLevel: Int, videoState: VideoStateHolder) {
            viewHelper.onVolumeChanged(volumeLevel, videoState)
        }

        /**
         * Each payload the helper reports is wrapped as TopAction.TrackingAction and sent through
         * the same listener as UI events; containerRect and the callback reach the helper
         * unchanged.
         */
        fun trackAppearance(containerRect: Rect, topTrackingBundle: TopTrackingBundle, onAppearTrackingUpdated: (Boolean) -> Unit) {
            // topTrackingBundle holds the shared parameters;
            // targetSegment, ritemid and rtg are filled in from the bound item
            viewHelper.trackOnAppear(
                binding,
                {
                    eventTriggerListener.onEvent(TopAction.TrackingAction(it))
                },
                containerRect,
                buildTrackingBundle(topTrackingBundle, data, topTrackingBundle),
                onAppearTrackingUpdated
            )
        }

        /**
         * Returns a copy of bundle with fields filled according to the item type. Targeting images
         * set targetSegment, the two recommended types set ritemid and rtg, and any other type
         * returns bundle itself. shopId for ritemid is read from topTrackingBundle, while the copy
         * starts from bundle.
         */
        fun buildTrackingBundle(bundle: TopTrackingBundle, data: TopItem, topTrackingBundle: TopTrackingBundle): TopTrackingBundle {
            return when (data) {
                is TopItem.TargetingLargeImageVertical -> {
                    // Derive targetSegment from images
                    val targetSegment = JsonArray().apply {
                        // A null images list still yields an empty array, so for this type the
                        // copy always replaces the bundle's targetSegment.
                        data.images?.forEach {
                            // Gson stores a null segmentation as JsonNull, so the array keeps one
                            // entry per image. Kotlin's lowercase() does not depend on the locale.
                            // Example: segmentations Gold and null give ["gold", null].
                            add(it.image.userSegmentation?.lowercase())
                        }
                    }
                    bundle.copy(
                        targetSegment = targetSegment
                    )
                }
                is TopItem.TargetingLargeImageHorizontal -> {
                    // Derive targetSegment from images
                    val targetSegment = JsonArray().apply {
                        // Here images is non-null, so the same per-image mapping runs without the
                        // null guard used for the vertical variant.
                        data.images.forEach {
                            add(it.image.userSegmentation?.lowercase())
                        }
                    }
                    bundle.copy(
                        targetSegment = targetSegment
                    )
                }
                else -> {
                    // Only the two recommended-item types supply items and rtg. Every other type
                    // pairs null with null and falls through to the unchanged bundle below.
                    val (posts, rtgArray) = when (data) {
                        is TopItem.RecommendedItemsHorizontal -> Pair(data.items, data.rtg)
                        is TopItem.RecommendedItemsVertical -> Pair(data.items, data.rtg)
                        else -> Pair(null, null)
                    }

                    // Set ritemid ("shopId/itemId" per item) and rtg when items exist
                    posts?.let { productList ->
                        val ritemId = JsonArray().apply {
                            // Example: shopId 123 with items 10 and 20 gives ["123/10", "123/20"];
                            // an empty item list gives an empty ritemid array but still sets rtg.
                            productList.map {
                                "${topTrackingBundle.shopId}/${it.item.itemId}"
                            }.forEach {
                                add(it)
                            }
                        }
                        // rtgArray is placed as received, without the per-item mapping that builds
                        // ritemid.
                        bundle.copy(
                            ritemid = ritemId,
                            rtg = rtgArray
                        )
                    } ?: bundle
                }
            }
        }
    }

    /**
     * Each subclass only fixes a binding layout and helper pair. Several view types share one
     * layout, for example TopTabGridBinding here and in BannerSmallViewHolder, and differ only in
     * the helper that fills it.
     */
    inner class BannerLargeViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopTabGridBinding, BannerCarouselDelegate>(
        TopTabGridBinding.inflate(inflater, parent, false),
        BannerCarouselDelegate()
    )

    inner class BannerSmallViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopTabGridBinding, TopTabGridBinder>(
        TopTabGridBinding.inflate(inflater, parent, false),
        TopTabGridBinder()
    )

    inner class CouponHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ItemCouponsBinding, RankingCouponsAdapterHolder>(
        ItemCouponsBinding.inflate(inflater, parent, false),
        RankingCouponsAdapterHolder()
    )

    inner class CouponVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ItemCouponsBinding, ShopCouponSection>(
        ItemCouponsBinding.inflate(inflater, parent, false),
        ShopCouponSection()
    )

    inner class ErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ErrorBinding, ShopTopErrorBinder>(
        ErrorBinding.inflate(inflater, parent, false),
        ShopTopErrorBinder()
    )

    /**
     * TopSectionBinding backs this holder and eight others below, so changing one of their helpers
     * changes that row's behaviour without touching the shared layout.
     */
    inner class FeaturedItemsViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopSectionBinding, TopSectionDelegate>(
        TopSectionBinding.inflate(inflater, parent, false),
        TopSectionDelegate()
    )

    inner class FilteredItemListHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopSectionBinding, SectionRowBinder>(
        TopSectionBinding.inflate(inflater, parent, false),
        SectionRowBinder()
    )

    inner class FilteredItemListVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopSectionBinding, FilteredItemListHelper>(
        TopSectionBinding.inflate(inflater, parent, false),
        FilteredItemListHelper()
    )

    inner class FooterViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<FooterBinding, FooterHelper>(
        FooterBinding.inflate(inflater, parent, false),
        FooterHelper()
    )

    /**
     * CarouselBinding is shared by the four image holders, each with a different helper.
     */
    inner class ImageLargeHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<CarouselBinding, BannerCarouselBinder>(
        CarouselBinding.inflate(inflater, parent, false),
        BannerCarouselBinder()
    )

    inner class ImageLargeVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<CarouselBinding, TopTabSection>(
        CarouselBinding.inflate(inflater, parent, false),
        TopTabSection()
    )

    inner class ImageSmallHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<CarouselBinding, TopItemsBinder>(
        CarouselBinding.inflate(inflater, parent, false),
        TopItemsBinder()
    )

    inner class ImageSmallVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<CarouselBinding, ShopTopGridBinder>(
        CarouselBinding.inflate(inflater, parent, false),
        ShopTopGridBinder()
    )

    inner class InShopCategoryHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopSectionBinding, TopSectionTrackerTargetProvider>(
        TopSectionBinding.inflate(inflater, parent, false),
        TopSectionTrackerTargetProvider()
    )

    inner class InShopCategoryVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopSectionBinding, TopSectionTrackerProvider>(
        TopSectionBinding.inflate(inflater, parent, false),
        TopSectionTrackerProvider()
    )

    inner class ItemListHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopSectionBinding, TopSectionBinder>(
        TopSectionBinding.inflate(inflater, parent, false),
        TopSectionBinder()
    )

    inner class ItemListVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopSectionBinding, TopSectionListSection>(
        TopSectionBinding.inflate(inflater, parent, false),
        TopSectionListSection()
    )

    inner class ItemReviewsViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<WidgetContentPageItemReviewsBinding, ShopTopSection>(
        WidgetContentPageItemReviewsBinding.inflate(inflater, parent, false),
        ShopTopSection()
    )

    inner class KeywordsViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ItemShopTopKeywordsBinding, InShopKeywordsHelper>(
        ItemShopTopKeywordsBinding.inflate(inflater, parent, false),
        InShopKeywordsHelper()
    )

    /**
     * SectionBinding is shared with NoticeViewHolder; only the helper differs.
     */
    inner class LinkViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<SectionBinding, ShopItemSection>(
        SectionBinding.inflate(inflater, parent, false),
        ShopItemSection()
    )

    inner class NoticeViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<SectionBinding, NoticeSection>(
        SectionBinding.inflate(inflater, parent, false),
        NoticeSection()
    )

    inner class RankingFlickViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ShopRankingBinding, RankingHelper>(
        ShopRankingBinding.inflate(inflater, parent, false),
        RankingHelper()
    )

    inner class RankingGridViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<WidgetContentPageRankingGridBinding, ShopRankingSection>(
        WidgetContentPageRankingGridBinding.inflate(inflater, parent, false),
        ShopRankingSection()
    )

    /**
     * buildTrackingBundle adds ritemid and rtg based on the bound item's type, not on this holder
     * class.
     */
    inner class RecommendedItemsHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopSectionBinding, DefaultRequestPolicy>(
        TopSectionBinding.inflate(inflater, parent, false),
        DefaultRequestPolicy()
    )

    inner class RecommendedItemsVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopSectionBinding, DefaultScreenTypeProvider>(
        TopSectionBinding.inflate(inflater, parent, false),
        DefaultScreenTypeProvider()
    )

    inner class ShopAnnouncementViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<BindingItem, ShopAnnouncementDelegate>(
        BindingItem.inflate(inflater, parent, false),
        ShopAnnouncementDelegate()
    )

    inner class TextViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<TopTitleBinding, TopItemBinder>(
        TopTitleBinding.inflate(inflater, parent, false),
        TopItemBinder()
    )

    inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ShopWidgetBinding, ShopWidgetBinder>(
        ShopWidgetBinding.inflate(inflater, parent, false),
        ShopWidgetBinder()
    )

    inner class UpdateReminderViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ContentPageBinding, ShopTopEventTriggerBinder>(
        ContentPageBinding.inflate(inflater, parent, false),
        ShopTopEventTriggerBinder()
    )

    inner class VideoViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<VideoItemBinding, ShopTopVideoDelegate>(
        VideoItemBinding.inflate(inflater, parent, false),
        ShopTopVideoDelegate()
    )

    /**
     * Single sink for every row. Helpers receive it when their holder is created and on each bind,
     * and trackAppearance sends tracking payloads through it as TopAction.TrackingAction.
     */
    interface EventTriggerListener {
        fun onEvent(event: TopAction)
    }

    /**
     * Both targeting holders share ShopTopTargetingBinding; the targeting image item types are the
     * ones whose tracking bundle gains targetSegment.
     */
    inner class TargetingHorizontalLargeImageViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ShopTopTargetingBinding, ShopTopTargetingBanner>(
        ShopTopTargetingBinding.inflate(inflater, parent, false),
        ShopTopTargetingBanner()
    )

    inner class TargetingVerticalLargeImageViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ShopTopTargetingBinding, TargetingSectionAdapter>(
        ShopTopTargetingBinding.inflate(inflater, parent, false),
        TargetingSectionAdapter()
    )

    /**
     * Like every holder here, the calendar helper gets this holder as its lifecycle. Attaching to
     * the window raises it to STARTED, and detaching lowers it to CREATED.
     */
    inner class ShopCalendarViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseTopViewHolder<ShopCalendarBinding, ShopTopCalendarViewHelper>(
        ShopCalendarBinding.inflate(inflater, parent, false),
        ShopTopCalendarViewHelper()
    )
}
