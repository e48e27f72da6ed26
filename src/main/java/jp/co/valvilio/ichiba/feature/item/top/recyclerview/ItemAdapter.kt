/*
 * Drives an item detail screen as a RecyclerView whose rows are sections, each identified by an
 * ItemViewType value held in the SimpleAdapter list. onCreateViewHolder maps a view type back to
 * its enum and builds a holder that inflates its own view binding and pairs it with a section
 * helper. ViewBindingHolder forwards setup, update, bind, unbind, recycle and visibility checks to
 * that helper. The adapter's detailInfo, initState and eventTriggerListener are shared by all
 * holders: each update reads detailInfo and initState at call time. Some holders also take
 * activity results, bookmark changes, coupons or URLs and hand them to their helper.
 */
package jp.co.valvilio.ichiba.feature.item.top.recyclerview

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.feature.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.Coupons
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActivityResultHandler
import unnamed.BigBannerBinding
import unnamed.BigBannerHelper
import unnamed.BookmarkType
import unnamed.BookmarkableHolder
import unnamed.BtoBinding
import unnamed.BtoHelper
import unnamed.BundleRecommendBinding
import unnamed.BundleRecommendHelper
import unnamed.CardCampaignBinding
import unnamed.CardCampaignHelper
import unnamed.CouponListBinding
import unnamed.CouponListHelper
import unnamed.CouponListener
import unnamed.EventTrigger
import unnamed.InventoryBinding
import unnamed.InventoryHelper
import unnamed.ItemCategoryBinding
import unnamed.ItemCategoryHelper
import unnamed.MailInquiryBinding
import unnamed.MailInquiryHelper
import unnamed.MakerCreativeBinding
import unnamed.MakerCreativeHelper
import unnamed.MedicineItemDescriptionHelper
import unnamed.NormalItemDescriptionBinding
import unnamed.NormalItemDescriptionHelper
import unnamed.PcViewAndReportBinding
import unnamed.PcViewAndReportHelper
import unnamed.PriceAndPointsBinding
import unnamed.PriceAndPointsHelper
import unnamed.RecommendationsBinding
import unnamed.RecommendationsHelper
import unnamed.ReviewBinding
import unnamed.ReviewHelper
import unnamed.SectionViewHelper
import unnamed.ShareBinding
import unnamed.ShareHelper
import unnamed.ShippingBinding
import unnamed.ShippingHelper
import unnamed.ShopAnnouncementBinding
import unnamed.ShopAnnouncementHelper
import unnamed.ShopBannerSmallBinding
import unnamed.ShopBannerSmallFlickHelper
import unnamed.ShopBannerSmallListHelper
import unnamed.ShopCalendarBinding
import unnamed.ShopCalendarHelper
import unnamed.ShopInfoHelper
import unnamed.ShopMedamaBinding
import unnamed.ShopMedamaCategoryBinding
import unnamed.ShopMedamaCategoryHelper
import unnamed.ShopMedamaHelper
import unnamed.ShopRankingBinding
import unnamed.ShopRankingHelper
import unnamed.ShopSummaryBinding
import unnamed.ShopSummaryHelper
import unnamed.TopSectionBinding
import unnamed.TopSectionPresenter
import unnamed.UnitCountBinding
import unnamed.UnitCountHelper
import unnamed.UrlHolder

/**
 * eventTriggerListener is handed to every helper in setup and update, and it receives tracking and
 * section-update events. initState may be null and is passed to helpers unchanged on every update.
 * popupMenu is one shared instance, given only to ShopRankingHelper and ShopMedamaHelper.
 */
