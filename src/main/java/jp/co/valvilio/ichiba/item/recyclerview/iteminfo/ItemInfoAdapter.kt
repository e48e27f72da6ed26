/*
 * Turns a list of item-detail sections into RecyclerView rows. Each entry's ItemViewType picks one
 * inner view holder, which inflates its layout through data binding and hands the typed binding to
 * a section-specific view helper. On every bind the helper receives the one shared itemDetailInfo
 * together with the adapter's event listener, tracker and initial store state, so all sections
 * render from the same data object. Sections do not call each other directly: the inventory
 * section reaches the shipping section by sending a DispatchEventToSections event through the
 * listener, which carries a filter and an action to apply to matching holders.
 */
package jp.co.valvilio.ichiba.item.recyclerview.iteminfo

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import java8.util.function.Consumer
import java8.util.function.Predicate

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBtoSectionBinding
import jp.co.valvilio.android.databinding.ItemBundleRecommendSectionBinding
import jp.co.valvilio.android.databinding.ItemCardCampaignSectionBinding
import jp.co.valvilio.android.databinding.ItemCategorySectionBinding
import jp.co.valvilio.android.databinding.ItemCouponListSectionBinding
import jp.co.valvilio.android.databinding.ItemDetailDescriptionSectionBinding
import jp.co.valvilio.android.databinding.ItemInventorySectionBinding
import jp.co.valvilio.android.databinding.ItemMailInquiryMenuSectionBinding
import jp.co.valvilio.android.databinding.ItemMakerCreativeSectionBinding
import jp.co.valvilio.android.databinding.ItemPcViewSectionBinding
import jp.co.valvilio.android.databinding.ItemPricePointsSectionBinding
import jp.co.valvilio.android.databinding.ItemRecommedationsSectionBinding
import jp.co.valvilio.android.databinding.ItemReviewSectionBinding
import jp.co.valvilio.android.databinding.ItemShareSectionBinding
import jp.co.valvilio.android.databinding.ItemShippingSectionBinding
import jp.co.valvilio.android.databinding.ItemTopBarSectionBinding
import jp.co.valvilio.android.databinding.ItemTopSectionBinding
import jp.co.valvilio.android.databinding.ItemUnitCountSectionBinding
import jp.co.valvilio.android.databinding.ShopBigBannersSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.banners.bigbanner.BigBannerViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.bto.BtoViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.bundlerecommend.BundleRecommendViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.cardcampaign.CardCampaignViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.coupon.CouponListViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.description.MedicineDescriptionViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.description.NormalDescriptionViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.InventoryViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.ItemCategoryViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.makercreative.MakerCreativeViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.pcview.PcViewAndReportItemViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.PriceAndPointsViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.recommendation.RecommendationsViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.requestenquiry.MailInquiryViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.review.ReviewViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.share.ShareViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shipping.ShippingViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.ItemTopViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.topbar.ItemTopBarViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.unit.UnitCountViewHelper
import jp.co.valvilio.ichiba.item.rat.RatInfoEvent
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * ratTracker may be null, and then tracking calls are skipped. initState is passed unchanged to
 * every helper's bind. eventTriggerListener is the only outlet any section has for raising events.
 */
