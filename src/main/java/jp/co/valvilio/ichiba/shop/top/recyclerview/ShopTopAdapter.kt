/*
 * Builds the rows of the shop top page's RecyclerView. Each ShopTopAdapterItem's viewType value
 * picks a holder in onCreateViewHolder, and that holder pairs an inflated data-binding layout with
 * its own section helper, which does the binding, event wiring and appear tracking. Holders are
 * inner classes, so they read the adapter's eventTriggerListener, ratTracker and shopTopResponse
 * directly. The listener is wired into a helper once, when its holder is created, and is passed
 * again with the item on every bind. Setting shopTopResponse rebinds all rows, because each bind
 * reads it to work out the tracking position handed to the helper.
 */
package jp.co.valvilio.ichiba.shop.top.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionBannerListBinding
import jp.co.valvilio.android.databinding.ItemShopTopSectionImageListBinding
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemListBinding
import jp.co.valvilio.android.databinding.ItemShopTopSectionItemReviewsBinding
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingFlickBinding
import jp.co.valvilio.android.databinding.ItemShopTopSectionRankingGridBinding
import jp.co.valvilio.android.databinding.ItemShopTopSectionShopAnnouncementBinding
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextBinding
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextListBinding
import jp.co.valvilio.android.databinding.ItemShopTopSectionTitleBinding
import jp.co.valvilio.android.databinding.ShopTopWidgetErrorBinding
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.announcement.ShopAnnouncementViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.bannerlarge.BannerLargeViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.bannersmall.BannerSmallViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.error.ErrorViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.featureditems.FeaturedItemListViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.footer.FooterViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.imagelargehorizontal.ImageLargeHorizontalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.imagelargevertical.ImageLargeVerticalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.imagesmallhorizontal.ImageSmallHorizontalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.imagesmallvertical.ImageSmallVerticalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.inshopcategoryhorizontal.InShopCategoryHorizontalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.inshopcategoryvertical.InShopCategoryVerticalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.itemlisthorizontal.ItemListHorizontalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.itemlistvertical.ItemListVerticalViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.itemreviews.ItemReviewsViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.link.LinkViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.notice.NoticeViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.rankingflick.RankingFlickViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.rankinggrid.RankingGridViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.text.TextViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.title.TitleViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * The list content comes from SimpleAdapter's items, read through getItem. The two constructor
 * values are shared by every holder: the listener goes to each helper, and ratTracker is used only
 * when a holder is asked to send appear tracking.
 */
