/*
 * Renders the shop top page as a RecyclerView list of TopItem rows, with one row type per section
 * kind. getItemViewType turns each item's layout into an integer, and onCreateViewHolder maps that
 * integer back through TopViewType to a holder pairing an inflated binding with a fresh
 * TopViewHelper. onBindViewHolder then hands the item to the holder's update. Each holder is its
 * own LifecycleOwner, whose state follows window attach and detach plus onPause, resumeVideo and
 * onDestroy, which nothing in this adapter calls itself. Helpers report user actions and tracking
 * through the shared EventTriggerListener, and shopTopResponse is read at bind time to work out
 * each row's position offset.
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
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.feature.shop.tab.top.ShopTopEvent
import jp.co.valvilio.lib.extensions.toInt
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.BannerLargeViewHelper
import unnamed.BannerSectionBinding
import unnamed.BannerSmallViewHelper
import unnamed.CouponHorizontalViewHelper
import unnamed.CouponSectionBinding
import unnamed.CouponVerticalViewHelper
import unnamed.ErrorSectionBinding
import unnamed.ErrorViewHelper
import unnamed.FeaturedItemsViewHelper
import unnamed.FilteredItemListHorizontalViewHelper
import unnamed.FilteredItemListVerticalViewHelper
import unnamed.FooterSectionBinding
import unnamed.FooterViewHelper
import unnamed.ImageLargeHorizontalViewHelper
import unnamed.ImageLargeVerticalViewHelper
import unnamed.ImageSectionBinding
import unnamed.ImageSmallHorizontalViewHelper
import unnamed.ImageSmallVerticalViewHelper
import unnamed.InShopCategoryHorizontalViewHelper
import unnamed.InShopCategoryVerticalViewHelper
import unnamed.ItemListHorizontalViewHelper
import unnamed.ItemListVerticalViewHelper
import unnamed.ItemReviewsSectionBinding
import unnamed.ItemReviewsViewHelper
import unnamed.ItemsSectionBinding
import unnamed.KeywordsSectionBinding
import unnamed.KeywordsViewHelper
import unnamed.LinkSectionBinding
import unnamed.LinkViewHelper
import unnamed.NoticeViewHelper
import unnamed.RankedItem
import unnamed.RankingFlickSectionBinding
import unnamed.RankingFlickViewHelper
import unnamed.RankingGridSectionBinding
import unnamed.RankingGridViewHelper
import unnamed.RecommendedItemsHorizontalViewHelper
import unnamed.RecommendedItemsVerticalViewHelper
import unnamed.ShopAnnouncementSectionBinding
import unnamed.ShopAnnouncementViewHelper
import unnamed.ShopCalendarSectionBinding
import unnamed.ShopCalendarViewHelper
import unnamed.TargetingHorizontalLargeImageViewHelper
import unnamed.TargetingSectionBinding
import unnamed.TargetingVerticalLargeImageViewHelper
import unnamed.TextSectionBinding
import unnamed.TextViewHelper
import unnamed.TitleSectionBinding
import unnamed.TitleViewHelper
import unnamed.TopViewHelper
import unnamed.TrackingBundle
import unnamed.UpdateReminderSectionBinding
import unnamed.UpdateReminderViewHelper
import unnamed.VideoSectionBinding
import unnamed.VideoState
import unnamed.VideoViewHelper

/**
 * Every holder is an inner class so it can read this listener and shopTopResponse; the listener
 * reaches each helper once when the holder is created and again on every update.
 */
