/*
 * Turns a list of ItemViewType values into the sections of an item detail screen, one RecyclerView
 * row per section. Each section holder inflates its own data-binding layout and hands creation,
 * binding, attach/detach and tracking to a per-section view helper. All rows share the adapter's
 * itemDetailInfoHolder, ratTracker, eventTriggerListener and initState, and every bind passes them
 * to the helper. Holders that implement ActivityResult forward results to their helper. An
 * inventory result is relayed through eventTriggerListener to the shipping rows, and popupMenu
 * must be set before a shop info row is created.
 */
package jp.co.valvilio.ichiba.item.iteminfo.recyclerview

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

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
import jp.co.valvilio.android.databinding.ItemShopInfoSectionBinding
import jp.co.valvilio.android.databinding.ItemTopBarSectionBinding
import jp.co.valvilio.android.databinding.ItemTopSectionBinding
import jp.co.valvilio.android.databinding.ItemUnitCountSectionBinding
import jp.co.valvilio.android.databinding.ShopBigBannersSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.analytics.rat.RatInfoEvent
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
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.ShopInfoViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.ItemTopViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.topbar.ItemTopBarViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.unit.UnitCountViewHelper
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * ratTracker may be null; bindView and checkVisibility then receive null, and sendEventTracking
 * returns early. initState is handed unchanged to every section's bindView.
 */
