/*
 * Binds one search-result item into its list-mode row and wires the row's click handlers. It
 * covers name, price, shipping total, review, delivery estimate, points, shop, free-shipping
 * label, coupon and sale badges. update is the entry point: it returns early unless the adapter
 * item is a SearchItem, then runs each bind step on the same binding, and each step writes only
 * its own views. The click handlers live in the companion and take the helper instance so they can
 * reach getSpanCount and getRatSectionTracking. They then forward an open-item event to the
 * listener, open a web view for the lowest-price shop, or fill and show the popup menu.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.searchitem

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemListBinding
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.api.common.utils.PointUtils
import jp.co.valvilio.ichiba.api.eventsettings.response.EventIconType
import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse
import jp.co.valvilio.ichiba.bff.itemx.type.EventStatus
import jp.co.valvilio.ichiba.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.bff.search.response.module.items.ItemCouponDiscountType
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.Event
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.widget.SaleEventWidget
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.views.utils.setSpannableTextAndVisible
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPointDetail
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem

/**
 * List-mode helper; the base class supplies getSpanCount and applyShippingLabel, which are used
 * here but defined elsewhere.
 */
class SearchResultSearchItemListViewHelper: SearchResultSearchItemBaseViewHelper<ItemSearchResultSearchItemListBinding>() {