@IgnoreTestReportGenerated
class ItemAdapter(
    val eventTriggerListener: EventTriggerListener,
    val initState: ItemDetailStore?,
    val popupMenu: PopupMenu
) : SimpleAdapter<ItemViewType>() {

    /**
     * Replacing the value calls notifyDataSetChanged, so each bound holder's update runs again and
     * its helper sees the new holder. Without this, rows would keep old data until they were
     * rebound by scrolling. A null value is stored and passed on to helpers as null.
     */
    var detailInfo: ItemDetailInfoHolder? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The view type is the enum's value, which onCreateViewHolder turns back into the enum through
     * fromValue. Positions holding the same ItemViewType share one view type, so they can reuse
     * each other's holders.
     */
    override fun getItemViewType(position: Int): Int {
        return get(position).value
    }

    /**
     * Only ViewBindingHolder subclasses are updated here. A holder built by
     * super.onCreateViewHolder for an unmatched type is left unbound by this method. update
     * receives the ItemViewType stored at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewBindingHolder<*, *>) {
            holder.update(get(position))
        }
    }

    /**
     * Each branch builds a holder that inflates its own binding and creates a fresh helper, so no
     * two holders share a helper instance. A view type that matches no listed case returns
     * straight from the else branch with the superclass holder and skips the local val.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = when (ItemViewType.fromValue(viewType)) {
            ItemViewType.ShopSummarySection ->
                ShopSummarySectionHolder(inflater, parent)
            ItemViewType.TopSection ->
                TopSectionHolder(inflater, parent)
            ItemViewType.PriceAndPointsSection ->
                PriceAndPointsSectionHolder(inflater, parent)
            ItemViewType.ShippingSection ->
                ShippingSectionHolder(inflater, parent)
            ItemViewType.InventorySection ->
                InventorySectionHolder(inflater, parent)
            ItemViewType.UnitCountSection ->
                UnitCountSectionHolder(inflater, parent)
            ItemViewType.CardCampaignSection ->
                CardCampaignSectionHolder(inflater, parent)
            ItemViewType.BTOSection ->
                BtoSectionHolder(inflater, parent)
            ItemViewType.BundleRecommendSection ->
                BundleRecommendSectionHolder(inflater, parent)
            ItemViewType.MailInquirySection ->
                MailInquirySectionHolder(inflater, parent)
            ItemViewType.ShareSection ->
                ShareSectionHolder(inflater, parent)
            ItemViewType.ReviewSection ->
                ReviewSectionHolder(inflater, parent)
            ItemViewType.NormalItemDescriptionSection ->
                NormalItemDescriptionSectionHolder(inflater, parent)
            ItemViewType.MedicineItemDescriptionSection ->
                MedicineItemDescriptionSectionHolder(inflater, parent)
            ItemViewType.MakerCreativeSection ->
                MakerCreativeSectionHolder(inflater, parent)
            ItemViewType.RecommendationsSection ->
                RecommendationsSectionHolder(inflater, parent)
            ItemViewType.PcViewAndReportItem ->
                PcViewAndReportSectionHolder(inflater, parent)
            ItemViewType.BigBannerSection ->
                BigBannerSectionHolder(inflater, parent)
            ItemViewType.CouponListSection ->
                CouponListSectionHolder(inflater, parent)
            ItemViewType.ItemCategorySection ->
                ItemCategorySectionHolder(inflater, parent)
            ItemViewType.ShopAnnouncementSection ->
                ShopAnnouncementSectionHolder(inflater, parent)
            ItemViewType.ShopRankingSection ->
                ShopRankingSectionHolder(inflater, parent)
            ItemViewType.ShopCalendarSection ->
                ShopCalendarSectionHolder(inflater, parent)
            ItemViewType.ShopBannerSmallFlickSection ->
                ShopBannerSmallFlickSectionHolder(inflater, parent)
            ItemViewType.ShopBannerSmallListSection ->
                ShopBannerSmallListSectionHolder(inflater, parent)
            ItemViewType.ShopMedamaSection ->
                ShopMedamaSectionHolder(inflater, parent)
            ItemViewType.ShopMedamaCategorySection ->
                ShopMedamaCategorySectionHolder(inflater, parent)
            ItemViewType.ShopInfoSection ->
                ShopInfoSectionHolder(inflater, parent)
            else ->
                return super.onCreateViewHolder(parent, viewType)
        }
        return viewHolder
    }

    /**
     * The binding's root becomes the holder's itemView. The helper type is tied to the binding
     * type through SectionViewHelper<Binding>, so each helper call receives the exact binding it
     * was declared for. recycle, bind and unbind simply pass through to the helper with this
     * holder's binding.
     */
    @IgnoreTestReportGenerated
    open inner class ViewBindingHolder<Binding : ViewBinding, ViewHelper : SectionViewHelper<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<ItemViewType>(binding.root) {

        /**
         * Setup runs once per holder instance, when it is created, and before any update. A reused
         * holder keeps this wiring and is not set up again on later binds.
         */
        init {
            viewHelper.setup(binding, eventTriggerListener)
        }

        fun recycle() {
            viewHelper.recycle()
        }

        fun bind() {
            viewHelper.bind(binding)
        }

        fun unbind() {
            viewHelper.unbind(binding)
        }

        /**
         * The helper decides what counts as visible inside containerRect. It reports each result
         * through the lambda, which wraps the result in EventTrigger.Tracking and sends it to the
         * adapter's listener.
         */
        fun checkVisibility(containerRect: Rect) {
            viewHelper.checkVisibility(binding, containerRect) {
                eventTriggerListener.onEventTriggered(EventTrigger.Tracking(it))
            }
        }

        /**
         * super.update runs before the helper is called. The helper then reads the adapter's
         * current detailInfo and initState, not copies taken when the holder was created, so a
         * rebind after detailInfo changes picks up the new value.
         */
        override fun update(data: ItemViewType) {
            super.update(data)
            viewHelper.update(binding, eventTriggerListener, detailInfo, initState)
        }
    }

    @IgnoreTestReportGenerated
    inner class ShopSummarySectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShopSummaryBinding, ShopSummaryHelper>(
        binding = ShopSummaryBinding.inflate(inflater, parent, false),
        viewHelper = ShopSummaryHelper()
    )

    /**
     * Top section holder that forwards activity results to its presenter and redraws the bookmark
     * state when an item bookmark changes.
     */
    @IgnoreTestReportGenerated
    inner class TopSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<TopSectionBinding, TopSectionPresenter>(
        binding = TopSectionBinding.inflate(inflater, parent, false),
        viewHelper = TopSectionPresenter()
    ), ActivityResultHandler, BookmarkableHolder {

        override fun onActivityResult(resultCode: Int, data: Intent?) {
            viewHelper.onActivityResult(resultCode, data)
        }

        /**
         * Only BookmarkType.Item refreshes this section. Shop bookmark changes are ignored here
         * and are handled by ShopInfoSectionHolder.
         */
        override fun onBookmarkChanged(type: BookmarkType) {
            if (type is BookmarkType.Item) {
                viewHelper.updateBookmark(binding)
            }
        }
    }

    @IgnoreTestReportGenerated
    inner class ShippingSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShippingBinding, ShippingHelper>(
        binding = ShippingBinding.inflate(inflater, parent, false),
        viewHelper = ShippingHelper()
    ) {
        /**
         * Rebinds shipping info with a given SKU outside the normal update path.
         * InventorySectionHolder reaches it through an UpdateSection event, passing the adapter's
         * detailInfo and the SKU reported by the inventory helper.
         */
        fun bindShippingInfo(data: ItemDetailInfoHolder?, sku: String?) {
            viewHelper.bindShippingInfo(binding, data, sku)
        }
    }

    /**
     * Holder for the unit count section, which also accepts activity results and forwards them
     * unchanged to its helper.
     */
    @IgnoreTestReportGenerated
    inner class UnitCountSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<UnitCountBinding, UnitCountHelper>(
        binding = UnitCountBinding.inflate(inflater, parent, false),
        viewHelper = UnitCountHelper()
    ), ActivityResultHandler {

        /**
         * resultCode and data, including a null data, go to the helper as received.
         */
        override fun onActivityResult(resultCode: Int, data: Intent?) {
            viewHelper.onActivityResult(resultCode, data)
        }
    }

    @IgnoreTestReportGenerated
    inner class CardCampaignSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<CardCampaignBinding, CardCampaignHelper>(
        binding = CardCampaignBinding.inflate(inflater, parent, false),
        viewHelper = CardCampaignHelper()
    )

    @IgnoreTestReportGenerated
    inner class BtoSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<BtoBinding, BtoHelper>(
        binding = BtoBinding.inflate(inflater, parent, false),
        viewHelper = BtoHelper()
    )

    @IgnoreTestReportGenerated
    inner class BundleRecommendSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<BundleRecommendBinding, BundleRecommendHelper>(
        binding = BundleRecommendBinding.inflate(inflater, parent, false),
        viewHelper = BundleRecommendHelper()
    )

    @IgnoreTestReportGenerated
    inner class MailInquirySectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<MailInquiryBinding, MailInquiryHelper>(
        binding = MailInquiryBinding.inflate(inflater, parent, false),
        viewHelper = MailInquiryHelper()
    )

    @IgnoreTestReportGenerated
    inner class ShareSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShareBinding, ShareHelper>(
        binding = ShareBinding.inflate(inflater, parent, false),
        viewHelper = ShareHelper()
    ), BookmarkableHolder {

        // Like the top section, this holder reacts only to item bookmark changes and ignores shop
        // bookmark changes.
        override fun onBookmarkChanged(type: BookmarkType) {
            if (type is BookmarkType.Item) {
                viewHelper.updateBookmark(binding)
            }
        }
    }

    @IgnoreTestReportGenerated
    inner class ReviewSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ReviewBinding, ReviewHelper>(
        binding = ReviewBinding.inflate(inflater, parent, false),
        viewHelper = ReviewHelper()
    )

    @IgnoreTestReportGenerated
    inner class NormalItemDescriptionSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<NormalItemDescriptionBinding, NormalItemDescriptionHelper>(
        binding = NormalItemDescriptionBinding.inflate(inflater, parent, false),
        viewHelper = NormalItemDescriptionHelper()
    )

    /**
     * Reuses NormalItemDescriptionBinding, so medicine and normal descriptions share one layout
     * and differ only in the helper that fills it.
     */
    @IgnoreTestReportGenerated
    inner class MedicineItemDescriptionSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<NormalItemDescriptionBinding, MedicineItemDescriptionHelper>(
        binding = NormalItemDescriptionBinding.inflate(inflater, parent, false),
        viewHelper = MedicineItemDescriptionHelper()
    )

    @IgnoreTestReportGenerated
    inner class MakerCreativeSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<MakerCreativeBinding, MakerCreativeHelper>(
        binding = MakerCreativeBinding.inflate(inflater, parent, false),
        viewHelper = MakerCreativeHelper()
    )

    @IgnoreTestReportGenerated
    inner class RecommendationsSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<RecommendationsBinding, RecommendationsHelper>(
        binding = RecommendationsBinding.inflate(inflater, parent, false),
        viewHelper = RecommendationsHelper()
    )

    @IgnoreTestReportGenerated
    inner class InventorySectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<InventoryBinding, InventoryHelper>(
        binding = InventoryBinding.inflate(inflater, parent, false),
        viewHelper = InventoryHelper()
    ), ActivityResultHandler {

        // The helper gets a callback to run once it has a result. That callback sends an
        // UpdateSection event whose first lambda selects holders whose itemViewType equals
        // ShippingSection's value. Its second lambda safe-casts the holder to
        // ShippingSectionHolder and calls bindShippingInfo, so a matching holder of another class
        // is skipped without error. detailInfo is read when the callback runs, not when the result
        // arrives.
        override fun onActivityResult(resultCode: Int, data: Intent?) {
            viewHelper.onActivityResult(resultCode, data) {
                // Pushes the chosen SKU to the shipping section holder
                eventTriggerListener.onEventTriggered(EventTrigger.UpdateSection(
                    { viewHolder ->
                        viewHolder.itemViewType == ItemViewType.ShippingSection.value
                    },
                    { viewHolder ->
                        (viewHolder as? ShippingSectionHolder)?.bindShippingInfo(detailInfo, it)
                    }
                ))
            }
        }
    }

    @IgnoreTestReportGenerated
    inner class PriceAndPointsSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<PriceAndPointsBinding, PriceAndPointsHelper>(
        binding = PriceAndPointsBinding.inflate(inflater, parent, false),
        viewHelper = PriceAndPointsHelper()
    )

    /**
     * Created for ItemViewType.PcViewAndReportItem. Apart from the standard helper forwarding in
     * ViewBindingHolder, it has no extra callbacks.
     */
    inner class PcViewAndReportSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<PcViewAndReportBinding, PcViewAndReportHelper>(
        binding = PcViewAndReportBinding.inflate(inflater, parent, false),
        viewHelper = PcViewAndReportHelper()
    )

    @IgnoreTestReportGenerated
    inner class BigBannerSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<BigBannerBinding, BigBannerHelper>(
        binding = BigBannerBinding.inflate(inflater, parent, false),
        viewHelper = BigBannerHelper()
    )

    @IgnoreTestReportGenerated
    inner class CouponListSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<CouponListBinding, CouponListHelper>(
        binding = CouponListBinding.inflate(inflater, parent, false),
        viewHelper = CouponListHelper()
    ), CouponListener {

        /**
         * The coupon list is passed to the helper as received, whether it is empty or not. This
         * holder does not rebind its binding itself.
         */
        override fun onCouponsUpdated(coupons: List<Coupons>) {
            viewHelper.updateCoupons(coupons)
        }
    }

    @IgnoreTestReportGenerated
    inner class ItemCategorySectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ItemCategoryBinding, ItemCategoryHelper>(
        binding = ItemCategoryBinding.inflate(inflater, parent, false),
        viewHelper = ItemCategoryHelper()
    ), UrlHolder {

        /**
         * A null url is forwarded unchanged, and the helper decides how to handle it.
         */
        override fun updateUrl(url: String?) {
            viewHelper.updateUrl(url)
        }
    }

    /**
     * The helper receives the adapter's single popupMenu, so every ranking holder shares one menu
     * instance. The class is open, so it can be subclassed.
     */
    @IgnoreTestReportGenerated
    open inner class ShopRankingSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShopRankingBinding, ShopRankingHelper>(
        binding = ShopRankingBinding.inflate(inflater, parent, false),
        viewHelper = ShopRankingHelper(popupMenu)
    )

    @IgnoreTestReportGenerated
    inner class ShopCalendarSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShopCalendarBinding, ShopCalendarHelper>(
        binding = ShopCalendarBinding.inflate(inflater, parent, false),
        viewHelper = ShopCalendarHelper()
    )

    /**
     * The flick and list variants inflate the same ShopBannerSmallBinding layout. Which one is
     * created depends on the view type, and each gets its own helper.
     */
    @IgnoreTestReportGenerated
    inner class ShopBannerSmallFlickSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShopBannerSmallBinding, ShopBannerSmallFlickHelper>(
        binding = ShopBannerSmallBinding.inflate(inflater, parent, false),
        viewHelper = ShopBannerSmallFlickHelper()
    )

    /**
     * Same layout as the flick variant, but ShopBannerSmallListHelper fills it.
     */
    @IgnoreTestReportGenerated
    inner class ShopBannerSmallListSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShopBannerSmallBinding, ShopBannerSmallListHelper>(
        binding = ShopBannerSmallBinding.inflate(inflater, parent, false),
        viewHelper = ShopBannerSmallListHelper()
    )

    /**
     * Like the ranking holder, this open class gets the shared popupMenu through its helper.
     */
    @IgnoreTestReportGenerated
    open inner class ShopMedamaSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShopMedamaBinding, ShopMedamaHelper>(
        binding = ShopMedamaBinding.inflate(inflater, parent, false),
        viewHelper = ShopMedamaHelper(popupMenu)
    )

    @IgnoreTestReportGenerated
    inner class ShopMedamaCategorySectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShopMedamaCategoryBinding, ShopMedamaCategoryHelper>(
        binding = ShopMedamaCategoryBinding.inflate(inflater, parent, false),
        viewHelper = ShopMedamaCategoryHelper()
    )

    /**
     * Reuses ShopSummaryBinding with a different helper, so the shop info and shop summary
     * sections share one layout.
     */
    @IgnoreTestReportGenerated
    inner class ShopInfoSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShopSummaryBinding, ShopInfoHelper>(
        binding = ShopSummaryBinding.inflate(inflater, parent, false),
        viewHelper = ShopInfoHelper()
    ), BookmarkableHolder {

        // Only BookmarkType.Shop refreshes this section. This is the counterpart of the item-only
        // checks in the top and share sections.
        override fun onBookmarkChanged(type: BookmarkType) {
            if (type is BookmarkType.Shop) {
                viewHelper.updateBookmark(binding)
            }
        }
    }

    @IgnoreTestReportGenerated
    inner class ShopAnnouncementSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ViewBindingHolder<ShopAnnouncementBinding, ShopAnnouncementHelper>(
        binding = ShopAnnouncementBinding.inflate(inflater, parent, false),
        viewHelper = ShopAnnouncementHelper()
    )

    /**
     * One sink for all events raised by this adapter: the Tracking events from checkVisibility,
     * the UpdateSection event from the inventory holder, and whatever helpers emit with the
     * listener they receive in setup and update.
     */
    interface EventTriggerListener {
        fun onEventTriggered(event: EventTrigger)
    }
}