class ItemInfoAdapter(
    val ratTracker: RatTracker?,
    val eventTriggerListener: EventTriggerListener,
    val initState: ItemDetailStore?
) : SimpleAdapter<ItemViewType>() {
    /**
     * Assigning this rebinds every row through notifyDataSetChanged. All holders read the same
     * instance when they bind and when they send event tracking. Null is allowed: helpers still
     * get bindView, with null data.
     */
    var itemDetailInfoHolder: ItemDetailInfoHolder? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only in ShopInfoViewHolder's init, so it must be assigned before that row is created.
     * Later assignments do not reach an existing shop info adapter.
     */
    var popupMenu: CommonPopupMenu? = null

    /**
     * Null until a ShopInfoViewHolder is created; each new one of those holders overwrites it with
     * its own helper's adapter.
     */
    var shopInfoAdapter: ShopInfoAdapter? = null

    /**
     * The row's ItemViewType value doubles as the RecyclerView view type id, and
     * onCreateViewHolder turns it back with fromValue.
     */
    override fun getItemViewType(position: Int) = getItem(position).value

    /**
     * Rows whose holder is not an ItemInfoBaseListViewHolder, such as Empty rows, are skipped
     * without binding. Section rows still bind when itemDetailInfoHolder is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemInfoBaseListViewHolder<*, *>)?.bindData(itemDetailInfoHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is used as an expression with no else branch, so adding an ItemViewType value
        // requires a branch here before this compiles.
        return when (ItemViewType.fromValue(viewType)) {
            // Falls back to SimpleAdapter's own holder; that holder is not a section holder, so
            // onBindViewHolder leaves it alone.
            ItemViewType.Empty -> super.onCreateViewHolder(parent, viewType)
            ItemViewType.TopBarSection -> TopBarViewHolder(inflater, parent)
            ItemViewType.TopSection -> TopViewHolder(inflater, parent)
            ItemViewType.PriceAndPointsSection -> PriceAndPointsViewHolder(inflater, parent)
            ItemViewType.ShippingSection -> ShippingViewHolder(inflater, parent)
            ItemViewType.InventorySection -> InventoryViewHolder(inflater, parent)
            ItemViewType.UnitCountSection -> UnitCountViewHolder(inflater, parent)
            ItemViewType.CardCampaignSection -> CardCampaignViewHolder(inflater, parent)
            ItemViewType.BTOSection -> BtoSectionViewHolder(inflater, parent)
            ItemViewType.BundleRecommendSection -> BundleRecommendViewHolder(inflater, parent)
            ItemViewType.MailInquirySection -> MailInquiryViewHolder(inflater, parent)
            ItemViewType.ShareSection -> ShareViewHolder(inflater, parent)
            ItemViewType.ReviewSection -> ReviewViewHolder(inflater, parent)
            ItemViewType.NormalItemDescriptionSection -> NormalItemDescriptionViewHolder(
                inflater,
                parent
            )
            // Uses the same layout and binding class as the normal description; only the helper
            // differs.
            ItemViewType.MedicineItemDescriptionSection -> MedicineDescriptionViewHolder(inflater, parent)
            ItemViewType.MakerCreativeSection -> MakerCreativeViewHolder(inflater, parent)
            ItemViewType.RecommendationsSection -> RecommendItemsViewHolder(inflater, parent)

            ItemViewType.PcViewAndReportItem -> PcReviewViewHolder(inflater, parent)

            ItemViewType.BigBannerSection -> BigBannerViewHolder(inflater, parent)
            ItemViewType.CouponListSection -> CouponListViewHolder(inflater, parent)
            ItemViewType.ItemCategorySection -> ItemCategoryViewHolder(inflater, parent)
            ItemViewType.ShopInfoSection -> ShopInfoViewHolder(inflater, parent)
        }
    }

    /**
     * An inner class, so every holder reads the adapter's ratTracker, eventTriggerListener,
     * initState and current itemDetailInfoHolder directly. The binding is inflated with
     * attachToRoot false because RecyclerView attaches the root itself. Each holder gets a new
     * helper instance, so any helper state lives as long as the holder and is reused when the row
     * is recycled.
     */
    open inner class ItemInfoBaseListViewHolder<Binding : ViewDataBinding, ViewHelper : BaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        val viewHelper: ViewHelper,
        val binding: Binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    ) : BaseViewHolder<ItemDetailInfoHolder>(binding.root) {
        /**
         * Runs once per holder, at creation, before any bindData. A recycled holder does not
         * repeat it.
         */
        init {
            viewHelper.onBeforeBind(binding)
        }

        /**
         * Open so that a section holder can extend the helper's post-bind step.
         */
        open fun onAfterBind() {
            viewHelper.onAfterBind(binding)
        }

        fun onAttached() {
            viewHelper.onAttached(binding)
        }

        fun onDetached() {
            viewHelper.onDetached(binding)
        }

        /**
         * Passes the holder's binding, the possibly null tracker and the container bounds; the
         * helper decides whether the row counts as visible.
         */
        fun sendAppearTracking(containerRect: Rect) {
            viewHelper.checkVisibility(binding, ratTracker, containerRect)
        }

        fun sendEventTracking(ratInfoEvent: RatInfoEvent) {
            // Does nothing when either the tracker or the adapter's current itemDetailInfoHolder
            // is null. The data sent is the adapter's current holder, not necessarily the value
            // given at the last bindData.
            viewHelper.trackRatEvent(ratTracker ?: return, ratInfoEvent, itemDetailInfoHolder ?: return)
        }

        /**
         * BaseViewHolder's bindData is called only with non-null data, so a null bind leaves its
         * earlier value in place. The helper's bindView always runs, with null included, so each
         * helper must cope with missing data.
         */
        fun bindData(data: ItemDetailInfoHolder?) {
            data?.let {
                super.bindData(data)
            }
            viewHelper.bindView(binding, eventTriggerListener, ratTracker, data, initState)
        }

        /**
         * Runs the lambda with the binding as receiver, so outside code can change this row's
         * views without reaching into viewHelper.
         */
        fun withBinding(binder: Binding.() -> Unit) {
            binder(binding)
        }
    }

    /**
     * Top bar row; it only uses the shared bind and lifecycle steps from the base holder.
     */
    inner class TopBarViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemTopBarSectionBinding, ItemTopBarViewHelper>(
            inflater,
            parent,
            R.layout.item_top_bar_section,
            ItemTopBarViewHelper()
        )

    /**
     * Implementing ActivityResult lets activity results reach this section's helper.
     */
    inner class TopViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemTopSectionBinding, ItemTopViewHelper>(
            inflater,
            parent,
            R.layout.item_top_section, ItemTopViewHelper()
        ), ActivityResult {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Besides the shared binding, exposes a SKU refresh that the inventory row uses.
     */
    inner class ShippingViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemShippingSectionBinding, ShippingViewHelper>(
            inflater,
            parent,
            R.layout.item_shipping_section,
            ShippingViewHelper()
        ) {

        /**
         * Updates only the SKU-dependent views through refreshSku; the row is not fully rebound.
         */
        fun updateShippingSku(data: ItemDetailInfoHolder?, sku: String?) {
            viewHelper.refreshSku(binding, data, sku)
        }
    }

    /**
     * Activity results for this row go to the helper's handleActivityResult.
     */
    inner class UnitCountViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemUnitCountSectionBinding, UnitCountViewHelper>(
            inflater,
            parent,
            R.layout.item_unit_count_section,
            UnitCountViewHelper()
        ), ActivityResult {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Card campaign row with only the base holder's behaviour.
     */
    inner class CardCampaignViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemCardCampaignSectionBinding, CardCampaignViewHelper>(
            inflater,
            parent,
            R.layout.item_card_campaign_section,
            CardCampaignViewHelper()
        )

    /**
     * BTO row with only the base holder's behaviour.
     */
    inner class BtoSectionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemBtoSectionBinding, BtoViewHelper>(
            inflater,
            parent,
            R.layout.item_bto_section,
            BtoViewHelper()
        )

    /**
     * Bundle recommendation row with only the base holder's behaviour.
     */
    inner class BundleRecommendViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemBundleRecommendSectionBinding, BundleRecommendViewHelper>(
            inflater,
            parent,
            R.layout.item_bundle_recommend_section,
            BundleRecommendViewHelper()
        )

    /**
     * Activity results for this row go to the helper's onRestockResult.
     */
    inner class MailInquiryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemMailInquiryMenuSectionBinding, MailInquiryViewHelper>(
            inflater,
            parent,
            R.layout.item_mail_inquiry_menu_section,
            MailInquiryViewHelper()
        ), ActivityResult {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.onRestockResult(requestCode, resultCode, data)
        }
    }

    /**
     * Share row with only the base holder's behaviour.
     */
    inner class ShareViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemShareSectionBinding, ShareViewHelper>(
            inflater,
            parent,
            R.layout.item_share_section,
            ShareViewHelper()
        )

    /**
     * Review row with only the base holder's behaviour.
     */
    inner class ReviewViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemReviewSectionBinding, ReviewViewHelper>(
            inflater,
            parent,
            R.layout.item_review_section,
            ReviewViewHelper()
        )

    /**
     * Shares item_detail_description_section with the medicine description row.
     */
    inner class NormalItemDescriptionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemDetailDescriptionSectionBinding, NormalDescriptionViewHelper>(
            inflater,
            parent,
            R.layout.item_detail_description_section,
            NormalDescriptionViewHelper()
        )

    /**
     * Same layout as the normal description; the MedicineDescriptionViewHelper decides what is
     * shown.
     */
    inner class MedicineDescriptionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemDetailDescriptionSectionBinding, MedicineDescriptionViewHelper>(
            inflater,
            parent,
            R.layout.item_detail_description_section,
            MedicineDescriptionViewHelper()
        )

    /**
     * Maker creative row with only the base holder's behaviour.
     */
    inner class MakerCreativeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemMakerCreativeSectionBinding, MakerCreativeViewHelper>(
            inflater,
            parent,
            R.layout.item_maker_creative_section,
            MakerCreativeViewHelper()
        )

    /**
     * Recommendations row with only the base holder's behaviour.
     */
    inner class RecommendItemsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemRecommedationsSectionBinding, RecommendationsViewHelper>(
            inflater,
            parent,
            R.layout.item_recommedations_section,
            RecommendationsViewHelper()
        )

    /**
     * The inventory row is the only holder here that drives another section: a SKU chosen through
     * its activity result is sent on to the shipping rows.
     */
    inner class InventoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemInventorySectionBinding, InventoryViewHelper>(
            inflater,
            parent,
            R.layout.item_inventory_section,
            InventoryViewHelper()
        ), ActivityResult {
        // The helper calls the lambda with a SKU. The lambda sends a DispatchEventToSections whose
        // first function selects holders with the shipping view type and whose second refreshes
        // them with the adapter's current itemDetailInfoHolder. The safe cast means a selected
        // holder that is not a ShippingViewHolder is left untouched.
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.onActivityForResults(requestCode, resultCode, data) { sku -> // Pass the sku on to the shipping section
                eventTriggerListener.onEvent(
                    ItemInfoEvent.DispatchEventToSections(
                        { holder ->

                            holder.itemViewType ==
                                ItemViewType.ShippingSection.value

                        }, { holder ->
                            (holder as? ShippingViewHolder)?.updateShippingSku(
                                itemDetailInfoHolder,
                                sku
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Price and points row with only the base holder's behaviour.
     */
    inner class PriceAndPointsViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemPricePointsSectionBinding, PriceAndPointsViewHelper>(
            inflater,
            parent,
            R.layout.item_price_points_section,
            PriceAndPointsViewHelper()
        )

    /**
     * PC view and report row with only the base holder's behaviour.
     */
    inner class PcReviewViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemPcViewSectionBinding, PcViewAndReportItemViewHelper>(
            inflater,
            parent,
            R.layout.item_pc_view_section,
            PcViewAndReportItemViewHelper()
        )

    /**
     * Big banner row; it uses the shop layout and binding rather than an item_ one.
     */
    inner class BigBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ShopBigBannersSectionBinding, BigBannerViewHelper>(
            inflater,
            parent,
            R.layout.shop_big_banners_section,
            BigBannerViewHelper()
        )

    /**
     * Activity results for this row go to the helper's handleCouponResult.
     */
    inner class CouponListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemCouponListSectionBinding, CouponListViewHelper>(
            inflater,
            parent,
            R.layout.item_coupon_list_section,
            CouponListViewHelper()
        ), ActivityResult {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.handleCouponResult(requestCode, resultCode, data)
        }
    }

    /**
     * Activity results for this row go to the helper's handleActivityResult.
     */
    inner class ItemCategoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemCategorySectionBinding, ItemCategoryViewHelper>(
            inflater,
            parent,
            R.layout.item_category_section,
            ItemCategoryViewHelper()
        ), ActivityResult {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            viewHelper.handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shares its helper's nested shop info adapter with the adapter's popupMenu and the public
     * shopInfoAdapter field.
     */
    inner class ShopInfoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ItemInfoBaseListViewHolder<ItemShopInfoSectionBinding, ShopInfoViewHelper>(
            inflater,
            parent,
            R.layout.item_shop_info_section,
            ShopInfoViewHelper()
        ) {
        /**
         * The popupMenu value is copied once, at creation, so a null or later-assigned adapter
         * popupMenu stays null in this nested adapter. The adapter field then points to this row's
         * shop info adapter, replacing any earlier one.
         */
        init {
            viewHelper.shopInfoAdapter.popupMenu = popupMenu
            shopInfoAdapter = viewHelper.shopInfoAdapter
        }
    }

    /**
     * The single outward channel. Helpers get it through bindView, and the inventory holder sends
     * DispatchEventToSections through it.
     */
    interface EventTriggerListener {
        fun onEvent(event: ItemInfoEvent)
    }
}