    /**
     * Binds every section in a fixed sequence and then replaces both click listeners, so the
     * lambdas always capture the item from the latest call.
     */
    override fun update(
        binding: ItemSearchResultSearchItemListBinding,
        ratTracker: RatTracker?,
        itemTrackingInfo: ItemTrackingInfo,
        eventTriggerListener: SearchResultAdapter.EventTriggerListener?,
        aMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {

        // Any other adapter item type leaves the binding completely untouched, listeners included.
        if (data !is SearchResultAdapterItem.SearchItem) return
        val item = data.item
        val state = data.state

        bindPriceAndShipping(binding, item)
        bindReview(binding, item)
        bindAsurakuSentence(binding, item, state)
        bindPoints(binding, item)
        bindShop(binding, item, itemTrackingInfo, state)
        bindFreeShipping(binding, item, state)
        bindCoupon(binding, item)
        bindSaleEvents(binding, item, data.eventSettings)

        // The helper itself is passed in so the companion function can compute span count and
        // section tracking for the tap.
        binding.root.setOnClickListener { openItemScreen(itemTrackingInfo, this, item, eventTriggerListener, it) }
        binding.menuButton.setOnClickListener { showItemMenu(item, aMenu, itemTrackingInfo, it) }
    }

    private fun bindPriceAndShipping(
        binding: ItemSearchResultSearchItemListBinding,
        item: Item
    ) {
        val resources = binding.root.context.resources

        // An item counts as CPC whenever its cpc option is non-null; its name is then wrapped in
        // the cpc_item_sign string.
        val isCpcItem = item.itemOptions?.cpc != null
        // A missing price becomes 0, which later shows as "-" rather than a formatted number.
        val itemPriceValue = item.price ?: 0
        // Only a positive shipping fee yields a total: price 1000 with fee 500 gives 1500 with the
        // yen mark, while a fee of 0 or null gives no total and hides the layout.
        val shippingFeeValue = item.shipping?.price
            ?.takeIf { it > 0 }
        val totalPriceWithShipping = if (shippingFeeValue != null) {
            itemPriceValue + shippingFeeValue
        } else {
            null
        }

        val itemName = if (isCpcItem) {
            resources.getString(R.string.cpc_item_sign, item.name)
        } else item.name

        val itemPriceText =
            if (itemPriceValue > 0) resources.getString(R.string.number_format, itemPriceValue)
            else "-"

        val priceWithShippingText =
            totalPriceWithShipping?.let {
                resources.getString(R.string.price_format_with_yen_mark_no_space, it)
            }

        // With no images the URL passed on is an empty string; the requested width comes from the
        // grid-mode dimension even in this list row.
        val imageUrl = ImageUtils.buildThumbnailUrl(
            binding.root.context,
            item.images?.firstOrNull()?.url.orEmpty(),
            resources.getDimensionPixelSize(R.dimen.search_product_item_same_item_max_width_grid)
        )
        binding.itemName.text = itemName
        binding.itemPrice.text = itemPriceText
        binding.itemImage.setImageUrl(imageUrl)
        // The ranking price shows only when ranking is non-null; a null isSoldOut is treated as
        // not sold out.
        binding.rankingPrice.setVisibleOrGone(item.ranking != null)
        binding.soldOutLabel.setVisibleOrGone(item.isSoldOut ?: false)

        // Both branches set visibility, so the layout's state depends only on this item.
        if (priceWithShippingText == null) {
          binding.priceShippingFeeFlowLayout.gone()
        } else {
          binding.priceShippingFeeText.text = priceWithShippingText
          binding.priceShippingFeeFlowLayout.show()
        }
    }

    private fun bindReview(binding: ItemSearchResultSearchItemListBinding, item: Item) {
        val resources = binding.root.context.resources

        // A NaN score is read as a facet-search result and switches the count text to the format
        // without an average.
        val isFacetSearch = item.review?.score?.isNaN() == true
        // With no review data the stars get 0 and the count 0, yet both views are still shown.
        val score = item.review?.score?.toFloat() ?: 0f
        val reviewCount = item.review?.numReviews ?: 0

        // Rating stars
        binding.ratingStars.apply {
            rating = score
            show()
            // Clears any click listener on the stars so tapping them does nothing.
            setOnClickListener(null)
        }

        // Review count text
        binding.reviewCount.apply {
            show()
            text = if (isFacetSearch) {
                resources.getString(R.string.review_count_format_no_average, reviewCount)
            } else {
                resources.getString(R.string.review_count_format, reviewCount)
            }
        }
    }

    private fun bindAsurakuSentence(
        binding: ItemSearchResultSearchItemListBinding,
        item: Item,
        state: FilterState
    ) {
        val estimatedText = item.shipping?.estimateDeliveryDay
        // Null or empty estimate text hides the sentence; otherwise the text is shown as given.
        if (estimatedText.isNullOrEmpty()) {
            binding.asurakuSentence.gone()
        } else {
            binding.asurakuSentence.show()
            binding.asurakuSentence.text = estimatedText
        }
    }

    private fun bindPoints(
        binding: ItemSearchResultSearchItemListBinding,
        item: Item
    ) {
        val resources = binding.root.context.resources
        val hasPointInfo = item.hasPointInformation()
        val itemPointText = PointUtils.getItemPointText(resources, item)

        // Initial Point (Item Point)
        binding.points.apply {
            // Text size is reset to originalTextSize on every bind before any text is applied.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize)
            text = itemPointText
            // This visibility is provisional; the branches below may replace the text or hide the
            // view.
            visibility = if (itemPointText != null) View.VISIBLE else View.GONE
        }

        // Information Point
        if (hasPointInfo) {
            val infoPoint = PointUtils.buildPointText(resources, item.point)
            if (!infoPoint.isNullOrEmpty()) {
                setSpannableTextAndVisible(binding.points, infoPoint)
            } else if (itemPointText.isNullOrEmpty()) {
                // Hide if infoPoint has no text and initial point is null or empty
                binding.points.gone()
            }
        } else {
            binding.points.gone()
        }
    }

    private fun bindShop(
        binding: ItemSearchResultSearchItemListBinding,
        item: Item,
        itemTrackingInfo: ItemTrackingInfo,
        state: FilterState
    ) {
        val context = binding.root.context
        // Without a shop the step returns here, so shop name, icon and the cheapest-shop view are
        // not updated by this call.
        val shop = item.shop ?: return

        val hasCpc = item.itemOptions?.cpc != null
        // True when the item is a subscription, a distribution or a CPC item; any of these
        // suppresses the lowest-price link.
        val promoAndCpcIconVisibility =
            item.itemOptions?.subscription == true ||
                    item.itemOptions?.distribution == true ||
                    hasCpc

        val shopIcon = if (shop.excellent == true) {
            ContextCompat.getDrawable(context, R.drawable.icon_itempage_excellentshop_icon)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_shop_outline_gray)
        }

        // Requires productUrl to be non-null and non-empty.
        val hasProductUrl = item.productUrl?.isEmpty() == false
        // A shop code in the filter state means the search is already limited to one shop.
        val isByShop = !state.shop?.shopCode.isNullOrEmpty()
        // Example: a plain item with a product URL in an unfiltered search shows the link; the
        // same item under a shop filter does not.
        val shouldShowLowestPriceShop = promoAndCpcIconVisibility.not() && isByShop.not() && hasProductUrl

        binding.cheapestShop.also {
            if (shouldShowLowestPriceShop) {
                it.show()
                // The click listener is set only when the link is visible.
                it.setOnClickListener { openLowestPriceShop(item, this, itemTrackingInfo, context, it) }
            } else {
                it.gone()
            }
        }
        binding.shopName.text = shop.name
        binding.shopIcon.setImageDrawable(shopIcon)
    }

