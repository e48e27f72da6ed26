/*
 * Turns a list of ContentPageViewWidget entries into RecyclerView rows, with one holder class per
 * widget kind. getItemViewType reads each widget's integer view type, and onCreateViewHolder maps
 * that integer back through ContentPageViewType to a holder that pairs an inflated ViewBinding
 * with a binder of its own. onBindViewHolder hands the widget to the holder's update. Each holder
 * is its own LifecycleOwner: attaching it to the window and detaching it moves it between STARTED
 * and CREATED, while onResume, onPause and onDestroy are public and the adapter itself never calls
 * them. The store, dispatcher and event listener belong to the adapter and are shared by every
 * holder, which passes them on to its binder.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.gson.JsonArray

import java.util.Locale

import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget.PickupTopicSection
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget.RecommendedItemsHorizontal
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget.RecommendedItemsVertical
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget.TargetingLargeImageHorizontal
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget.TargetingLargeImageVertical
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

import kotlinx.coroutines.flow.Flow

import unnamed.Action
import unnamed.ActionDispatcher
import unnamed.BannerDelegate
import unnamed.BannerSmallDelegate
import unnamed.BaseWidgetBinder
import unnamed.CarouselBinding
import unnamed.KeywordsWidgetBinder
import unnamed.ContentGridSection
import unnamed.ContentPageBinding
import unnamed.ContentPageShopBinding
import unnamed.ContentPageShopDelegate
import unnamed.ContentPageState
import unnamed.ContentPageTitleViewBinder
import unnamed.ContentTextBinder
import unnamed.CouponListComponent
import unnamed.CouponVerticalDelegate
import unnamed.DefaultTabConfig
import unnamed.FeaturedItemsDelegate
import unnamed.FilteredItemListBinder
import unnamed.FlowBlockRunner
import unnamed.FooterBinding
import unnamed.GridItemListBinder
import unnamed.HorizontalImageSectionBinder
import unnamed.HorizontalShopListDelegate
import unnamed.ItemCouponsBinding
import unnamed.ItemListSection
import unnamed.ItemListWidget
import unnamed.KeywordsSectionBinding
import unnamed.NoOpContentAdapter
import unnamed.ContentPageNoticeDelegate
import unnamed.ContentPagePickupTopicsDelegate
import unnamed.ProductItem
import unnamed.RankingSectionDelegate
import unnamed.RecommendedItemsDelegate
import unnamed.ShopBannerViewHolder
import unnamed.ShopContentDelegate
import unnamed.ShopFooterBinder
import unnamed.ShopItemListDelegate
import unnamed.ShopRankingBinding
import unnamed.WidgetContentPageRankingGridBinding
import unnamed.ShopRankingFlickDelegate
import unnamed.ShopRankingTypeProvider
import unnamed.WidgetContentPageItemReviewsBinding
import unnamed.ShopTopTargetingBinding
import unnamed.ShopWidgetBinding
import unnamed.SectionBinding
import unnamed.Store
import unnamed.TabTypeProvider
import unnamed.TargetingDelegate
import unnamed.TargetingHorizontalDelegate
import unnamed.TopSectionBinding
import unnamed.TopTabGridBinding
import unnamed.TopTitleBinding
import unnamed.TopicShareBinding
import unnamed.TopicShareDelegate
import unnamed.TopicsBinding
import unnamed.TrackingEvent
import unnamed.VideoItemBinding
import unnamed.VideoPlayerItem
import unnamed.WidgetTrackingBundle
import unnamed.collectInScope

/**
 * The three constructor values are reachable from every inner holder: eventTriggerListener goes to
 * binders for taps and tracking, store feeds the state Flow behind launch, and dispatcher is
 * passed to each binder's subscribe.
 */
