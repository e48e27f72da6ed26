/*
 * Binds one search-result item into a grid cell: update fills the title, price, image, review
 * stars, points, free-shipping label, coupon text and sale badges from the item, then wires a tap
 * on the cell and a tap on the menu button. Adapter entries that are not search items are ignored.
 * The companion functions run only from those click listeners: opening the item screen builds
 * paged section tracking from the span count and tracking info, using getRatSectionTracking on the
 * helper passed in. Each bind step works on its own views and reads only the item plus, for
 * shipping and badges, the filter state and event settings.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.searchitem

import android.util.TypedValue
import android.view.View
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemGridBinding
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.api.common.utils.PointUtils
import jp.co.valvilio.ichiba.api.eventsettings.response.EventIconType
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.bff.itemx.type.EventStatus
import jp.co.valvilio.ichiba.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.bff.search.response.module.items.ItemCouponDiscountType
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.Event
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter.EventTriggerListener
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.widget.SaleEventWidget
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.views.utils.setSpannableTextAndVisible
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPointDetail
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem

class SearchResultSearchItemGridViewHelper : SearchResultSearchItemBaseViewHelper<ItemSearchResultSearchItemGridBinding>() {

    companion object {

        /**
         * Combines the adapter position, the position of the first entry of this item type and the
         * span count for the tracking info's view mode into a paged section param, then sends it
         * with the item as an OpenItemScreen event. With no listener nothing happens. The helper
         * is a parameter because the companion has no instance of its own.
         */
        private fun openItemScreen(
                trackingInfo: ItemTrackingInfo,
                helper: SearchResultSearchItemGridViewHelper,
                item: jp.co.valvilio.ichiba.bff.search.response.module.items.Item,
                eventTriggerListener: EventTriggerListener?,
                view: View
        ) {
            val adapterPosition = trackingInfo.adapterPosition
            val positionOfFirstItemOfItemType = trackingInfo.positionOfFirstForType

            val spanCount = helper.getSpanCount(view.context, trackingInfo.viewMode)
            val sectionTracking = helper.getRatSectionTracking(item, trackingInfo.pageName)
            val pageParam = RatUtils.createPagedSectionParam(view.context, sectionTracking,
                    adapterPosition, spanCount, positionOfFirstItemOfItemType)

            eventTriggerListener?.onEvent(Event.OpenItemScreen(item, pageParam))
        }

        /**
         * Menu entries keep a fixed order, and listOfNotNull drops the point-detail entry for
         * items without point information and the share entry for CPC items. The shop entry
         * carries the shop URL only for CPC items. Nothing happens when commonPopupMenu is null or
         * setMenuItems returns null; an item code that is not numeric reaches show as null through
         * toLongOrNull.
         */
        private fun showItemPopupMenu(
                item: jp.co.valvilio.ichiba.bff.search.response.module.items.Item,
                commonPopupMenu: CommonPopupMenu?,
                trackingInfo: ItemTrackingInfo,
                view: View
        ) {
            // A null or empty genreIdList becomes an empty list; otherwise the whole value becomes
            // the single element of a list. Tags that are null or have no id are dropped, and the
            // rest are passed as id strings.
            val itemGenre = item.genreIdList
            commonPopupMenu?.let { popupMenu ->
                popupMenu
                        .setMenuItems(listOfNotNull(
                                MenuItemItemsInShop(item.shop?.name, if (item.isCPCItem()) item.shop?.url else null),
                                MenuItemRelatedItems,
                                if (item.hasPointInformation()) {
                                    MenuItemPointDetail(trackingInfo.pageName, "search", "search_pointamountdisplay")
                                } else {
                                    null
                                },
                                MenuItemReviewItem(item.name, item.images?.firstOrNull()?.url,
                                        item.price, item.postage, item.genreId, item.shop?.name,
                                        item.shop?.url),
                                MenuItemBookmarkItemAdd(item.price,
                                        if (itemGenre == null || itemGenre.isEmpty()) emptyList() else listOf(itemGenre),
                                        item.tags?.mapNotNull { it?.id?.toString() } ?: emptyList(), item.shop?.url),
                                MenuItemPostToRoom("wi_ich_androidapp_itemrecommend_roomshare"),
                                if (!item.isCPCItem()) MenuItemShareItem(item.name, item.url) else null
                        ))
                        ?.show(view, item.shop?.id?.toLong(), item.shop?.urlCode, item.code?.toLongOrNull())
            }
        }
    }

    /**
     * Listeners are set again on every bind, so they capture the item and tracking info of the
     * entry now shown in this recycled cell.
     */
    override fun update(
            binding: ItemSearchResultSearchItemGridBinding,
            ratTracker: RatTracker?,
            trackingInfo: ItemTrackingInfo,
            eventTriggerListener: EventTriggerListener?,
            commonPopupMenu: CommonPopupMenu?,
            dispatcher: StoreDispatcher?,
            data: SearchResultAdapterItem
    ) {
        if (data !is SearchResultAdapterItem.SearchItem) {
            return
        }

        val item = data.item

        bindPriceAndShipping(binding, item)
        bindReview(binding, item)
        bindPointInfo(binding, item)
        bindFreeShipping(binding, item, data.state)
        bindCoupon(binding, item)
        bindSaleEvents(binding, item, data.eventSettings)

        binding.root.setOnClickListener { openItemScreen(trackingInfo, this, item, eventTriggerListener, it) }
        binding.popupMenuButton.setOnClickListener { showItemPopupMenu(item, commonPopupMenu, trackingInfo, it) }
    }

    /**
     * Returns getters rather than stored values, so isCPCItem is checked on each read. For a CPC
     * item fullSectionId is empty and fullSectionName is "ad_cpc"; otherwise they are "search" and
     * the page referer. Example: referer "p", non-CPC gives ids "p"/"search" and names
     * "search"/"p".
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getRatSectionTracking(item: jp.co.valvilio.ichiba.bff.search.response.module.items.Item, pageReferer: String): RatFullSectionTrackable {
        return object : RatFullSectionTrackable {
            override val sectionId get() = pageReferer
            override val fullSectionId get() = if (item.isCPCItem()) "" else "search"
            override val sectionName get() = "search"
            override val fullSectionName get() = if (item.isCPCItem()) "ad_cpc" else sectionId
        }
    }

    /**
     * Only the first coupon is shown. Exact uses the exact-amount string; any other discount type
     * falls back to the percentage string, both formatted with the same discount value.
     */
    private fun bindCoupon(binding: ItemSearchResultSearchItemGridBinding, data: Item) {
        val resources = binding.root.context.resources
        val coupon = data.coupons?.firstOrNull()
        if (null == coupon) {
            binding.couponInfo.visibility = View.GONE
        } else {
            binding.couponInfo.visibility = View.VISIBLE
            binding.couponInfo.text = if (coupon.discountType == ItemCouponDiscountType.Exact) {
                resources.getString(R.string.search_result_coupon_info_exact, coupon.discount)
            } else {
                resources.getString(R.string.search_result_coupon_info_percentage, coupon.discount)
            }
        }
    }

    private fun bindPriceAndShipping(binding: ItemSearchResultSearchItemGridBinding, data: Item) {
        val context = binding.root.context
        val resources = context.resources

        // The title prefix here depends on itemOptions.cpc being non-null, not on isCPCItem.
        val isCPCItem = data.itemOptions?.cpc != null

        val itemPrice = data.price ?: 0
        // The fee counts only when it is positive; missing, zero or negative shipping gives null,
        // so no total is computed and the fee layout is hidden. Example: price 1000 and shipping
        // 500 show 1500 with the yen format; shipping 0 hides the line. A missing price counts as
        // 0, so the total is then the shipping alone.
        val shippingFee = if (data.shipping?.price ?: 0 > 0) {
            data.shipping?.price
        } else null
        val itemPriceWithShippingFee = shippingFee?.plus(itemPrice)

        val displayTitle = if (isCPCItem) {
            resources.getString(R.string.cpc_item_sign, data.name)
        } else data.name

        // A missing, zero or negative price shows "-" instead of a number.
        val displayPrice = if (itemPrice > 0) {
            resources.getString(R.string.number_format, itemPrice)
        } else {
            "-"
        }

        // The thumbnail is requested at the grid's maximum same-item width in pixels.
        val imageUrl = ImageUtils.buildThumbnailUrl(context, data.images?.firstOrNull()?.url.orEmpty(),
                resources.getDimensionPixelSize(R.dimen.search_product_item_same_item_max_width_grid))

        var displayShippingFee: String? = null
        if (itemPriceWithShippingFee != null) {
            displayShippingFee = resources.getString(R.string.price_format_with_yen_mark_no_space, itemPriceWithShippingFee)
        }

        binding.itemName.text = displayTitle
        binding.itemPrice.text = displayPrice
        binding.itemImage.setImageUrl(imageUrl)

        binding.rankingPrice.setVisibleOrGone(data.ranking != null)
        // A null sold-out flag hides the label.
        binding.soldOutLabel.setVisibleOrGone(data.isSoldOut ?: false)

        if (displayShippingFee != null) {
            binding.priceShippingFeeFlowLayout.show()
            binding.priceShippingFee.text = displayShippingFee
        } else {
            binding.priceShippingFeeFlowLayout.gone()
        }
    }

    private fun bindPointInfo(binding: ItemSearchResultSearchItemGridBinding, data: Item) {
        val resources = binding.root.context.resources
        val isPointshop = data.hasPointInformation()
        val itemPrice = PointUtils.getItemPointText(resources, data)
        val totalFee = binding.pointText
        totalFee.setTextSize(TypedValue.COMPLEX_UNIT_PX, totalFee.originalTextSize)
        totalFee.text = itemPrice
        totalFee.visibility = (if (itemPrice == null) View.GONE else View.VISIBLE)
        if (isPointshop) {
            val pointString = PointUtils.buildPointText(resources, data.point)
            if (pointString.isNullOrEmpty()) {
                if (itemPrice.isNullOrEmpty()) {
                    totalFee.gone()
                }
            } else {
                setSpannableTextAndVisible(totalFee, pointString)
            }
        } else {
            totalFee.gone()
        }
    }

    /**
     * A missing score shows zero stars; the stars are always visible and the click listener is
     * cleared on each bind.
     */
    private fun bindReview(binding: ItemSearchResultSearchItemGridBinding, data: Item) {
        binding.reviewStars.rating = data.review?.score?.toFloat() ?: 0f
        binding.reviewStars.show()
        binding.reviewStars.setOnClickListener(null)
    }

    /**
     * Badge order is fixed: distribution or subscription, with distribution winning when both are
     * set; then super sale or super deal; then shop39, asuraku and mno. A super sale badge needs
     * both the sale check and the icon-in-duration check, plus an icon with background color, text
     * color and text. If a super sale passes both checks but its icon is incomplete, no badge is
     * added and the super deal branch is still skipped. Without event settings both checks are
     * false, so only super deal can appear.
     */
    private fun bindSaleEvents(binding: ItemSearchResultSearchItemGridBinding, data: Item, eventSettings: EventSettingsResponse?) {
        val resources = binding.root.resources

        val itemOption = data.itemOptions
        val widgetsBuilder = ArrayList<SaleEventWidget.Data.Builder>()
        val isSubscription = itemOption?.subscription ?: false
        val isDistribution = itemOption?.distribution ?: false
        val isSuperDeal = itemOption?.superDeal ?: false

        // An item with no sale uses EventStatus.None.
        val eventType = data.sale?.typeAsEvent() ?: EventStatus.None
        val isSuperSale = eventSettings?.isSuperSaleEvent(eventType) ?: false
        val showSuperSaleIcon = eventSettings?.isIconInEventDuration(eventType.eventConfig) ?: false

        if (isDistribution || isSubscription) {
            widgetsBuilder += if (isDistribution) {
                SaleEventWidget.createDistributionBuilder(resources)
            } else {
                SaleEventWidget.createSubscriptionBuilder(resources)
            }
        }

        if (isSuperSale && showSuperSaleIcon) {
            val icon = eventSettings?.getEventIcon(eventType.eventConfig, EventIconType.LARGE)
            val backgroundColor = icon?.backgroundColor()
            val textColor = icon?.textColor()
            val text = icon?.text
            if (backgroundColor != null && textColor != null && text != null) {
                val config = SaleEventWidget.Config(backgroundColor = backgroundColor, textColor = textColor, text = text)
                widgetsBuilder += SaleEventWidget.createSuperSaleBuilder(resources, config)
            }
        } else if (isSuperDeal) {
            widgetsBuilder += SaleEventWidget.createSuperDealBuilder(resources)
        }

        if (itemOption?.shop39 == true) {
            widgetsBuilder += SaleEventWidget.createShop39Builder(resources)
        }
        if (itemOption?.asuraku == true) {
            widgetsBuilder += SaleEventWidget.createAsurakuBuilder(resources)
        }
        if (itemOption?.mno == true) {
            widgetsBuilder += SaleEventWidget.createRakutenSimBuilder(resources)
        }

        // The widget list is replaced on every bind, and it is empty when no flag applies. Each
        // builder is set to non-full-width grid mode before build.
        binding.saleEventWidget.items = (ArrayList(widgetsBuilder.map {
            it.setFullWidth(false)
                    .setViewMode(ViewMode.Grid)
                    .build()
        }))
    }

    /**
     * With shipping data the label is drawn by applyShippingLabel using the filter state's asuraku
     * option, which may be null; without shipping data the label is hidden.
     */
    private fun bindFreeShipping(binding: ItemSearchResultSearchItemGridBinding, data: Item, filterState: FilterState) {
        val shipping = data.shipping
        if (shipping != null) {
            val view = binding.freeShipping
            val asuraku = filterState.asuraku
            applyShippingLabel(view, asuraku?.option, shipping)
        } else {
            binding.freeShipping.gone()
        }
    }
}