    @VisibleForTesting
    fun getRatSectionTracking(item: Item, pageReferer: String): RatFullSectionTrackable {
        return object : RatFullSectionTrackable {
            override val fullSectionId: String get() = if (item.isCPCItem()) "" else "search"

            override val fullSectionName: String get() = if (item.isCPCItem()) "ad_cpc" else sectionId

            override val sectionId: String get() = pageReferer

            override val sectionName: String get() = "search"
        }
    }

    private fun bindFreeShipping(
        binding: ItemSearchResultSearchItemListBinding,
        item: Item,
        state: FilterState
    ) {
        val shippingType = item.shipping?.let { shipping ->
            applyShippingLabel(binding.freeShipping, state.asuraku?.option, shipping)
        }
        // Without shipping information the label is hidden. Otherwise its visibility is
        // left to that call.
        if (shippingType == null) {
            binding.freeShipping.gone()
        }
    }

    private fun bindCoupon(
        binding: ItemSearchResultSearchItemListBinding,
        item: Item,
    ) {
        val resources = binding.root.context.resources

        // Only the first coupon is shown; a null or empty coupon list hides the text.
        val coupon = item.coupons?.firstOrNull()
        if (coupon == null) {
            binding.couponText.visibility = View.GONE
        } else {
            binding.couponText.visibility = View.VISIBLE
            // Exact uses the fixed-amount string; every other discount type falls through to the
            // percentage string.
            binding.couponText.text = when (coupon.discountType) {
                ItemCouponDiscountType.Exact -> resources
                    .getString(R.string.search_result_coupon_info_exact, coupon.discount)
                else -> resources
                    .getString(R.string.search_result_coupon_info_percentage, coupon.discount)
            }
        }
    }

    private fun bindSaleEvents(
        binding: ItemSearchResultSearchItemListBinding,
        item: Item,
        eventSettings: EventSettingsResponse?
    ) {
        val resources = binding.root.resources
        val options = item.itemOptions
        val saleEvents = mutableListOf<SaleEventWidget.Data.Builder>()
        val hasSubscription = options?.subscription ?: false
        val hasDistribution = options?.distribution ?: false
        val isSuperDeal = options?.superDeal ?: false

        // With no sale data the status is None, which is then passed to both settings checks.
        val eventStatus = item.sale?.typeAsEvent() ?: EventStatus.None
        // Null event settings make both checks false, so only the Super Deal branch below can add
        // a badge.
        val isSetWithinSaleEventPeriod = eventSettings?.isSuperSaleEvent(eventStatus) ?: false
        val isInEventDuration = eventSettings?.isIconInEventDuration(eventStatus.eventConfig) ?: false

        // Distribution badge takes precedence over the subscription badge
        if (hasDistribution || hasSubscription) {
            // Only one of the two badges is ever added.
            val builder = if (hasDistribution) {
                SaleEventWidget.createDistributionBuilder(resources)
            } else {
                SaleEventWidget.createSubscriptionBuilder(resources)
            }
            saleEvents.add(builder)
        }
        // Event badge appears only during the sale event icon period
        if (isSetWithinSaleEventPeriod && isInEventDuration) {
            // If the large icon lacks a background color, text color or text, no sale badge is
            // added, and the Super Deal badge is not added either, since the else branch is
            // skipped.
            eventSettings?.getEventIcon(eventStatus.eventConfig, EventIconType.LARGE)?.also {

                val backgroundColor = it.backgroundColor() ?: return@also
                val textColor = it.textColor() ?: return@also
                val text = it.text ?: return@also

                val config = SaleEventWidget.Config(
                    backgroundColor = backgroundColor,
                    textColor = textColor,
                    text = text,
                )
                saleEvents += SaleEventWidget.createSuperSaleBuilder(resources, config)
            }
        } else {
            if (isSuperDeal) {
                // SuperDeal badge will appear if the item has Super Deal
                saleEvents += SaleEventWidget.createSuperDealBuilder(resources)
            }
        }
        // This badge will appear if the item is a Shop39 item
        if (options?.shop39 == true) {
            saleEvents += SaleEventWidget.createShop39Builder(resources)
        }
        if (options?.asuraku == true) {
            saleEvents += SaleEventWidget.createAsurakuBuilder(resources)
        }
        // This badge will appear if the item is an MNO item
        if (options?.mno == true) {
            saleEvents += SaleEventWidget.createRakutenSimBuilder(resources)
        }

        // Badge order is: distribution or subscription, then super sale or Super Deal, then
        // shop39, asuraku and mno. Each builder is set to full width and list mode, and a new list
        // is assigned on every bind.
        binding.saleEvents.items = ArrayList(saleEvents.map {
            it.setFullWidth(true)
                .setViewMode(ViewMode.List)
                .build()
        })
    }