class ItemInfoAdapter(
    val ratTracker: RatTracker?,
    val eventTriggerListener: EventTriggerListener,
    val initState: ItemDetailStore?
) :
    SimpleAdapter<ItemViewType>() {

    /**
     * Every holder reads this one field when it binds, so assigning it, even the same value or
     * null, refreshes all rows at once rather than only the sections that changed.
     */
    var itemDetailInfo: ItemDetailInfoHolder? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * getItem returns the ItemViewType stored at this position, and its sectionType int serves as
     * the view type. onCreateViewHolder turns it back with fromViewType, so the two must
     * round-trip for every section.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).sectionType
    }

    /**
     * Only holders of the shared base class are bound. Other holders, such as the one created for
     * Empty, are left as they are. itemDetailInfo is passed even while it is still null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemInfoBaseListViewHolder<*, *>) {
            holder.bind(itemDetailInfo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A fresh inflater is taken from the parent's context on each call, so layouts inherit
        // that context's theme.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // This when is used as a value and has no else branch, so the compiler requires it to
        // cover every ItemViewType. Adding a section type therefore fails to build until it gets a
        // holder here.
        return when (ItemViewType.fromViewType(viewType)) {
            // Empty has no section layout and falls back to SimpleAdapter's default holder.
            ItemViewType.Empty -> super.onCreateViewHolder(parent, viewType)
            ItemViewType.TopBarSection -> TopBarViewHolder(inflater, parent)
            ItemViewType.TopSection -> TopViewHolder(inflater, parent)
            ItemViewType.PriceAndPointsSection -> PriceAndPointsViewHolder(
                inflater,
                parent
            )
            ItemViewType.ShippingSection -> ShippingViewHolder(inflater, parent)
            ItemViewType.InventorySection -> InventoryViewHolder(inflater, parent)
            ItemViewType.UnitCountSection -> UnitCountViewHolder(inflater, parent)
            ItemViewType.CardCampaignSection -> CardCampaignViewHolder(inflater, parent)
            ItemViewType.BTOSection -> BtoSectionViewHolder(inflater, parent)
            ItemViewType.BundleRecommendSection -> BundleRecommendViewHolder(
                inflater,
                parent
            )
            ItemViewType.MailInquirySection -> MailInquiryViewHolder(inflater, parent)
            ItemViewType.ShareSection -> ShareViewHolder(inflater, parent)
            ItemViewType.ReviewSection -> ReviewViewHolder(inflater, parent)
            // The normal and medicine descriptions share one layout and binding class and differ
            // only in the helper that fills them.
            ItemViewType.NormalItemDescriptionSection ->
                NormalItemDescriptionViewHolder(inflater, parent)
            ItemViewType.MedicineItemDescriptionSection -> MedicineDescriptionViewHolder(
                inflater,
                parent
            )
            ItemViewType.MakerCreativeSection -> MakerCreativeViewHolder(inflater, parent)
            ItemViewType.RecommendationsSection -> RecommendItemsViewHolder(
                inflater,
                parent
            )
            ItemViewType.PcViewAndReportItem -> PcReviewViewHolder(inflater, parent)
            ItemViewType.BigBannerSection -> BigBannerViewHolder(inflater, parent)
            ItemViewType.CouponListSection -> CouponListViewHolder(inflater, parent)
            ItemViewType.ItemCategorySection -> ItemCategoryViewHolder(inflater, parent)
        }
    }

    /**
     * Generic over the binding and its matching helper, so subclasses get typed access to both. It
     * is an inner class so that it can read the adapter's listener, tracker, initState and current
     * itemDetailInfo.
     */
    open inner class ItemInfoBaseListViewHolder<Binding : ViewDataBinding, ViewHelper : BaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        val viewHelper: ViewHelper,
        val binding: Binding =
            // By default the layout is inflated through data binding
            DataBindingUtil.inflate(
                inflater,
                layoutResId,
                parent,
                false
            ),
    ) : BaseViewHolder<ItemDetailInfoHolder>(binding.root) {

        /**
         * Runs once per holder when it is created, before any bind. Because holders are recycled
         * across bindings, per-item work belongs in bind, not here.
         */
        init {
            viewHelper.initialize(binding)
        }

        /**
         * A null holder does not overwrite the item stored by BaseViewHolder, so the last non-null
         * item is kept. The helper is still called with null and must cope with it, for example
         * before any data has loaded.
         */
        open fun bind(holder: ItemDetailInfoHolder?) {
            if (holder != null) {
                super.setItem(holder)
            }
            viewHelper.bind(
                binding, eventTriggerListener, ratTracker,
                holder, initState
            )
        }

        /**
         * Hands cleanup of this row's binding to its helper; the adapter itself never calls it.
         */
        open fun unbind() {
            viewHelper.unbind(binding)
        }

        /**
         * Runs the given block with the typed binding as receiver, for example holder.applyBinding
         * { root.visibility = View.GONE }, without exposing the cast to callers.
         */
        fun applyBinding(binder: Binding.() -> Unit) {
            binding.binder()
        }

        /**
         * Returns silently when there is no tracker or no item data yet. It uses the adapter-wide
         * itemDetailInfo, not the item last stored through setItem.
         */
        fun trackRatEvent(ratInfoEvent: RatInfoEvent) {
            if (ratTracker == null) return
            val holder = itemDetailInfo ?: return
            viewHelper.trackRatEvent(ratTracker, ratInfoEvent, holder)
        }

        /**
         * Passes the visible container bounds to the helper along with the possibly null tracker,
         * so the helper can judge how much of the section is on screen.
         */
        fun updateContainerRect(containerRect: Rect) {
            viewHelper.updateContainerRect(binding, ratTracker, containerRect)
        }
    }

    /**
     * Each concrete holder fixes its layout resource and creates its own helper instance, so
     * helper state is never shared between two holders, even holders of the same section type.
     */
    inner class TopBarViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemTopBarSectionBinding, ItemTopBarViewHelper>
            (inflater, parent, R.layout.item_top_bar_section, ItemTopBarViewHelper())

    /**
     * Implements ActivityResult so that results from screens started by this section can be routed
     * back to its helper.
     */
    inner class TopViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ItemInfoBaseListViewHolder<ItemTopSectionBinding, ItemTopViewHelper>
        (inflater, parent, R.layout.item_top_section, ItemTopViewHelper()), ActivityResult {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    inner class ShippingViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemShippingSectionBinding, ShippingViewHelper>
            (inflater, parent, R.layout.item_shipping_section, ShippingViewHelper()) {
        /**
         * Lets another section push a new shipping value into this row without a full rebind. The
         * inventory section calls it through a dispatched event.
         */
        fun updateShipping(holder: ItemDetailInfoHolder?, shipping: String?) {
            viewHelper.updateShipping(binding, holder, shipping)
        }
    }

    inner class UnitCountViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemUnitCountSectionBinding, UnitCountViewHelper>
            (inflater, parent, R.layout.item_unit_count_section, UnitCountViewHelper()),
        ActivityResult {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    inner class CardCampaignViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemCardCampaignSectionBinding, CardCampaignViewHelper>
            (inflater, parent, R.layout.item_card_campaign_section, CardCampaignViewHelper())

    inner class BtoSectionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemBtoSectionBinding, BtoViewHelper>
            (inflater, parent, R.layout.item_bto_section, BtoViewHelper())

    inner class BundleRecommendViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemBundleRecommendSectionBinding, BundleRecommendViewHelper>
            (
            inflater,
            parent,
            R.layout.item_bundle_recommend_section,
            BundleRecommendViewHelper()
        )

    inner class MailInquiryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemMailInquiryMenuSectionBinding, MailInquiryViewHelper>
            (inflater, parent, R.layout.item_mail_inquiry_menu_section, MailInquiryViewHelper()),
        ActivityResult {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    inner class ShareViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemShareSectionBinding, ShareViewHelper>
            (inflater, parent, R.layout.item_share_section, ShareViewHelper())

    inner class ReviewViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemReviewSectionBinding, ReviewViewHelper>
            (inflater, parent, R.layout.item_review_section, ReviewViewHelper())

    inner class NormalItemDescriptionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemDetailDescriptionSectionBinding, NormalDescriptionViewHelper>
            (inflater,
            parent,
            R.layout.item_detail_description_section,
            NormalDescriptionViewHelper())

    /**
     * Uses the same binding class and layout as NormalItemDescriptionViewHolder; only the helper
     * differs.
     */
    inner class MedicineDescriptionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemDetailDescriptionSectionBinding, MedicineDescriptionViewHelper>
            (
            inflater,
            parent,
            R.layout.item_detail_description_section,
            MedicineDescriptionViewHelper()
        )

    inner class MakerCreativeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemMakerCreativeSectionBinding, MakerCreativeViewHelper>
            (inflater, parent, R.layout.item_maker_creative_section, MakerCreativeViewHelper())

    inner class RecommendItemsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemRecommedationsSectionBinding, RecommendationsViewHelper>
            (inflater, parent, R.layout.item_recommedations_section, RecommendationsViewHelper())

    /**
     * The only holder whose activity result fans out to another section.
     */
    inner class InventoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemInventorySectionBinding, InventoryViewHelper>
            (inflater, parent, R.layout.item_inventory_section, InventoryViewHelper()),
        ActivityResult {

        // The helper is given a callback that it invokes with a shipping value. When it does, the
        // value is forwarded to every shipping row through the listener. The adapter keeps no list
        // of its holders, so it cannot reach the shipping row directly and sends a filter plus an
        // action for the listener to apply instead.
        override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
            viewHelper.onActivityResult(requestCode, resultCode, data) { shipping ->
                val shippingFilter =
                    Predicate<ItemInfoBaseListViewHolder<*, *>> {
                        // itemViewType is the view type RecyclerView recorded for the holder,
                        // which is the sectionType returned by getItemViewType. So this matches
                        // exactly the rows created as ShippingViewHolder.
                        it.itemViewType == ItemViewType.ShippingSection.sectionType
                    }
                // The filter and the consumer are applied by whoever handles the event. The
                // consumer reads itemDetailInfo when it runs, not when the event is built.
                eventTriggerListener.onEvent(
                    ItemInfoEvent.DispatchEventToSections(
                        shippingFilter,
                        Consumer { holder ->
                            (holder as? ShippingViewHolder)?.updateShipping(
                                itemDetailInfo,
                                shipping
                            )
                        })
                )
            }
        }
    }

    /**
     * No activity-result or extra hooks: it only binds through its helper.
     */
    inner class PriceAndPointsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemPricePointsSectionBinding, PriceAndPointsViewHelper>(
            inflater, parent, R.layout.item_price_points_section, PriceAndPointsViewHelper()
        )

    inner class PcReviewViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemPcViewSectionBinding, PcViewAndReportItemViewHelper>
            (inflater, parent, R.layout.item_pc_view_section, PcViewAndReportItemViewHelper())

    inner class BigBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ShopBigBannersSectionBinding, BigBannerViewHelper>
            (inflater, parent, R.layout.shop_big_banners_section, BigBannerViewHelper())

    /**
     * Like the other ActivityResult holders, it forwards results unchanged to its helper.
     */
    inner class CouponListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemCouponListSectionBinding, CouponListViewHelper>
            (inflater, parent, R.layout.item_coupon_list_section, CouponListViewHelper()),
        ActivityResult {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The last section type, bound only through the base holder's generic path.
     */
    inner class ItemCategoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemCategorySectionBinding, ItemCategoryViewHelper>
            (inflater, parent, R.layout.item_category_section, ItemCategoryViewHelper())

    /**
     * A single sink for events raised by any section, including the cross-section dispatch used by
     * the inventory holder.
     */
    interface EventTriggerListener {
        fun onEvent(event: ItemInfoEvent)
    }
}