class ShopTopAdapter(
    val eventTriggerListener: EventTriggerListener,
    val ratTracker: RatTracker
) : SimpleAdapter<ShopTopAdapterItem>() {

    /**
     * Callback through which section helpers report user actions as ShopTopEvent values. The same
     * instance reaches a helper twice: once through bindEventListener at holder creation and again
     * through bind on each rebind.
     */
    interface EventTriggerListener {
        fun onTrigger(event: ShopTopEvent)
    }

    /**
     * Kept on the adapter rather than in the items because holders consult it at bind time. A null
     * value is allowed and is read as "no shop announcement" in bindData.
     */
    var shopTopResponse: ShopTopResponse? = null
        set(value) {
            field = value
            // A full refresh makes every visible holder run bindData again, so their tracking
            // positions are recomputed against the new shopInfo. Items are not replaced here.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // The Int returned here comes back as viewType in onCreateViewHolder, where
        // ShopTopViewType.fromValue turns it back into a type. Those two mappings must stay in
        // step, or rows fall through to the super fallback.
        return getItem(position).viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders built from the ViewHolder class below are bound here. A holder produced by
        // the super fallback in onCreateViewHolder receives no data from this method.
        if (holder is ViewHolder<*, *>) {
            holder.bindData(getItem(position))
        }
    }

    @Suppress("detekt.ComplexMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is taken from the parent's context, so layouts pick up the RecyclerView's
        // theme.
        val inflater = LayoutInflater.from(parent.context)
        // Several section types share one layout and differ only in their helper. The text list
        // layout serves Link, Notice and Footer. The banner list layout serves both banner sizes.
        // The image list layout serves all four image variants. The item list layout serves
        // featured items, both in-shop category orientations and both item list orientations. Any
        // value not matched here is delegated to SimpleAdapter's own onCreateViewHolder.
        return when (ShopTopViewType.fromValue(viewType)) {
            is ShopTopViewType.ShopAnnouncement -> ShopAnnouncementViewHolder(inflater, parent)
            is ShopTopViewType.RankingFlick -> RankingFlickViewHolder(inflater, parent)
            is ShopTopViewType.RankingGrid -> RankingGridViewHolder(inflater, parent)
            is ShopTopViewType.ItemReviews -> ItemReviewsViewHolder(inflater, parent)
            is ShopTopViewType.Title -> TitleViewHolder(inflater, parent)
            is ShopTopViewType.Text -> TextViewHolder(inflater, parent)
            is ShopTopViewType.Link -> LinkViewHolder(inflater, parent)
            is ShopTopViewType.Notice -> NoticeViewHolder(inflater, parent)
            is ShopTopViewType.BannerSmall -> BannerSmallViewHolder(inflater, parent)
            is ShopTopViewType.BannerLarge -> BannerLargeViewHolder(inflater, parent)
            is ShopTopViewType.ImageSmallHorizontal -> ImageSmallHorizontalViewHolder(inflater, parent)
            is ShopTopViewType.ImageSmallVertical -> ImageSmallVerticalViewHolder(inflater, parent)
            is ShopTopViewType.ImageLargeHorizontal -> ImageLargeHorizontalViewHolder(inflater, parent)
            is ShopTopViewType.ImageLargeVertical -> ImageLargeVerticalViewHolder(inflater, parent)
            is ShopTopViewType.FeaturedItems -> FeaturedItemsViewHolder(inflater, parent)
            is ShopTopViewType.InShopCategoryHorizontal ->
                InShopCategoryHorizontalViewHolder(inflater, parent)

            is ShopTopViewType.InShopCategoryVertical -> InShopCategoryVerticalViewHolder(inflater, parent)
            is ShopTopViewType.Footer -> FooterViewHolder(inflater, parent)
            is ShopTopViewType.ItemListVertical -> ItemListVerticalViewHolder(inflater, parent)
            is ShopTopViewType.ItemListHorizontal -> ItemListHorizontalViewHolder(inflater, parent)
            is ShopTopViewType.Error -> ErrorViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Generic holder tying one binding type to a helper that accepts that binding, so each
     * subclass only supplies a layout id and a fresh helper. Because the helper is created per
     * holder, any state it keeps, such as position, belongs to that holder and moves with it when
     * RecyclerView recycles the holder for another item.
     */
    open inner class ViewHolder<Binding : ViewDataBinding, ViewHelper : ShopTopBaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        protected val viewHelper: ViewHelper,
        protected val binding: Binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    ) : BaseAdapter<ShopTopAdapterItem>.BaseViewHolder<ShopTopAdapterItem>(binding.root) {

        init {
            // Runs once per holder, before any bindData. Listeners the helper attaches here
            // therefore persist across rebinds, while bind receives the listener again for
            // per-item wiring.
            viewHelper.bindEventListener(binding, eventTriggerListener)
        }

        /**
         * The item is passed through to the helper unchanged.
         */
        override fun bindData(data: ShopTopAdapterItem) {
            // The base holder is told about the item first, so its own state matches the item
            // before the helper binds the views.
            super.bindData(data)
            // The shop announcement is not counted in the tracking position
            val hasShopAnnouncement = shopTopResponse?.shopInfo?.hasShopAnnouncement() ?: false
            // Tracking positions count from 1 over the non-announcement rows. With an announcement
            // at adapter position 0, the next row at position 1 keeps 1. Without one, the first
            // row at position 0 becomes 1. The announcement row itself gets 0.
            val positionForTracking =
                if (hasShopAnnouncement) {
                    // absoluteAdapterPosition is read at bind time. It can be
                    // RecyclerView.NO_POSITION if the holder is no longer attached to an adapter
                    // position.
                    absoluteAdapterPosition
                } else {
                    absoluteAdapterPosition + 1
                }
            // The helper is bound before position is assigned. During bind it still sees the value
            // from this holder's previous item, or its initial value on the first bind.
            viewHelper.bind(binding, eventTriggerListener, data)
            viewHelper.position = positionForTracking
        }

        /**
         * Lets the screen ask a visible row to report its appearance. The sent flag is owned by
         * the caller and only passed through: the helper decides from containerRect whether the
         * row counts as visible and reports any change through onAppearTrackingUpdated, so the
         * caller can store it and avoid sending twice.
         */
        fun sendAppearTracking(
            containerRect: Rect,
            shopUrl: String?,
            shopId: Long?,
            appearTrackingSent: Boolean,
            onAppearTrackingUpdated: (Boolean) -> Unit
        ) {
            // Supplies the holder's own binding and the adapter-wide ratTracker, so callers need
            // only the screen-level values such as the shop URL and shop id, either of which may
            // be null.
            viewHelper.trackAppearIfVisible(
                binding = binding,
                ratTracker = ratTracker,
                containerRect = containerRect,
                shopUrl = shopUrl,
                shopId = shopId,
                appearTrackingSent = appearTrackingSent,
                onAppearTrackingUpdated = onAppearTrackingUpdated
            )
        }

        /**
         * Forwards the screen's pause to the helper's attach step (the flicking sections stop
         * their auto-scroll there). The caller decides which holders receive it.
         */
        fun onPause() {
            viewHelper.onAttach(binding)
        }

        /**
         * Hands the helper its detach step with no binding. Whatever the helper releases there
         * does not depend on the views of this holder.
         */
        fun onDestroy() {
            viewHelper.onDetach()
        }

        /**
         * Forwards the screen's resume, when the holder appears again, to the helper's recycle
         * step (the flicking sections restart their auto-scroll there).
         */
        fun onAppear() {
            viewHelper.onRecycle(binding)
        }
    }

    /**
     * Each subclass below binds one layout to one newly constructed helper. The binding type
     * parameter must match the generated binding class of that layout, or the default
     * DataBindingUtil.inflate result fails the cast.
     */
    inner class ShopAnnouncementViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionShopAnnouncementBinding, ShopAnnouncementViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_shop_announcement,
            viewHelper = ShopAnnouncementViewHelper()
        )

    /**
     * The ranking flick and ranking grid sections each have a dedicated layout, unlike the
     * list-style sections further down.
     */
    inner class RankingFlickViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionRankingFlickBinding, RankingFlickViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_ranking_flick,
            viewHelper = RankingFlickViewHelper()
        )

    inner class RankingGridViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionRankingGridBinding, RankingGridViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_ranking_grid,
            viewHelper = RankingGridViewHelper()
        )

    inner class ItemReviewsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionItemReviewsBinding, ItemReviewsViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_item_reviews,
            viewHelper = ItemReviewsViewHelper()
        )

    inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionTitleBinding, TitleViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_title,
            viewHelper = TitleViewHelper()
        )

    inner class TextViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionTextBinding, TextViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_text,
            viewHelper = TextViewHelper()
        )

    /**
     * Link, Notice and Footer all inflate the same text list layout. Only the helper decides what
     * those rows show and how they react, so layout changes affect all three.
     */
    inner class LinkViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionTextListBinding, LinkViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_text_list,
            viewHelper = LinkViewHelper()
        )

    inner class NoticeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionTextListBinding, NoticeViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_text_list,
            viewHelper = NoticeViewHelper()
        )

    /**
     * Both banner sizes use one banner list layout. Sizing is left to the small or large helper.
     */
    inner class BannerSmallViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionBannerListBinding, BannerSmallViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_banner_list,
            viewHelper = BannerSmallViewHelper()
        )

    inner class BannerLargeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionBannerListBinding, BannerLargeViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_banner_list,
            viewHelper = BannerLargeViewHelper()
        )

    /**
     * The four image holders share the image list layout, and their helpers alone choose small or
     * large and the orientation. Changing the layout's structure means checking all four helpers.
     */
    inner class ImageSmallHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionImageListBinding, ImageSmallHorizontalViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_image_list,
            viewHelper = ImageSmallHorizontalViewHelper()
        )

    inner class ImageSmallVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionImageListBinding, ImageSmallVerticalViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_image_list,
            viewHelper = ImageSmallVerticalViewHelper()
        )

    inner class ImageLargeHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionImageListBinding, ImageLargeHorizontalViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_image_list,
            viewHelper = ImageLargeHorizontalViewHelper()
        )

    inner class ImageLargeVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionImageListBinding, ImageLargeVerticalViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_image_list,
            viewHelper = ImageLargeVerticalViewHelper()
        )

    /**
     * Featured items, both in-shop category variants and both item list variants all inflate the
     * item list layout, so they share ItemShopTopSectionItemListBinding.
     */
    inner class FeaturedItemsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionItemListBinding, FeaturedItemListViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_item_list,
            viewHelper = FeaturedItemListViewHelper()
        )

    inner class InShopCategoryHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionItemListBinding, InShopCategoryHorizontalViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_item_list,
            viewHelper = InShopCategoryHorizontalViewHelper()
        )

    inner class InShopCategoryVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionItemListBinding, InShopCategoryVerticalViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_item_list,
            viewHelper = InShopCategoryVerticalViewHelper()
        )

    inner class ItemListVerticalViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionItemListBinding, ItemListVerticalViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_item_list,
            viewHelper = ItemListVerticalViewHelper()
        )

    inner class ItemListHorizontalViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionItemListBinding, ItemListHorizontalViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_item_list,
            viewHelper = ItemListHorizontalViewHelper()
        )

    /**
     * The footer reuses the text list binding, like Link and Notice, rather than having a layout
     * of its own.
     */
    inner class FooterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ItemShopTopSectionTextListBinding, FooterViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.item_shop_top_section_text_list,
            viewHelper = FooterViewHelper()
        )

    /**
     * The error row is the only holder here whose layout is a widget layout rather than an item
     * section layout. It still gets the same listener wiring and tracking-position logic as every
     * other row.
     */
    inner class ErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ViewHolder<ShopTopWidgetErrorBinding, ErrorViewHelper>(
            inflater = inflater,
            parent = parent,
            layoutResId = R.layout.shop_top_widget_error,
            viewHelper = ErrorViewHelper()
        )
}