    companion object {

        /**
         * Turns a row tap into an OpenItemScreen event carrying a paged-section tracking param.
         * That param is built from the adapter position, the first position of this item type and
         * the span count for the current view mode. With no listener the tap only computes this
         * param.
         */
        private fun openItemScreen(
            itemTrackingInfo: ItemTrackingInfo,
            viewHelper: SearchResultSearchItemListViewHelper,
            item: Item,
            eventTriggerListener: SearchResultAdapter.EventTriggerListener?,
            view: View
        ) {
            val position = itemTrackingInfo.adapterPosition
            val firstTypePosition = itemTrackingInfo.positionOfFirstForType

            val spanCount = viewHelper.getSpanCount(view.context, itemTrackingInfo.viewMode)
            val referer = viewHelper.getRatSectionTracking(item, itemTrackingInfo.pageName)
            val transitionTrackerParam = RatUtils.createPagedSectionParam(
                    view.context, referer, position, spanCount, firstTypePosition
            )
            eventTriggerListener?.onEvent(
                    Event.OpenItemScreen(item, transitionTrackerParam)
            )
        }

        /**
         * Opens the item's product URL, with the scid tag added, in the web view and attaches an
         * element-click tracking param. The tracked index is adapterPosition minus
         * positionOfFirstForType, clamped to at least -1: 12 and 10 give 2, while 3 and 10 give
         * -1. Tracking records the URL before the scid is added.
         */
        private fun openLowestPriceShop(
            item: Item,
            viewHelper: SearchResultSearchItemListViewHelper,
            itemTrackingInfo: ItemTrackingInfo,
            context: Context,
            it: View
        ) {
            val url = item.productUrl
            val targetUrl = WebViewHelper.addScid(
                url,
                "wi_ich_androidapp_search_lowest_price_shop",
                true
            )

            // Track the click
            val trackingParams = RatUtils.createElementClickParam(
                    context,
                    viewHelper.getRatSectionTracking(item, itemTrackingInfo.pageName),
                    (itemTrackingInfo.adapterPosition -
                            itemTrackingInfo.positionOfFirstForType).coerceAtLeast(-1),
                    url,
                    TransitionTrackerParam.TargetElementType.PRODUCT
            )

            WebViewParams.Builder()
                    .setUrl(targetUrl)
                    .setTransitionParam(trackingParams)
                    .startActivity(context)
        }

        /**
         * Fills and shows the popup menu; nothing happens when the menu is null.
         */
        private fun showItemMenu(
            item: Item,
            menu: CommonPopupMenu?,
            itemTrackingInfo: ItemTrackingInfo,
            it: View
        ) {
            val genreIds = item.genreIdList
            // listOfNotNull drops point detail when the item has no point information and drops
            // share for CPC items, so the menu has five to seven entries.
            menu?.setMenuItems(
                listOfNotNull(
                    MenuItemItemsInShop(
                        item.shop?.name,
                        if (item.isCPCItem()) item.shop?.url else null
                    ),
                    MenuItemRelatedItems,
                    if (item.hasPointInformation()) {
                        MenuItemPointDetail(itemTrackingInfo.pageName, "search", "search_pointamountdisplay")
                    } else {
                        null
                    },
                    MenuItemReviewItem(
                        item.name,
                        item.images?.firstOrNull()?.url,
                        item.price,
                        item.postage,
                        item.genreId,
                        item.shop?.name,
                        item.shop?.url
                    ),
                    MenuItemBookmarkItemAdd(
                        item.price,
                        if (genreIds.isNullOrEmpty()) emptyList() else listOf(genreIds),
                        item.tags?.mapNotNull { it?.id?.toString() } ?: emptyList(),
                        item.shop?.url
                    ),
                    MenuItemPostToRoom("wi_ich_androidapp_itemrecommend_roomshare"),
                    if (!item.isCPCItem()) {
                        MenuItemShareItem(
                            item.name,
                            item.url
                        )
                    } else {
                        null
                    }
                )
            )?.show(
                anchorView = it,
                shopId = item.shop?.id?.toLong(),
                shopCode = item.shop?.urlCode,
                itemId = item.code?.toLongOrNull()
            )
        }
    }
}