class ContentPageAdapter(
    val eventTriggerListener: ContentPageEventListener,
    val store: Store<ContentPageState, Action>,
    val dispatcher: ActionDispatcher,
) : SimpleAdapter<ContentPageViewWidget>() {

    /**
     * Single sink for the tracking events raised by holders and their binders. Appear tracking
     * wraps its raw value in TrackingEvent.TransitionEvent before calling onEvent.
     */
    interface ContentPageEventListener {
        fun onEvent(event: TrackingEvent)
    }

    /**
     * Base for every row type, parameterised by the binding it inflates and the binder that drives
     * it. It is inner so it can read the adapter's store, dispatcher and listener. Because it
     * implements FlowBlockRunner and is passed to viewHelper.subscribe, a binder can start suspend
     * work against the store's state through launch.
     */
    open inner class ContentPageViewHolder<Binding : ViewBinding, ViewHelper : BaseWidgetBinder<Binding>>(
        private val binding: Binding,
        private val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<ContentPageViewWidget>(binding.root), LifecycleOwner, FlowBlockRunner {

        /**
         * One registry per holder, so each row has a lifecycle separate from the screen's. Binders
         * observe it through observeLifecycle in init.
         */
        private val lifecycleRegistry = LifecycleRegistry(this)

        /**
         * The lambda's argument is the Flow<ContentPageState>, and it is passed straight to
         * block. The holder itself is what is handed to collectInScope.
         */
        override fun launch(block: suspend (Flow<ContentPageState>) -> Unit) {
            // Binders never hold the store themselves. They reach its state only through this
            // method on the holder they were subscribed with.
            store.collectInScope(this) {
                block.invoke(it)
            }
        }

        /**
         * Runs once per holder, before any data is bound: event triggers are wired to the freshly
         * inflated views, and the binder starts observing this holder's lifecycle.
         */
        init {
            viewHelper.bindEventTriggers(binding, eventTriggerListener)
            viewHelper.observeLifecycle(this)
            // The registry already starts in INITIALIZED, so this leaves it unchanged. Observers
            // added above get no events until the first window attach moves the state to STARTED,
            // which dispatches ON_CREATE and then ON_START.
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        /**
         * Returns the bound widget's widgetOrder rather than its adapter position, so the id stays
         * the same when rows shift.
         */
        fun getDataId(): Int? = data.widgetOrder

        /**
         * Called on window attach. From INITIALIZED it dispatches ON_CREATE and ON_START. From
         * CREATED, after a detach, it dispatches only ON_START.
         */
        fun onStart() {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        /**
         * Called on window detach. From STARTED this dispatches ON_STOP. From RESUMED it
         * dispatches ON_PAUSE and then ON_STOP.
         */
        fun onStop() {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        /**
         * The binder is released before the state drops, so observers receive ON_DESTROY, preceded
         * by ON_STOP if the holder was STARTED, after release has run. A DESTROYED registry
         * dispatches no further events, so the holder is not meant to be reused afterwards.
         */
        fun onDestroy() {
            viewHelper.release()
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }

        /**
         * The binding is unbound first, then the state falls to CREATED. From RESUMED that
         * dispatches ON_PAUSE and ON_STOP. A later window attach can bring the holder back to
         * STARTED.
         */
        fun onPause() {
            viewHelper.unbind(binding)
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        /**
         * recycle runs on the binding before the state rises. From CREATED, RESUMED dispatches
         * ON_START and then ON_RESUME. A later detach drops the holder straight to CREATED, not to
         * STARTED.
         */
        fun onResume() {
            viewHelper.recycle(binding)
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }

        /**
         * Asks the binder to judge visibility against containerRect. The bundle handed over is the
         * caller's bundle enriched for this widget's kind, and every appear value the binder
         * reports is sent to the listener as a TransitionEvent. onAppearTrackingUpdated is passed
         * through untouched, so the caller learns the outcome through it.
         */
        fun updateAppearTracking(
            containerRect: Rect,
            widgetTrackingBundle: WidgetTrackingBundle,
            onAppearTrackingUpdated: (Boolean) -> Unit
        ) {
            viewHelper.trackVisibility(
                binding,
                { eventTriggerListener.onEvent(TrackingEvent.TransitionEvent(it)) },
                containerRect,
                widgetTrackingBundle.buildWidgetTrackingBundle(data, widgetTrackingBundle),
                onAppearTrackingUpdated
            )
        }

        // Adds the widget-specific tracking fields (segments, topic URLs, item ids) to the bundle.
        private fun WidgetTrackingBundle.buildWidgetTrackingBundle(
            data: ContentPageViewWidget,
            widgetTrackingBundle: WidgetTrackingBundle
        ): WidgetTrackingBundle {
            // The three branches below each return early, so a targeting or pickup widget never
            // reaches the recommended-items handling. Segments are lowercased with Locale.ROOT so
            // the result does not depend on the device language. For example, "VIP" becomes "vip"
            // even in a Turkish locale.
            if (data is TargetingLargeImageHorizontal) {
                return copy(
                    targetSegment = JsonArray().apply {
                        // A null userSegmentation is still added, so the array keeps one slot per
                        // image. Gson stores that slot as JSON null. Two images with segments "A"
                        // and null give ["a", null].
                        data.images.forEach { add(it.image.userSegmentation?.lowercase(Locale.ROOT)) }
                    }
                )
            } else if (data is TargetingLargeImageVertical) {
                return copy(
                    targetSegment = JsonArray().apply {
                        // images may be null here, and in that case targetSegment is an empty
                        // array rather than null.
                        data.images?.forEach { add(it.image.userSegmentation?.lowercase(Locale.ROOT)) }
                    }
                )
            } else if (data is PickupTopicSection) {
                // A null topics list yields an empty contentsUrl array, and a null topic yields a
                // JSON null slot. topicsListUrl is built from the shop code and stays null when
                // any link in the shopInfoState chain is null.
                return copy(
                    contentsUrl = JsonArray().apply {
                        data.topics?.forEach { add(it?.contentUrl) }
                    },
                    topicsListUrl = data.shopInfoState?.shopInfo?.data?.shopCode?.let { "https://www.marketplace.example/$it/contents/topicslist/" }
                )
            }
            // Only the two recommended-items kinds supply item ids and rtg. Every other kind
            // leaves both null and falls through to return the bundle unchanged.
            val itemList: List<ProductItem>?
            val rtg: JsonArray?
            when (data) {
                is RecommendedItemsHorizontal -> {
                    itemList = data.itemList
                    rtg = data.rtg
                }
                is RecommendedItemsVertical -> {
                    itemList = data.itemList
                    rtg = data.rtg
                }
                else -> {
                    itemList = null
                    rtg = null
                }
            }
            // A null itemList returns the bundle unchanged, and the widget's rtg is dropped with
            // it. An empty list still sets an empty ritemid array and copies rtg.
            itemList?.let {
                return copy(
                    ritemid = JsonArray().apply {
                        // Each id is the shop id from the incoming bundle joined to the item id by
                        // a slash. With shopId "s1" and items 10 and 20 the array is ["s1/10",
                        // "s1/20"]. The receiver and widgetTrackingBundle are the same object at
                        // the only call site.
                        it.map { item -> "${widgetTrackingBundle.shopId}/${item.item.itemId}" }
                            .forEach { add(it) }
                    },
                    rtg = rtg
                )
            }
            return this
        }

        /**
         * Runs on every bind, including when a recycled holder gets a new widget. data may be null
         * and is passed to bindData as is.
         */
        override fun update(data: ContentPageViewWidget?) {
            // The base holder is updated first, so later reads of data, such as getDataId and
            // appear tracking, see the new widget.
            super.update(data)
            viewHelper.bindData(binding, eventTriggerListener, data)
            // subscribe runs on every rebind, not once per holder, so the binder receives this
            // holder, the listener and the dispatcher each time a widget is bound.
            viewHelper.subscribe(this, binding, eventTriggerListener, dispatcher)
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has pending adapter
            // updates or is not tied to the adapter, so the binder can receive -1.
            viewHelper.setPosition(adapterPosition)
        }
    }

    /**
     * Each row type below inflates its binding with attachToParent false, because RecyclerView
     * adds the view itself, and creates a new binder per holder. That way no binder state is
     * shared between rows. Both banner kinds use TopTabGridBinding and differ only in the binder.
     */
    inner class BannerLargeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<TopTabGridBinding, BannerDelegate>(
            TopTabGridBinding.inflate(inflater, parent, false), BannerDelegate()
        )

    inner class BannerSmallViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<TopTabGridBinding, BannerSmallDelegate>(
            TopTabGridBinding.inflate(inflater, parent, false), BannerSmallDelegate()
        )

    /**
     * The horizontal and vertical coupon rows share ItemCouponsBinding. Only the binder decides
     * the layout behaviour.
     */
    inner class CouponHorizontalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<ItemCouponsBinding, CouponListComponent>(
            ItemCouponsBinding.inflate(inflater, parent, false), CouponListComponent()
        )

    inner class CouponVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<ItemCouponsBinding, CouponVerticalDelegate>(
            ItemCouponsBinding.inflate(inflater, parent, false), CouponVerticalDelegate()
        )

    inner class FeaturedItemsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<TopSectionBinding, FeaturedItemsDelegate>(
            TopSectionBinding.inflate(inflater, parent, false), FeaturedItemsDelegate()
        )

    /**
     * Many list-style rows, filtered, in-shop category, item list and recommended, reuse
     * TopSectionBinding. A layout change to it affects all of them.
     */
    inner class FilteredItemListHorizontalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<TopSectionBinding, FilteredItemListBinder>(
            TopSectionBinding.inflate(inflater, parent, false), FilteredItemListBinder()
        )

    inner class FilteredItemListVerticalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<TopSectionBinding, ShopItemListDelegate>(
            TopSectionBinding.inflate(inflater, parent, false), ShopItemListDelegate()
        )

    inner class FooterSectionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<FooterBinding, ShopFooterBinder>(
            FooterBinding.inflate(inflater, parent, false), ShopFooterBinder()
        )

    inner class HeaderSectionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<ContentPageShopBinding, ContentPageShopDelegate>(
            ContentPageShopBinding.inflate(inflater, parent, false), ContentPageShopDelegate()
        )

    /**
     * The four image rows share CarouselBinding and differ only in the binder that fills it.
     */
    inner class ImageLargeHorizontalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<CarouselBinding, ShopBannerViewHolder>(
            CarouselBinding.inflate(inflater, parent, false), ShopBannerViewHolder()
        )

    inner class ImageLargeVerticalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<CarouselBinding, ItemListWidget>(
            CarouselBinding.inflate(inflater, parent, false), ItemListWidget()
        )

    inner class ImageSmallHorizontalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<CarouselBinding, HorizontalImageSectionBinder>(
            CarouselBinding.inflate(inflater, parent, false), HorizontalImageSectionBinder()
        )

    inner class ImageSmallVerticalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<CarouselBinding, ContentGridSection>(
            CarouselBinding.inflate(inflater, parent, false), ContentGridSection()
        )

    inner class InShopCategoryHorizontalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<TopSectionBinding, TabTypeProvider>(
            TopSectionBinding.inflate(inflater, parent, false), TabTypeProvider()
        )

    inner class InShopCategoryVerticalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<TopSectionBinding, DefaultTabConfig>(
            TopSectionBinding.inflate(inflater, parent, false), DefaultTabConfig()
        )

    inner class ItemListHorizontalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<TopSectionBinding, HorizontalShopListDelegate>(
            TopSectionBinding.inflate(inflater, parent, false), HorizontalShopListDelegate()
        )

    inner class ItemListVerticalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<TopSectionBinding, GridItemListBinder>(
            TopSectionBinding.inflate(inflater, parent, false), GridItemListBinder()
        )

    /**
     * Item reviews and ranking grid have bindings of their own, unlike most list rows.
     */
    inner class ItemReviewsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<WidgetContentPageItemReviewsBinding, ItemListSection>(
            WidgetContentPageItemReviewsBinding.inflate(inflater, parent, false), ItemListSection()
        )

    inner class KeywordsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<KeywordsSectionBinding, KeywordsWidgetBinder>(
            KeywordsSectionBinding.inflate(inflater, parent, false), KeywordsWidgetBinder()
        )

    /**
     * Link and notice rows share SectionBinding with different binders.
     */
    inner class LinkViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<SectionBinding, ShopContentDelegate>(
            SectionBinding.inflate(inflater, parent, false), ShopContentDelegate()
        )

    inner class NoticeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<SectionBinding, ContentPageNoticeDelegate>(
            SectionBinding.inflate(inflater, parent, false), ContentPageNoticeDelegate()
        )

    inner class PickupTopicSectionViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<TopicsBinding, ContentPagePickupTopicsDelegate>(
            TopicsBinding.inflate(inflater, parent, false), ContentPagePickupTopicsDelegate()
        )

    inner class RankingFlickViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<ShopRankingBinding, ShopRankingFlickDelegate>(
            ShopRankingBinding.inflate(inflater, parent, false), ShopRankingFlickDelegate()
        )

    inner class RankingGridViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<WidgetContentPageRankingGridBinding, RankingSectionDelegate>(
            WidgetContentPageRankingGridBinding.inflate(inflater, parent, false), RankingSectionDelegate()
        )

    /**
     * The recommended rows are the only ones whose tracking bundle gains ritemid and rtg in
     * buildWidgetTrackingBundle.
     */
    inner class RecommendedItemsHorizontalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<TopSectionBinding, ShopRankingTypeProvider>(
            TopSectionBinding.inflate(inflater, parent, false), ShopRankingTypeProvider()
        )

    inner class RecommendedItemsVerticalViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<TopSectionBinding, RecommendedItemsDelegate>(
            TopSectionBinding.inflate(inflater, parent, false), RecommendedItemsDelegate()
        )

    inner class ShareSectionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<TopicShareBinding, TopicShareDelegate>(
            TopicShareBinding.inflate(inflater, parent, false), TopicShareDelegate()
        )

    /**
     * The targeting rows are the only ones whose tracking bundle gains targetSegment. The two
     * orientations share ShopTopTargetingBinding.
     */
    inner class TargetingHorizontalLargeImageViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<ShopTopTargetingBinding, TargetingHorizontalDelegate>(
            ShopTopTargetingBinding.inflate(inflater, parent, false), TargetingHorizontalDelegate()
        )

    inner class TargetingVerticalLargeImageViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<ShopTopTargetingBinding, TargetingDelegate>(
            ShopTopTargetingBinding.inflate(inflater, parent, false), TargetingDelegate()
        )

    inner class TextViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<TopTitleBinding, ContentTextBinder>(
            TopTitleBinding.inflate(inflater, parent, false), ContentTextBinder()
        )

    inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<ShopWidgetBinding, ContentPageTitleViewBinder>(
            ShopWidgetBinding.inflate(inflater, parent, false), ContentPageTitleViewBinder()
        )

    inner class UpdateReminderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ContentPageViewHolder<ContentPageBinding, NoOpContentAdapter>(
            ContentPageBinding.inflate(inflater, parent, false), NoOpContentAdapter()
        )

    inner class VideoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ContentPageViewHolder<VideoItemBinding, VideoPlayerItem>(
            VideoItemBinding.inflate(inflater, parent, false), VideoPlayerItem()
        )

    /**
     * Exposes the widget's integer code, which onCreateViewHolder turns back into a
     * ContentPageViewType. The two must stay in step, or a widget falls through to the base
     * adapter's holder.
     */
    override fun getItemViewType(position: Int): Int {
        return get(position).viewType.viewType
    }

    /**
     * Holders created by the base adapter in the else branch below are not ContentPageViewHolder,
     * so this method binds nothing for them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ContentPageViewHolder<*, *>)?.update(get(position))
    }

    /**
     * Example: a Title widget reports its integer code, fromViewType returns the matching type,
     * and it equals Title.instance, so a TitleViewHolder is built. The first six cases compare
     * with the single instance by equality, while the rest match any value of the type with is, so
     * every value of those types shares one holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewTypeInstance = ContentPageViewType.fromViewType(viewType)
        // when takes the first true branch, so the order matters only if one value could satisfy
        // two cases. An unmatched code is delegated to the base adapter.
        return when {
            viewTypeInstance == ContentPageViewType.HeaderSection.instance ->
                HeaderSectionViewHolder(inflater, parent)

            viewTypeInstance == ContentPageViewType.RankingFlick.instance ->
                RankingFlickViewHolder(inflater, parent)

            viewTypeInstance == ContentPageViewType.RankingGrid.instance ->
                RankingGridViewHolder(inflater, parent)

            viewTypeInstance == ContentPageViewType.ItemReviews.instance ->
                ItemReviewsViewHolder(inflater, parent)

            viewTypeInstance == ContentPageViewType.Title.instance ->
                TitleViewHolder(inflater, parent)

            viewTypeInstance == ContentPageViewType.Video.instance ->
                VideoViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.Text ->
                TextViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.Link ->
                LinkViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.Notice ->
                NoticeViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.BannerSmall ->
                BannerSmallViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.BannerLarge ->
                BannerLargeViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.ImageSmallHorizontal ->
                ImageSmallHorizontalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.ImageSmallVertical ->
                ImageSmallVerticalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.ImageLargeHorizontal ->
                ImageLargeHorizontalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.ImageLargeVertical ->
                ImageLargeVerticalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.FeaturedItems ->
                FeaturedItemsViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.ItemListVertical ->
                ItemListVerticalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.ItemListHorizontal ->
                ItemListHorizontalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.InShopCategoryHorizontal ->
                InShopCategoryHorizontalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.InShopCategoryVertical ->
                InShopCategoryVerticalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.RecommendedItemsHorizontal ->
                RecommendedItemsHorizontalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.RecommendedItemsVertical ->
                RecommendedItemsVerticalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.Keywords ->
                KeywordsViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.CouponVertical ->
                CouponVerticalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.CouponHorizontal ->
                CouponHorizontalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.UpdateReminder ->
                UpdateReminderViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.TargetingVerticalLargeImage ->
                TargetingVerticalLargeImageViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.TargetingHorizontalLargeImage ->
                TargetingHorizontalLargeImageViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.ShareSection ->
                ShareSectionViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.PickupTopicSection ->
                PickupTopicSectionViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.FooterSection ->
                FooterSectionViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.FilteredItemListVertical ->
                FilteredItemListVerticalViewHolder(inflater, parent)

            viewTypeInstance is ContentPageViewType.FilteredItemListHorizontal ->
                FilteredItemListHorizontalViewHolder(inflater, parent)

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The base attach handling runs first. Then a content holder moves to STARTED, so binder
     * observers start as the row comes on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ContentPageViewHolder<*, *>)?.onStart()
    }

    /**
     * The base detach handling runs first. Then a content holder drops to CREATED, so scrolling a
     * row off screen stops its observers without destroying the holder, and reattaching starts
     * them again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ContentPageViewHolder<*, *>)?.onStop()
    }
}