class TopAdapter(val eventTriggerListener: EventTriggerListener) :
        SimpleAdapter<TopItem>() {

    /**
     * Used only to compute per-row offsets in TopViewHolder.update; it does not supply the rows,
     * which come from the SimpleAdapter item list through get(position).
     */
    var shopTopResponse: ShopTopResponse? = null
        set(value) {
            field = value
            // Rebinds every row because each offset depends on whether this response has a shop
            // announcement and an unknown section; without it, bound rows would keep offsets
            // computed from the previous response, or from null, where both terms count as zero.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // The integer must round-trip through TopViewType.fromViewType in onCreateViewHolder, so a
        // layout whose view type has no branch there falls through to the base adapter's holder.
        return get(position).layout().viewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by super.onCreateViewHolder are not TopViewHolder instances and get no
        // binding here.
        if (holder is TopViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    /**
     * RecyclerView reuses a holder across positions of the same view type, so what a helper sets
     * up in bind lasts for the holder's life while update runs again for every item it shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Several section kinds share a binding class but get different helpers; Link and Notice
        // both inflate LinkSectionBinding, and both banner kinds inflate BannerSectionBinding.
        return when (TopViewType.fromViewType(viewType)) {
            is TopViewType.ShopAnnouncement -> ShopAnnouncementViewHolder(inflater, parent)
            is TopViewType.RankingFlick -> RankingFlickViewHolder(inflater, parent)
            is TopViewType.RankingGrid -> RankingGridViewHolder(inflater, parent)
            is TopViewType.ItemReviews -> ItemReviewsViewHolder(inflater, parent)
            is TopViewType.Title -> TitleViewHolder(inflater, parent)
            is TopViewType.Text -> TextViewHolder(inflater, parent)
            is TopViewType.Link -> LinkViewHolder(inflater, parent)
            is TopViewType.Notice -> NoticeViewHolder(inflater, parent)
            is TopViewType.BannerSmall -> BannerSmallViewHolder(inflater, parent)
            is TopViewType.BannerLarge -> BannerLargeViewHolder(inflater, parent)
            is TopViewType.ImageSmallHorizontal -> ImageSmallHorizontalViewHolder(inflater, parent)
            is TopViewType.ImageSmallVertical -> ImageSmallVerticalViewHolder(inflater, parent)
            is TopViewType.ImageLargeHorizontal -> ImageLargeHorizontalViewHolder(inflater, parent)
            is TopViewType.ImageLargeVertical -> ImageLargeVerticalViewHolder(inflater, parent)
            is TopViewType.FeaturedItems -> FeaturedItemsViewHolder(inflater, parent)
            is TopViewType.InShopCategoryHorizontal -> InShopCategoryHorizontalViewHolder(inflater, parent)
            is TopViewType.InShopCategoryVertical -> InShopCategoryVerticalViewHolder(inflater, parent)
            is TopViewType.Footer -> FooterViewHolder(inflater, parent)
            is TopViewType.ItemListVertical -> ItemListVerticalViewHolder(inflater, parent)
            is TopViewType.ItemListHorizontal -> ItemListHorizontalViewHolder(inflater, parent)
            is TopViewType.FilteredItemListVertical -> FilteredItemListVerticalViewHolder(inflater, parent)
            is TopViewType.FilteredItemListHorizontal -> FilteredItemListHorizontalViewHolder(inflater, parent)
            is TopViewType.Keywords -> KeywordsViewHolder(inflater, parent)
            is TopViewType.RecommendedItemsVertical -> RecommendedItemsVerticalViewHolder(inflater, parent)
            is TopViewType.RecommendedItemsHorizontal -> RecommendedItemsHorizontalViewHolder(inflater, parent)
            is TopViewType.CouponVertical -> CouponVerticalViewHolder(inflater, parent)
            is TopViewType.CouponHorizontal -> CouponHorizontalViewHolder(inflater, parent)
            is TopViewType.UpdateReminder -> UpdateReminderViewHolder(inflater, parent)
            is TopViewType.Video -> VideoViewHolder(inflater, parent)
            is TopViewType.Error -> ErrorViewHolder(inflater, parent)
            is TopViewType.TargetingVerticalLargeImage -> TargetingVerticalLargeImageViewHolder(inflater, parent)
            is TopViewType.TargetingHorizontalLargeImage -> TargetingHorizontalLargeImageViewHolder(inflater, parent)
            is TopViewType.ShopCalendar -> ShopCalendarViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Moves the holder's lifecycle to STARTED once its row is attached, so observers
        // registered through the helper become active only from that point.
        super.onViewAttachedToWindow(holder)
        (holder as? TopViewHolder<*, *>)?.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Drops back to CREATED on detach; a row left RESUMED by resumeVideo also falls to CREATED
        // here, with LifecycleRegistry dispatching ON_PAUSE and ON_STOP on the way down.
        super.onViewDetachedFromWindow(holder)
        (holder as? TopViewHolder<*, *>)?.onDetached()
    }

    /**
     * Single sink for everything the section helpers emit, including the tracking events that
     * trackAppearance wraps in ShopTopEvent.TrackingEvent.
     */
    interface EventTriggerListener {
        fun onEventTriggered(event: ShopTopEvent)
    }

    /**
     * Generic base for every section row: Binding is the inflated layout, ViewHelper holds the
     * section-specific behaviour, and the holder forwards bind, update, lifecycle, volume and
     * tracking calls to that helper.
     */
    open inner class TopViewHolder<out Binding : ViewBinding, ViewHelper : TopViewHelper<Binding>>(
        val binding: Binding,
        private val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<TopItem>(binding.root), LifecycleOwner {

        /**
         * Starts at INITIALIZED so nothing observed through this owner is active until onAttached
         * moves it to STARTED.
         */
        private val lifecycleRegistry = LifecycleRegistry(this).apply {
            currentState = Lifecycle.State.INITIALIZED
        }

        override val lifecycle: Lifecycle = lifecycleRegistry

        init {
            // Runs once per holder, before any item is bound; the listener and this holder as
            // lifecycle owner are set here, while per-item data arrives later through update.
            viewHelper.bind(binding, eventTriggerListener)
            viewHelper.setLifecycleOwner(this)
        }

        fun getDataId(): Int? {
            // Reads the item stored by the latest update, so it needs a holder that has been bound
            // at least once; the cast expects the base holder to hold a TopItem.
            return (data as TopItem).dataId()
        }

        fun onPause() {
            // The helper pauses first and only then does the state drop to CREATED, so observers
            // see the change after the helper has acted on the binding.
            viewHelper.pause(binding)
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        fun onDestroy() {
            // Releases the helper's resources and then moves the lifecycle to DESTROYED, the final
            // state a Lifecycle can reach.
            viewHelper.release()
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }

        fun resumeVideo(videoState: VideoState) {
            // Passes the saved VideoState to the helper, then sets RESUMED; from CREATED the
            // registry dispatches ON_START and then ON_RESUME to observers in that order.
            viewHelper.resume(binding, videoState)
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }

        fun onAttached() {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        fun onDetached() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        fun applyVolume(volumeLevel: Int, videoState: VideoState) {
            // Only forwards the level and state; every holder type receives this call, and how a
            // section reacts depends on its helper.
            viewHelper.setVolume(volumeLevel, videoState)
        }

        /**
         * Gives the helper the binding, a callback that wraps each TrackingParam in
         * ShopTopEvent.TrackingEvent for the listener, the container bounds, a bundle enriched
         * with this item's tracking data, and the appearance callback as passed in.
         */
        fun trackAppearance(
            containerRect: Rect,
            topTrackingBundle: TrackingBundle,
            onAppearTrackingUpdated: (Boolean) -> Unit
        ) {
            // topTrackingBundle is both receiver and argument of buildTrackingBundle, so the copy
            // starts from the page-level bundle and item keys carry that same bundle's id.
            viewHelper.trackAppearance(binding, { param: TrackingParam -> eventTriggerListener.onEventTriggered(ShopTopEvent.TrackingEvent(param)) }, containerRect, topTrackingBundle.buildTrackingBundle(data as TopItem, topTrackingBundle), onAppearTrackingUpdated)
        }

        /**
         * Returns the receiver unchanged for items with no tracking data; user-segment items get
         * only userSegmentation replaced, while tracked items and rankings get itemTracking and
         * segmentation replaced.
         */
        fun TrackingBundle.buildTrackingBundle(data: TopItem, topTrackingBundle: TrackingBundle): TrackingBundle {
            val additionalTracking: Pair<List<RankedItem>?, JsonArray?> = when (data) {
                is TopItem.UserSegments -> {
                    // One entry per item in list order; Gson adds a null userSegmentation as
                    // JsonNull, so the array length equals the item count.
                    val array = JsonArray()
                    (data as TopItem.UserSegments).items().forEach {
                        array.add(it.item().userSegmentation?.lowercase())
                    }
                    // Returning from inside the when skips the itemTracking step below entirely.
                    return this.copy(userSegmentation = array)
                }
                is TopItem.OptionalUserSegments -> {
                    val array = JsonArray()
                    (data as TopItem.OptionalUserSegments).items()?.forEach {
                        array.add(it.item().userSegmentation?.lowercase())
                    }
                    return this.copy(userSegmentation = array)
                }
                is TopItem.TrackedItems -> {
                    (data as TopItem.TrackedItems).items() to (data as TopItem.TrackedItems).segmentation()
                }
                is TopItem.TrackedRankings -> {
                    (data as TopItem.TrackedRankings).items() to (data as TopItem.TrackedRankings).segmentation()
                }
                else -> null to null
            }

            val (items, segmentation) = additionalTracking
            // Null items covers the else branch and a null items() from TrackedItems or
            // TrackedRankings; an empty list goes on and produces an empty itemTracking array.
            if (items == null) return this

            val array = JsonArray()
            // Each entry joins the bundle id and the item id with a slash; with id shop1 and items
            // 10 and 20 the array holds shop1/10 and shop1/20.
            items.map { "${topTrackingBundle.id}/${it.item().itemId}" }.forEach { array.add(it) }
            // segmentation is copied as given, including null, so a tracked item with no
            // segmentation clears the receiver's value.
            return this.copy(itemTracking = array, segmentation = segmentation)
        }

        override fun update(data: TopItem) {
            // Stores the item in the base holder first; getDataId and trackAppearance later read
            // it from there.
            super.update(data)

            // Position among the content sections, not counting the shop announcement and unknown section rows
            val offset = adapterPosition + 1 - (shopTopResponse?.shopInfo?.hasShopAnnouncement() == true).toInt() - (shopTopResponse?.topSections?.hasSection(
                    TopSectionDeserializer.SectionType.Unknown.type
                ) == true).toInt()
            // Worked offset: at adapter position 3 with an announcement and no unknown section,
            // offset is 3 + 1 - 1 - 0 = 3. The helper gets the new item before setPositionOffset,
            // so it is never left holding a previous row's offset with new data.
            viewHelper.update(this.binding, eventTriggerListener, data)
            viewHelper.setPositionOffset(offset)
        }
    }

    /**
     * Each subclass below only picks the binding to inflate, with attachToParent false as
     * RecyclerView requires, and builds a new helper instance for that holder.
     */
    inner class ShopAnnouncementViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ShopAnnouncementSectionBinding, ShopAnnouncementViewHelper>(
            ShopAnnouncementSectionBinding.inflate(inflater, parent, false),
            ShopAnnouncementViewHelper()
        )

    inner class RankingFlickViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<RankingFlickSectionBinding, RankingFlickViewHelper>(
            RankingFlickSectionBinding.inflate(inflater, parent, false),
            RankingFlickViewHelper()
        )

    inner class RankingGridViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<RankingGridSectionBinding, RankingGridViewHelper>(
            RankingGridSectionBinding.inflate(inflater, parent, false),
            RankingGridViewHelper()
        )

    inner class ItemReviewsViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemReviewsSectionBinding, ItemReviewsViewHelper>(
            ItemReviewsSectionBinding.inflate(inflater, parent, false),
            ItemReviewsViewHelper()
        )

    inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<TitleSectionBinding, TitleViewHelper>(
            TitleSectionBinding.inflate(inflater, parent, false),
            TitleViewHelper()
        )

    inner class TextViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<TextSectionBinding, TextViewHelper>(
            TextSectionBinding.inflate(inflater, parent, false),
            TextViewHelper()
        )

    inner class LinkViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<LinkSectionBinding, LinkViewHelper>(
            LinkSectionBinding.inflate(inflater, parent, false),
            LinkViewHelper()
        )

    /**
     * Reuses the link layout; only the helper differs from LinkViewHolder.
     */
    inner class NoticeViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<LinkSectionBinding, NoticeViewHelper>(
            LinkSectionBinding.inflate(inflater, parent, false),
            NoticeViewHelper()
        )

    /**
     * Both banner sizes share BannerSectionBinding, so small and large differ only in their
     * helper.
     */
    inner class BannerSmallViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<BannerSectionBinding, BannerSmallViewHelper>(
            BannerSectionBinding.inflate(inflater, parent, false),
            BannerSmallViewHelper()
        )

    inner class BannerLargeViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<BannerSectionBinding, BannerLargeViewHelper>(
            BannerSectionBinding.inflate(inflater, parent, false),
            BannerLargeViewHelper()
        )

    /**
     * The four image variants share ImageSectionBinding, so size and orientation come from the
     * helper alone.
     */
    inner class ImageSmallHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ImageSectionBinding, ImageSmallHorizontalViewHelper>(
            ImageSectionBinding.inflate(inflater, parent, false),
            ImageSmallHorizontalViewHelper()
        )

    inner class ImageSmallVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ImageSectionBinding, ImageSmallVerticalViewHelper>(
            ImageSectionBinding.inflate(inflater, parent, false),
            ImageSmallVerticalViewHelper()
        )

    inner class ImageLargeHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ImageSectionBinding, ImageLargeHorizontalViewHelper>(
            ImageSectionBinding.inflate(inflater, parent, false),
            ImageLargeHorizontalViewHelper()
        )

    inner class ImageLargeVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ImageSectionBinding, ImageLargeVerticalViewHelper>(
            ImageSectionBinding.inflate(inflater, parent, false),
            ImageLargeVerticalViewHelper()
        )

    /**
     * ItemsSectionBinding also backs the category, item list, filtered list and recommended rows
     * below, each with its own helper.
     */
    inner class FeaturedItemsViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemsSectionBinding, FeaturedItemsViewHelper>(
            ItemsSectionBinding.inflate(inflater, parent, false),
            FeaturedItemsViewHelper()
        )

    inner class InShopCategoryHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemsSectionBinding, InShopCategoryHorizontalViewHelper>(
            ItemsSectionBinding.inflate(inflater, parent, false),
            InShopCategoryHorizontalViewHelper()
        )

    inner class InShopCategoryVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemsSectionBinding, InShopCategoryVerticalViewHelper>(
            ItemsSectionBinding.inflate(inflater, parent, false),
            InShopCategoryVerticalViewHelper()
        )

    inner class FooterViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<FooterSectionBinding, FooterViewHelper>(
            FooterSectionBinding.inflate(inflater, parent, false),
            FooterViewHelper()
        )

    inner class ItemListVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemsSectionBinding, ItemListVerticalViewHelper>(
            ItemsSectionBinding.inflate(inflater, parent, false),
            ItemListVerticalViewHelper()
        )

    inner class ItemListHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemsSectionBinding, ItemListHorizontalViewHelper>(
            ItemsSectionBinding.inflate(inflater, parent, false),
            ItemListHorizontalViewHelper()
        )

    inner class FilteredItemListVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemsSectionBinding, FilteredItemListVerticalViewHelper>(
            ItemsSectionBinding.inflate(inflater, parent, false),
            FilteredItemListVerticalViewHelper()
        )

    inner class FilteredItemListHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemsSectionBinding, FilteredItemListHorizontalViewHelper>(
            ItemsSectionBinding.inflate(inflater, parent, false),
            FilteredItemListHorizontalViewHelper()
        )

    inner class KeywordsViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<KeywordsSectionBinding, KeywordsViewHelper>(
            KeywordsSectionBinding.inflate(inflater, parent, false),
            KeywordsViewHelper()
        )

    inner class RecommendedItemsVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemsSectionBinding, RecommendedItemsVerticalViewHelper>(
            ItemsSectionBinding.inflate(inflater, parent, false),
            RecommendedItemsVerticalViewHelper()
        )

    inner class RecommendedItemsHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ItemsSectionBinding, RecommendedItemsHorizontalViewHelper>(
            ItemsSectionBinding.inflate(inflater, parent, false),
            RecommendedItemsHorizontalViewHelper()
        )

    /**
     * Vertical and horizontal coupons inflate the same CouponSectionBinding and differ only in
     * helper.
     */
    inner class CouponVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<CouponSectionBinding, CouponVerticalViewHelper>(
            CouponSectionBinding.inflate(inflater, parent, false),
            CouponVerticalViewHelper()
        )

    inner class CouponHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<CouponSectionBinding, CouponHorizontalViewHelper>(
            CouponSectionBinding.inflate(inflater, parent, false),
            CouponHorizontalViewHelper()
        )

    inner class UpdateReminderViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<UpdateReminderSectionBinding, UpdateReminderViewHelper>(
            UpdateReminderSectionBinding.inflate(inflater, parent, false),
            UpdateReminderViewHelper()
        )

    inner class VideoViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<VideoSectionBinding, VideoViewHelper>(
            VideoSectionBinding.inflate(inflater, parent, false),
            VideoViewHelper()
        )

    inner class ErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ErrorSectionBinding, ErrorViewHelper>(
            ErrorSectionBinding.inflate(inflater, parent, false),
            ErrorViewHelper()
        )

    /**
     * Both targeting variants inflate TargetingSectionBinding and differ only in helper.
     */
    inner class TargetingVerticalLargeImageViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<TargetingSectionBinding, TargetingVerticalLargeImageViewHelper>(
        TargetingSectionBinding.inflate(inflater, parent, false),
        TargetingVerticalLargeImageViewHelper()
    )

    inner class TargetingHorizontalLargeImageViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<TargetingSectionBinding, TargetingHorizontalLargeImageViewHelper>(
        TargetingSectionBinding.inflate(inflater, parent, false),
        TargetingHorizontalLargeImageViewHelper()
    )

    /**
     * Last type handled in onCreateViewHolder; a new section kind needs a holder like this plus a
     * matching TopViewType branch there, or it falls back to the base adapter's holder and is
     * never bound.
     */
    inner class ShopCalendarViewHolder(inflater: LayoutInflater, parent: ViewGroup) : TopViewHolder<ShopCalendarSectionBinding, ShopCalendarViewHelper>(
            ShopCalendarSectionBinding.inflate(inflater, parent, false),
            ShopCalendarViewHelper()
        )
}
