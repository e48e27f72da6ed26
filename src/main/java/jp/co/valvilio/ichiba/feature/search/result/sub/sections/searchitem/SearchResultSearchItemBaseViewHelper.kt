/*
 * Binds one search-result item's data onto its row or grid cell: name, image, price, shipping,
 * coupon, points, reviews, shop, attribute chips, sale chips and filter buttons. It also builds
 * the tracking parameters and popup-menu metadata those views send. The inner SearchItemSetuper
 * wraps the context, item, tracking info, dispatcher and listener. Each of its bind methods sets
 * one group of views and returns the setuper, so calls can be chained. Click handlers dispatch
 * filter actions to the ActionHandler, launch tracking sends on scope, and forward navigation
 * events to the listener. One productFilterTutorialView field per helper is created in
 * bindProductFilterButton, reported by getTrackingViews, and cleared by prepare, by its close
 * listener or by TutorialDismissHandler.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem

import android.text.style.ForegroundColorSpan
import java.util.Locale
import unnamed.StringResourceIds17
import android.text.Spanned
import jp.co.valvilio.lib.extensions.createConfigurationWithLocale
import jp.co.valvilio.android.R
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilterActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfiltertutorial.ProductFilterTutorialStateActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchsource.SearchSourceFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter.SimilarImageFilterActions
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.feature.search.state.toSearchState
import jp.co.valvilio.ichiba.feature.search.widget.ColorChip
import jp.co.valvilio.ichiba.feature.search.widget.CountingContainer
import jp.co.valvilio.ichiba.feature.search.widget.ProductFilterTutorialView
import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget
import jp.co.valvilio.ichiba.feature.search.widget.TextChip
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.ItemCouponDiscountType
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Point
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.SkuAttribute
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.SkuAttributeType
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.SkuItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewHttDisclaimerPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewPointDetailPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewProductFilterPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewRecommendItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewSimilarImageFilterPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.ratingbar.RatingBar
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.PointUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.removeFromParentView
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.AsurakuSentenceBinding
import unnamed.BaseAction
import unnamed.ImpressionTracker
import unnamed.ItemTrackingInfo
import unnamed.PercentageWidthLimiter
import unnamed.SearchResultAdapter
import unnamed.SearchResultItem
import unnamed.hasUnmatchedRancode
import unnamed.SubscriptionBinding
import unnamed.ViewTrackable

/**
 * Generic over the binding type T and built on ImpressionTracker, whose shouldTrack,
 * getTrackingViews, prepare and unbind hooks are overridden below to track and dismiss the
 * product-filter tutorial.
 */
abstract class SearchResultSearchItemBaseViewHelper<T : ViewBinding> : ImpressionTracker<T>() {

    /**
     * Belongs to the helper, not to a setuper, so it holds at most one tutorial at a time. Binding
     * another item through bindProductFilterButton first removes whatever tutorial this field
     * points to.
     */
    var productFilterTutorialView: ProductFilterTutorialView? = null

    companion object {}

    /**
     * Open inner class, so its bind methods can reach the helper's members; each bind method
     * returns this so calls can be chained.
     */
    open inner class BaseSetuper(val context: Context, val data: Item) {

        /**
         * Example outcomes: price 0 gives the bold red free-shipping text. A null price or a price
         * such as 150000 gives the generic fees text. A price of 500 gives the shipping-info text
         * with the yen-formatted amount. A null shipping hides the label.
         */
        open fun bindShippingLabel(label: TextView): BaseSetuper {
            data.shipping?.let {
                val price = it.price
                val freeShipping = price != null && price == 0
                // A null price and any price above 100000 share the same fees wording; exactly
                // 100000 still shows the formatted amount.
                val showFeesText = price == null || price > 100_000
                label.visibility = View.VISIBLE
                // Background, typeface and colour are reset before branching so a label previously
                // styled for free shipping does not keep its bold red look for a paid item.
                label.background = null
                label.typeface = Typeface.DEFAULT
                label.setTextColor(
                    ContextCompat.getColor(
                        label.context,
                        R.color.color_9c9c9c
                    )
                )
                if (freeShipping) {
                    label.setTextColor(
                        ContextCompat.getColor(
                            label.context,
                            R.color.rakuten_red
                        )
                    )
                    label.setText(R.string.free_shipping)
                    label.typeface = Typeface.DEFAULT_BOLD
                } else if (showFeesText) {
                    label.text = label.resources.getString(R.string.search_result_shipping_fees)
                } else {
                    label.text = label.resources.getString(
                        R.string.search_result_shipping_info,
                        label.resources.getString(R.string.price_format_with_yen_mark_no_space, price)
                    )
                }
            } ?: run {
                // Only visibility changes here; the text and styling from an earlier bind stay on
                // the hidden label.
                label.visibleElseGone(false)
            }
            return this
        }
    }

    /**
     * Binds a SearchResultItem.SearchItem; its inner Item is handed to BaseSetuper as data, while
     * the wrapper itself is kept for storeUUID, the anchor flag and openItemScreen.
     */
    inner class SearchItemSetuper(
        context: Context,
        val item: SearchResultItem.SearchItem,
        private val viewMode: ViewMode,
        val trackingRepository: TrackingRepository?,
        val trackingInfo: ItemTrackingInfo,
        val dispatcher: ActionHandler?,
        val listener: SearchResultAdapter.SearchEventListener?
    ) : BaseSetuper(context, item.item) {
        /**
         * Used with toSearchState() to read the current SearchState at bind time, and passed to
         * sale-chip builders and popup-menu builders.
         */
        val storeUUID = item.storeUUID
        /**
         * Gates the tutorial in bindProductFilterButton; bindSimilarImageFilterButton takes a
         * parameter of the same name that shadows this field.
         */
        private val canShowProductFilter = item.isProductFilterTutorialAnchor

        /**
         * Returns null when the attribute has no values. Text attributes become TextChips and
         * every other type becomes a ColorChip. mapNotNull drops any value whose chip builder
         * returns null.
         */
        @IgnoreTestReportGenerated(reason = "It is UI related")
        private fun createAttributeViews(
            context: Context,
            attribute: SkuAttribute
        ): List<View>? {
            return attribute.values?.mapNotNull<SkuItem, View> {
                when (it.attributeType) {
                    SkuAttributeType.TextAttr -> createTextChip(context, it)
                    else -> createColorChip(context, it)
                }
            }
        }

        @IgnoreTestReportGenerated(reason = "It is UI related")
        fun createColorChip(context: Context, item: SkuItem): ColorChip? {
            // A value that ColorAttr cannot parse yields null and is dropped from the row; a null
            // highlight flag counts as not highlighted.
            val colorAttr = SkuAttributeType.ColorAttr.parse(item) ?: return null
            val highlighted = item.isHighlighted ?: false
            return ColorChip(context).apply {
                setColors(colorAttr.toColorIntList(), highlighted)
            }
        }

        @IgnoreTestReportGenerated(reason = "It is UI related")
        fun createTextChip(context: Context, item: SkuItem): TextChip? {
            // A value without a label produces no chip.
            val text = item.label ?: return null
            val highlighted = item.isHighlighted ?: false
            return TextChip(context).apply {
                setEllipsisStrategy(PercentageWidthLimiter(70))
                setChipText(text, highlighted)
            }
        }

        /**
         * Only the first two non-null attributes are shown, one per row; a third or later
         * attribute is ignored. Example: [color, size, material] puts colour chips in row one,
         * size chips in row two and drops material. A row with no chips is set to GONE.
         */
        @IgnoreTestReportGenerated(reason = "It is UI related")
        fun bindAttributeRows(
            firstRowAttributes: CountingContainer,
            secondRowAttributes: CountingContainer
        ): SearchItemSetuper {
            // Null entries are removed before indexing, so index 0 is the first non-null attribute
            // rather than the first slot.
            val attributes = data.skuAttributes?.filterNotNull() ?: listOf()

            val context = firstRowAttributes.context

            // Both containers are emptied first so chips from an earlier bind do not accumulate.
            firstRowAttributes.removeAllViews()
            val firstRow = attributes.getOrNull(0)?.let { createAttributeViews(context, it) }
                ?: listOf()

            secondRowAttributes.removeAllViews()
            val secondRow = attributes.getOrNull(1)?.let { createAttributeViews(context, it) }
                ?: listOf()

            firstRowAttributes.visibility = firstRow.takeIf {
                it.isNotEmpty()
            }?.let { View.VISIBLE } ?: View.GONE

            firstRow.takeIf {
                it.isNotEmpty()
            }?.let {
                firstRowAttributes.addChildren(it)
            }

            secondRowAttributes.visibility = if (secondRow.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            secondRow.takeIf {
                it.isNotEmpty()
            }?.let {
                secondRowAttributes.addChildren(it)
            }

            return this
        }

        /**
         * Hook for callers to run extra binding with the item and store UUID without breaking the
         * method chain.
         */
        fun applyAdditionalSetups(additionalSetups: (Item, StoreUUID) -> Unit): SearchItemSetuper {
            additionalSetups(data, storeUUID)
            return this
        }

        /**
         * Text comes from buildDeliveryText; null or empty text hides the field instead of leaving
         * stale text visible.
         */
        @IgnoreTestReportGenerated(reason = "It is UI related")
        fun bindDeliveryText(binding: AsurakuSentenceBinding): SearchItemSetuper {
            val text = buildDeliveryText(data, viewMode)
            binding.deliveryText.apply {
                if (text.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    this.text = text
                }
            }
            return this
        }

        /**
         * A missing subscription hides the whole block. Otherwise showIfWording == true picks the
         * offer wording, a null price shows as 0 and a null range flag counts as no range.
         */
        @IgnoreTestReportGenerated(reason = "It is UI related")
        fun bindSubscription(binding: SubscriptionBinding): SearchItemSetuper {
            data.subscription?.let {
                binding.root.visible()

                binding.subscriptionText.text = if (it.showIfWording == true) {
                    context.resources.getString(R.string.search_result_subscription_offer)
                } else {
                    context.resources.getString(R.string.search_result_subscription)
                }

                binding.subscriptionPrice.update(
                    it.price ?: 0,
                    hasPriceRange = it.hasPriceRange ?: false
                )
            } ?: run {
                binding.root.gone()
            }
            return this
        }

        /**
         * Only the first coupon is shown. The Exact discount type uses the exact-amount string;
         * every other parsed type, including an unrecognised one, falls through to the percentage
         * string.
         */
        fun bindCouponLabel(couponLabel: TextView): SearchItemSetuper {
            val resources = context.resources
            val coupon = data.coupons?.firstOrNull()
            if (coupon == null) {
                couponLabel.visibility = View.GONE
            } else {
                couponLabel.visibility = View.VISIBLE
                couponLabel.text = when (coupon.parsedDiscountType) {
                    ItemCouponDiscountType.Exact -> {
                        resources.getString(
                            R.string.search_result_coupon_info_exact,
                            coupon.discount
                        )
                    }
                    else -> {
                        resources.getString(
                            R.string.search_result_coupon_info_percentage,
                            coupon.discount
                        )
                    }
                }
            }
            return this
        }

        /**
         * Sets the item price, an optional price-including-shipping row and an optional unit
         * price. A null price is shown as 0.
         */
        fun bindPrice(
            itemPrice: NumberRangeTextView,
            priceShippingFeeFlowLayout: ViewGroup,
            priceWithShippingFee: NumberRangeTextView,
            unitPriceDisplay: TextView
        ): SearchItemSetuper {
            val price = data.price ?: 0
            // Example: price 1980 with shipping price 500 gives 2480 and shows the row. A shipping
            // price of 0 or null leaves priceWithFee null and hides the row.
            val priceWithFee = data.shipping?.price?.takeIf { it > 0 }?.plus(price)
            val hasPriceRange = data.hasPriceRange ?: false
            val unitPriceDisplayWithRange = data.units?.getUnitPriceDisplayWithRange(
                context,
                hasPriceRange
            )

            itemPrice.update(price, hasPriceRange = hasPriceRange)

            if (priceWithFee != null) {
                priceShippingFeeFlowLayout.visible()
                priceWithShippingFee.update(priceWithFee, hasPriceRange = hasPriceRange)
            } else {
                priceShippingFeeFlowLayout.gone()
            }

            // An empty unit-price string is treated like a missing one and hides the view.
            val unitPriceDisplayText = unitPriceDisplayWithRange?.takeIf { it.isNotEmpty() }
            unitPriceDisplayText?.let {
                unitPriceDisplay.visible()
                unitPriceDisplay.text = it
            } ?: unitPriceDisplay.gone()
            return this
        }

        /**
         * Chip list construction is delegated to the supplied function; the widget simply receives
         * its result.
         */
        fun bindSaleEvents(
            saleEvent: SaleEventWidget,
            buildSaleChips: (Context, Item, StoreUUID) -> ArrayList<SaleEventWidget.Data>
        ): SearchItemSetuper {
            saleEvent.items = buildSaleChips(context, data, storeUUID)
            return this
        }

        /**
         * Both views are hidden first and at most one is shown again. The formatter defaults to
         * the helper's formatPointDescription, and the parameter lets callers substitute another.
         */
        fun bindPointRate(
            pointRate: AutoResizeTextView,
            pointHttCard: AutoResizeTextView,
            formatPointDescription: (Context, Boolean, Point?, Int, Boolean) -> SpannableString? =
                this@SearchResultSearchItemBaseViewHelper::formatPointDescription,
        ): SearchItemSetuper {
            val hasPointInformation = data.hasPointInformation()
            val hasPriceRange = data.hasPriceRange == true
            // True only when both flags are exactly true; a null itemOptions or point counts as
            // false.
            val isHttWithoutPoint = data.itemOptions?.hometownTax == true &&
                    data.point?.isHttBasePointOff == true

            pointRate.gone()
            pointHttCard.gone()
            when {
                // The hometown-tax card wins only when there is no point information. With point
                // information, the same flag is passed to the formatter as hasHttPrefix instead.
                isHttWithoutPoint && !hasPointInformation -> pointHttCard.visible()
                hasPointInformation -> {
                    val pointLabel = formatPointDescription(
                        context,
                        isHttWithoutPoint,
                        data.point,
                        R.color.rakuten_red,
                        hasPriceRange
                    ).takeUnless { it.isNullOrEmpty() }

                    // Reset to the original text size before setting new text.
                    pointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, pointRate.originalTextSize)

                    // A null or empty formatted label leaves pointRate hidden even though point
                    // information exists.
                    pointLabel?.let {
                        pointRate.text = pointLabel
                        pointRate.visible()
                    }
                }
            }

            return this
        }

        /**
         * Prefixes the name with the ad string whenever the cpc option is non-null. Loads the
         * first image resized to the grid maximum width, and toggles the sold-out and before-sales
         * labels.
         */
        fun bindItemInfo(
            itemName: TextView,
            itemImage: NetworkImageView,
            soldOutLabel: TextView,
            beforeSalesPeriodLabel: TextView
        ): SearchItemSetuper {
            val resources = context.resources
            val name =
                if (data.itemOptions?.cpc != null) {
                    resources.getString(
                        R.string.item_ad_pr_prefix,
                        data.name
                    )
                } else {
                    data.name
                }

            val imageURL = data.images?.firstOrNull()?.url
            // The grid dimension is used in both list and grid view modes.
            val imageSize = resources.getDimensionPixelSize(
                R.dimen.search_product_item_same_item_max_width_grid
            )
            val sizedImageUrl = ImageUtil.getImageUrlWithSize(
                imageURL,
                imageSize
            )

            // The two label checks need isSoldOut true and false respectively, so both labels can
            // never show together. A null shop makes renovating null, which hides both.
            val showSoldOutLabel = isSoldOutNotRenovating(data.shop?.renovating, data.isSoldOut)
            val showBeforeSales =
                isBeforeSalesPeriodOnly(
                    data.shop?.renovating,
                    data.isSoldOut,
                    data.sale?.isBeforeSalesPeriod()
                )

            itemName.text = name
            itemImage.setImageUrl(sizedImageUrl)
            soldOutLabel.visibleElseGone(showSoldOutLabel)
            beforeSalesPeriodLabel.visibleElseGone(showBeforeSales)

            return this
        }

        /**
         * Visibility depends only on whether ranking data exists; its contents are not bound here.
         */
        fun bindRankingPrize(rankingPrize: ViewGroup): SearchItemSetuper {
            rankingPrize.visibleElseGone(data.ranking != null)
            return this
        }

        /**
         * The click calls openItemScreen with this setuper's trackingInfo, listener and wrapped
         * SearchItem.
         */
        @IgnoreTestReportGenerated(reason = "It is UI related")
        fun bindItemClick(root: ViewGroup): SearchItemSetuper {
            root.onClick {
                openItemScreen(context, trackingInfo, listener, item)
            }
            return this
        }

        /**
         * Menu entries and metadata are computed when the button is tapped, so they reflect the
         * search state at that moment. A null popupMenu makes the click do nothing, and no
         * referrer is passed, unlike ItemPopupMenuShower.
         */
        @IgnoreTestReportGenerated(reason = "It is UI related")
        fun bindOverflowMenu(overflowMenu: View, popupMenu: PopupMenu?): SearchItemSetuper {
            overflowMenu.onClick {
                popupMenu?.show(
                    it,
                    getPopupMenuItemClasses(data, storeUUID),
                    createPopupMenuMetadata(data, storeUUID, trackingInfo, listener)
                )
            }
            return this
        }

        /**
         * Both views are made visible even when the item has no review data, which then shows
         * rating 0 and count 0.
         */
        fun bindReview(reviewAverage: RatingBar?, reviewTotal: TextView?): SearchItemSetuper {
            // noAverage is true only when a score exists and is NaN; a missing review or score
            // gives false.
            val noAverage = data.review?.score?.isNaN() ?: false
            val average = data.review?.score?.toFloat() ?: 0f
            val total = data.review?.numReviews ?: 0
            reviewAverage?.apply {
                rating = average
                visibility = View.VISIBLE
                onClick(null)
            }
            reviewTotal?.apply {
                val resources = context.resources
                visibility = View.VISIBLE
                text = if (noAverage) {
                    resources.getString(R.string.review_count_format_no_average, total)
                } else {
                    resources.getString(R.string.review_count_format, total)
                }
            }
            return this
        }

        /**
         * Narrows the return type so the chain keeps SearchItemSetuper; the cast holds because the
         * base method returns this, which is a SearchItemSetuper instance.
         */
        override fun bindShippingLabel(label: TextView): SearchItemSetuper =
            super.bindShippingLabel(label) as SearchItemSetuper

        /**
         * When data.shop is null nothing is touched, so the views keep whatever visibility they
         * had from an earlier bind.
         */
        fun bindShop(
            shopName: TextView?,
            shopImage: NetworkImageView?,
            shopRenovatingLabel: TextView
        ): SearchItemSetuper {
            data.shop?.let {
                val isShopRenovating = it.renovating ?: false
                // Shown only when the search state has a shop filter whose isActive() is false.
                // With no shop filter the left side is null, not false, so the name and icon are
                // hidden.
                val showShop = storeUUID.toSearchState().shop?.isActive() == false
                // Excellent shops get the excellent-shop icon; a false or null flag gets the grey
                // shop icon.
                val shopIcon = if (it.excellent == true) {
                    ContextCompat.getDrawable(context, R.drawable.icon_itempage_excellentshop_icon)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_shop_gray_deeper)
                }
                if (showShop) {
                    shopName?.visible()
                    shopImage?.visible()
                    shopName?.text = it.name
                    shopImage?.setImageDrawable(shopIcon)
                } else {
                    shopName?.gone()
                    shopImage?.gone()
                }
                shopRenovatingLabel.visibleElseGone(isShopRenovating)
            }
            return this
        }

        /**
         * The button needs the similar-image option, a non-CPC item and showItemFilter. A tap
         * dispatches a Selection with the item code, shop id and genre list, then sends click
         * tracking in the background.
         */
        fun bindSimilarImageFilterButton(
            similarImageFilterBtn: ViewGroup,
            canShowProductFilter: Boolean
        ): SearchItemSetuper {
            val isCPC = data.isCPCItem()
            val hasSimilarImage = data.itemOptions?.similarImage == true
            // Example: an item with an unmatched rancode on a tutorial anchor gives false, so the
            // similar-image button is hidden there. Without an unmatched rancode, or without the
            // anchor, it gives true.
            val showItemFilter = !data.hasUnmatchedRancode(storeUUID.toSearchState()
            ) || !canShowProductFilter

            if (hasSimilarImage && !isCPC && showItemFilter) {
                similarImageFilterBtn.visible()
                similarImageFilterBtn.onClick {
                    dispatcher?.handle(
                        SimilarImageFilterActions.Selection(
                            data.code,
                            data.shop?.id,
                            data.genreIdList
                        )
                    )
                    // Tracking runs on the helper's scope after the action is dispatched; a null
                    // repository skips it.
                    scope.launch {
                        trackingRepository?.sendTrackingCatching(
                            createSimilarImageClickTrackingParam(data.genreId, trackingInfo)
                        )
                    }
                }
            } else {
                similarImageFilterBtn.gone()
            }
            return this
        }

        /**
         * Any previous tutorial is removed first. The button shows only for items with an
         * unmatched rancode. The tutorial is attached only when the item is the anchor, tutorial
         * content exists and it has not been dismissed.
         */
        fun bindProductFilterButton(
            productFilterBtn: View,
            productFilterTutorialContainer: ConstraintLayout
        ): SearchItemSetuper {
            val state = storeUUID.toSearchState()
            val hasUnmatchedRancode = data.hasUnmatchedRancode(state)
            val tutorial = state.productFilterTutorial.tutorial

            val showTutorial = canShowProductFilter &&
                tutorial != null &&
                !state.productFilterTutorial.isDismissed()

            // Done before any checks so a tutorial from an earlier bind never survives, even when
            // this item shows no button.
            productFilterTutorialView?.removeFromParentView()
            productFilterTutorialView = null
            if (hasUnmatchedRancode) {
                productFilterBtn.visible()
                productFilterBtn.onClick {
                    val rancode = data.rancode
                    // A null rancode makes the tap a no-op: no action and no tracking.
                    if (rancode != null) {
                        dispatcher?.handle(ProductFilterActions.Selection(rancode))
                        scope.launch {
                            trackingRepository?.sendTrackingCatching(
                                createProductFilterClickTrackingParam(rancode, trackingInfo)
                            )
                        }
                    }
                }
                if (showTutorial) {
                    val view = ProductFilterTutorialView(context)
                    view.title = tutorial?.title
                    view.description = tutorial?.description
                    view.showAnchoredTo(productFilterTutorialContainer, productFilterBtn)
                    // Appear tracking is registered only while the tutorial has not yet animated,
                    // so later binds of the same state do not report it again.
                    if (!state.productFilterTutorial.hasAnimated()) {
                        view.doOnAppear {
                            scope.launch {
                                trackingRepository?.sendTrackingCatching(createSearchTrackingParam(trackingInfo))
                            }
                        }
                    }
                    // Closing clears the shared field before dispatching Dismiss, so prepare and
                    // getTrackingViews no longer see this view.
                    view.setOnCloseListener {
                        productFilterTutorialView = null
                        dispatcher?.handle(ProductFilterTutorialStateActions.Dismiss)
                    }
                    // Stored so getTrackingViews, prepare and unbind can reach the tutorial later.
                    productFilterTutorialView = view
                }
            } else {
                productFilterBtn.gone()
            }
            return this
        }
    }

    /**
     * Returns true and sends tutorial-appear tracking only for a SearchItem with a non-null
     * repository and a KeyedItemTracker. getTrackingViews supplies that tracker only for the
     * tutorial view.
     */
    @VisibleForTesting
    override fun shouldTrack(
        viewTracking: ViewTrackable,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ): Boolean {
        return if (trackingRepository != null &&
            data is SearchResultItem.SearchItem &&
            viewTracking is ViewTrackable.ItemTracker.KeyedItemTracker
        ) {
            scope.launch {
                trackingRepository.sendTrackingCatching(createSearchTrackingParam(trackingInfo))
            }
            true
        } else {
            false
        }
    }

    /**
     * Returns a single tracker for the tutorial keyed by the item's index, or null when no
     * tutorial is attached.
     */
    @VisibleForTesting
    override fun getTrackingViews(binding: T, data: SearchResultItem): List<ViewTrackable>? {
        productFilterTutorialView?.let {
            return listOf(
                ViewTrackable.ItemTracker.KeyedItemTracker(
                    it,
                    data.index
                )
            )
        }
        return null
    }

    /**
     * Only a visible tutorial is dismissed and reported; an attached but invisible one is left in
     * place and stays in the field.
     */
    @VisibleForTesting
    override fun prepare(
        binding: T,
        listener: SearchResultAdapter.SearchEventListener?,
        dispatcher: ActionHandler
    ) {
        if (productFilterTutorialView?.visibility == View.VISIBLE) {
            productFilterTutorialView?.dismiss()
            productFilterTutorialView = null
            dispatcher.handle(ProductFilterTutorialStateActions.Dismiss)
        }
    }

    /**
     * The superclass unbind runs first; the tutorial field is not cleared here, only its
     * animation.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun unbind(binding: T) {
        super.unbind(binding)
        productFilterTutorialView?.clearAnimation()
    }

    /**
     * pageName is used for both the page and the section argument, so the resulting referrer is
     * built from the page name twice.
     */
    @VisibleForTesting
    internal fun createSearchTrackingParam(trackingInfo: ItemTrackingInfo): TrackingParam {
        val pageName = trackingInfo.pageName
        val referrer = trackingInfo.pageName
        return trackingParam(TutorialAppearTracking(pageName, referrer))
    }

    /**
     * True only when the item has an unmatched rancode, its rancode is not blank and it differs
     * from the rancode of the active product filter. Example: an active filter on "A" and an item
     * with rancode "A" gives false.
     */
    @VisibleForTesting
    internal fun isProductFilterTarget(item: Item, state: SearchState): Boolean {
        if (!item.hasUnmatchedRancode(state)) {
            return false
        }
        return state.productFilter?.rancode != item.rancode &&
            item.rancode.isNotNullOrBlank()
    }

    /**
     * Renovating must be exactly false; a null renovating flag suppresses the sold-out label.
     */
    @VisibleForTesting
    internal fun isSoldOutNotRenovating(
        renovating: Boolean?,
        outOfStock: Boolean?
    ): Boolean {
        return renovating == false && outOfStock == true
    }

    /**
     * Needs not renovating, not out of stock and before the sale period, all exactly; any null
     * argument gives false.
     */
    @VisibleForTesting
    internal fun isBeforeSalesPeriodOnly(
        renovating: Boolean?,
        outOfStock: Boolean?,
        isBeforeSalesPeriod: Boolean?
    ): Boolean {
        return renovating == false &&
            outOfStock == false &&
            isBeforeSalesPeriod == true
    }

    /**
     * Builds the target position from the adapter position, the span count for the current view
     * mode and the total offset. Adds the remaining count after offsetRPP and the post-header
     * position, then sends OpenItemScreen. A null listener means nothing happens.
     */
    @VisibleForTesting
    internal fun openItemScreen(
        context: Context,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem.SearchItem
    ) {
        val adapterPosition = trackingInfo.adapterPosition
        val totalOffset = trackingInfo.getTotalOffset()
        val spanCount = getSpanCount(context, trackingInfo.getViewMode())
        val transitionTrackingParam = createItemTransitionTrackingParam(
            data.item,
            trackingInfo.pageName,
            computeTargetPosition(adapterPosition, spanCount, totalOffset),
            trackingInfo.remainingAfter(data.offsetRPP),
            trackingInfo.getPositionAfterHeader()
        )
        listener?.onEvent(Event.OpenItemScreen(data.item, transitionTrackingParam))
    }

    /**
     * List mode uses the full estimate and grid mode the short one. Each bold fragment is wrapped
     * in b tags in turn and the result is parsed as compact HTML. Example: "Arrives in 3 days"
     * with bold ["3 days"] becomes "Arrives in <b>3 days</b>".
     */
    @VisibleForTesting
    internal fun buildDeliveryText(data: Item, viewMode: ViewMode): CharSequence? {
        val originalText = when (viewMode) {
            ViewMode.List -> data.shipping?.estimateDeliveryDay
            ViewMode.Grid -> data.shipping?.estimateDeliveryDayShort
        }
        // With no bold fragments, or only null ones, the unparsed text is returned. A null
        // original text stays null through the fold and also falls back to the null original.
        return data.shipping?.estimateDeliveryDayBoldTexts
            ?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }
            ?.fold(originalText) { text, boldText ->
                text?.replace(boldText, "<b>$boldText</b>")
            }?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) } ?: originalText
    }

    /**
     * Position comes from getAdjustedPosition; a non-null entryPoint is appended to the referrer
     * by ProductFilterTapTracking.
     */
    @VisibleForTesting
    internal fun createProductFilterClickTrackingParam(
        rancode: String,
        trackingInfo: ItemTrackingInfo,
        entryPoint: SearchNavigator.EntryPoint? = null
    ): TrackingParam {
        val position = trackingInfo.getAdjustedPosition()
        return trackingParam(ProductFilterTapTracking(trackingInfo, position, rancode, entryPoint))
    }

    /**
     * Entries appear in this list order, with nulls removed. Shop items, recommendations, reviews,
     * bookmark and room share are always present. Share is omitted for CPC items, and the filter
     * entries follow their own checks.
     */
    @VisibleForTesting
    internal fun getPopupMenuItemClasses(item: Item, storeUUID: StoreUUID): List<Class<out PopupMenuItem>> {
        return listOfNotNull(
            ViewItemsInShopPopupMenuItem::class.java,
            ViewRecommendItemPopupMenuItem::class.java,
            when {
                // A null range flag counts as ranged, so only hasPriceRange == false allows a
                // point-related entry. It is the hometown-tax disclaimer when applicable,
                // otherwise point details if point information exists.
                item.hasPriceRange != false -> {
                    null
                }
                item.isHttWithoutPoint() -> {
                    ViewHttDisclaimerPopupMenuItem::class.java
                }
                else -> {
                    if (item.hasPointInformation()) ViewPointDetailPopupMenuItem::class.java else null
                }
            },
            ViewItemReviewPopupMenuItem::class.java,
            BookmarkItemAddPopupMenuItem::class.java,
            ShareItemToRoomPopupMenuItem::class.java,
            ShareItemPopupMenuItem::class.java.takeIf {
                !item.isCPCItem()
            },
            ViewProductFilterPopupMenuItem::class.java.takeIf {
                isProductFilterTarget(item, storeUUID.toSearchState())
            },
            ViewSimilarImageFilterPopupMenuItem::class.java.takeIf {
                isSimilarImageFilterAvailable(item)
            }
        )
    }

    /**
     * Metadata for every menu entry is built on each call, even for entries
     * getPopupMenuItemClasses omits. This includes two new stores created through dispatchAction.
     */
    @VisibleForTesting
    internal fun createPopupMenuMetadata(
        item: Item,
        storeUUID: StoreUUID,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?
    ): PopupMenu.Metadata {
        // The shop id is converted with toLong, while a non-numeric item code becomes null through
        // toLongOrNull.
        val metadata = PopupMenuItem.Metadata(
            item.shop?.id?.toLong(),
            item.shop?.urlCode,
            item.code?.toLongOrNull(),
            item.genreId
        )
        // The shop URL is passed only for CPC items; the callback opens the shop screen through
        // the listener.
        val viewShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(
            item.shop?.name,
            if (item.isCPCItem()) item.shop?.url else null
        ) {
            listener?.onEvent(Event.OpenShopScreen(item))
        }
        val viewPointMetadata = ViewPointDetailPopupMenuItem.Metadata(
            trackingInfo.pageName,
            "search",
            "search_pointamountdisplay",
            item.benefitsCalculationRequestType
        )
        val viewHttPopupMetadata = ViewHttDisclaimerPopupMenuItem.Metadata(
            trackingInfo.pageName,
            "search",
            "search_hometowntax_disclaimer",
            item.benefitsCalculationRequestType
        )
        val viewItemReviewMetadata = ViewItemReviewPopupMenuItem.Metadata(
            item.genreId,
            item.shop?.name,
            item.shop?.url
        )
        // The referrer gets the "actionmenu" sub-part. Null tags and null tag ids are dropped, and
        // a null tag list becomes empty.
        val bookmarkItemAddMetadata = BookmarkItemAddPopupMenuItem.Metadata(
            referrerOf(trackingInfo, "actionmenu"),
            item.price,
            item.genreArrayList,
            item.tags?.mapNotNull { it?.id?.toString() } ?: emptyList(),
            item.shop?.urlCode
        )
        val shareItemToRoomMetadata = ShareItemToRoomPopupMenuItem.Metadata("wi_ich_androidapp_itemrecommend_roomshare")
        val shareItemMetadata = ShareItemPopupMenuItem.Metadata(
            item.name,
            item.url
        )
        // Applies the Selection to a copy of the current state whose search source is
        // ProductFilterApply and passes the resulting store UUID. A null rancode is sent as an
        // empty string and leaves the tracking param null.
        val viewProductFilterMetadata = ViewProductFilterPopupMenuItem.Metadata(
            dispatchAction(
                ProductFilterActions.Selection(item.rancode.orEmpty()),
                storeUUID.toSearchState().copy(searchSource = SearchSourceFilter(SearchNavigator.EntryPoint.ProductFilterApply))
            ).value,
            item.rancode?.let {
                createProductFilterClickTrackingParam(
                    it,
                    trackingInfo,
                    SearchNavigator.EntryPoint.ActionMenu
                )
            }
        )
        // Same pattern as the product-filter entry with the SimilarityImageFilter source; its
        // tracking param is always built and tagged with the ActionMenu entry point.
        val viewSimilarImageFilterMetadata = ViewSimilarImageFilterPopupMenuItem.Metadata(
            dispatchAction(
                SimilarImageFilterActions.Selection(item.code, item.shop?.id, item.genreIdList),
                storeUUID.toSearchState().copy(searchSource = SearchSourceFilter(SearchNavigator.EntryPoint.SimilarityImageFilter))
            ).value,
            createSimilarImageClickTrackingParam(
                item.genreId,
                trackingInfo,
                SearchNavigator.EntryPoint.ActionMenu
            )
        )

        return PopupMenu.Metadata(
            commonMetadata = metadata,
            bookmarkItemAddMetadata = bookmarkItemAddMetadata,
            shareItemMetadata = shareItemMetadata,
            shareItemToRoomMetadata = shareItemToRoomMetadata,
            viewItemReviewMetadata = viewItemReviewMetadata,
            viewItemsInShopMetadata = viewShopMetadata,
            viewPointDetailMetadata = viewPointMetadata,
            viewHttDisclaimerMetadata = viewHttPopupMetadata,
            viewProductFilterPopupMenuItem = viewProductFilterMetadata,
            viewSimilarImageFilterPopupMenuItem = viewSimilarImageFilterMetadata
        )
    }

    /**
     * A freshly created UUID is used, so each call gets its own store seeded with initState. The
     * action is handed to that store before its non-reusable UUID is returned.
     */
    @VisibleForTesting
    internal fun dispatchAction(action: BaseAction, initState: SearchState): StoreUUID {
        val store = Store.getOrCreate(StoreUUID.create(), initState).apply {
            handle(action)
        }
        return store.toNonReusable()
    }

    /**
     * A negative offset yields [-1, -1]. With more than one span it yields [position, column,
     * row], all 1-based after the offset: position 10, span 2, offset 3 gives it = 7, so [8, 2,
     * 4]. With one span it yields [position - offset + 1], here [8].
     */
    @VisibleForTesting
    internal fun computeTargetPosition(
        position: Int,
        span: Int,
        offset: Int
    ): IntArray {
        return when {
            offset < 0 -> intArrayOf(-1, -1)
            span > 1 -> arrayOf(
                (position - offset).let {
                    intArrayOf(
                        // 1-based position after the offset.
                        it + 1,
                        // 1-based column.
                        it % span + 1,
                        // 1-based row.
                        ((it / span) + 1)
                    )
                }
            ).flatMap {
                it.asIterable()
            }.toIntArray()
            else -> intArrayOf(position - offset + 1)
        }
    }

    /**
     * CPC items use an empty previous section and the "ad_cpc" target page; other items use
     * "search" and the main page name. The referrer is always "search" plus mainPgn.
     */
    @VisibleForTesting
    internal fun createItemTransitionTrackingParam(
        item: Item,
        mainPgn: String,
        targetPosition: IntArray,
        positionAbsolute: Int?,
        positionRelative: Int?
    ): TrackingParam {
        val prevScp = if (item.isCPCItem()) "" else "search"
        val finalScp = if (item.isCPCItem()) "ad_cpc" else mainPgn
        return transitionTrackingParam(
            TransitionTrackingBuilder(
                "search",
                mainPgn,
                prevScp,
                finalScp,
                targetPosition,
                positionAbsolute,
                positionRelative,
                item
            )
        )
    }

    /**
     * The entry point defaults to null, which leaves the referrer unchanged in
     * SimilarImageTapTracking.
     */
    @VisibleForTesting
    internal fun createSimilarImageClickTrackingParam(
        genreId: Int?,
        trackingInfo: ItemTrackingInfo,
        entryPoint: SearchNavigator.EntryPoint? = null
    ): TrackingParam = trackingParam(SimilarImageTapTracking(trackingInfo, genreId, entryPoint))

    /**
     * Referrer built from the fixed "search" section, the page name and the given sub-part.
     */
    @VisibleForTesting
    internal fun referrerOf(trackingInfo: ItemTrackingInfo, sub: String) =
        TrackingUtil.createReferrer(
            "search",
            trackingInfo.pageName,
            sub
        )

    /**
     * Same similar-image and non-CPC checks as bindSimilarImageFilterButton but without the
     * rancode and anchor condition. The menu entry can therefore be offered while the inline
     * button is hidden.
     */
    @VisibleForTesting
    internal fun isSimilarImageFilterAvailable(item: Item): Boolean {
        val isCPC = item.isCPCItem()
        val hasSimilarImage = item.itemOptions?.similarImage == true
        return hasSimilarImage && !isCPC
    }


    /**
     * Opens the item screen when the item view is clicked
     */
    class ItemViewClickHandler(
        private val helper: SearchResultSearchItemBaseViewHelper<*>,
        private val setuper: SearchResultSearchItemBaseViewHelper<*>.SearchItemSetuper
    ) : (View) -> Unit {
        /**
         * The clicked view is ignored; the outcome matches bindItemClick's lambda, using the
         * setuper's context, tracking info, listener and item.
         */
        override fun invoke(view: View) {
            helper.openItemScreen(
                setuper.context,
                setuper.trackingInfo,
                setuper.listener,
                setuper.item
            )
        }
    }

    /**
     * Handle tutorial dismissal
     */
    class TutorialDismissHandler(
        private val helper: SearchResultSearchItemBaseViewHelper<*>,
        private val setuper: SearchResultSearchItemBaseViewHelper<*>.SearchItemSetuper
    ) : () -> Unit {
        /**
         * Acts only while the helper still references a tutorial, so repeated calls dispatch
         * Dismiss and send the Close event once. It clears the field but does not remove the view
         * from its parent.
         */
        override fun invoke() {
            if (helper.productFilterTutorialView != null) {
                helper.productFilterTutorialView = null
                setuper.dispatcher?.handle(ProductFilterTutorialStateActions.Dismiss)
                setuper.listener?.onEvent(
                    Event.UpdateProductFilterLocalConfiguration(
                        SearchTutorialEventType.Close
                    )
                )
            }
        }
    }

    /**
     * Handle tutorial appear
     */
    class TutorialAppearHandler(
        private val helper: SearchResultSearchItemBaseViewHelper<*>,
        private val setuper: SearchResultSearchItemBaseViewHelper<*>.SearchItemSetuper
    ) : (View) -> Unit {
        /**
         * Appear is dispatched and the Visible event sent on every call, even when no tutorial
         * view exists to shake.
         */
        override fun invoke(view: View) {
            helper.productFilterTutorialView?.shake()
            setuper.dispatcher?.handle(ProductFilterTutorialStateActions.Appear)
            setuper.listener?.onEvent(
                Event.UpdateProductFilterLocalConfiguration(SearchTutorialEventType.Visible
                )
            )
        }
    }

    /**
     * Shows the item popup menu if one is available
     */
    class ItemPopupMenuShower(
        private val popupMenu: PopupMenu?,
        private val setuper: SearchResultSearchItemBaseViewHelper<*>.SearchItemSetuper,
        private val helper: SearchResultSearchItemBaseViewHelper<*>
    ) : (View) -> Unit {
        /**
         * Unlike bindOverflowMenu, this passes a referrer built from the page name twice; a null
         * popupMenu makes the tap a no-op.
         */
        override fun invoke(view: View) {
            if (popupMenu != null) {
                val referrer = TrackingUtil.createReferrer(setuper.trackingInfo.pageName, setuper.trackingInfo.pageName)
                popupMenu.show(
                    view,
                    helper.getPopupMenuItemClasses(setuper.data, setuper.storeUUID),
                    helper.createPopupMenuMetadata(
                        setuper.data, setuper.storeUUID, setuper.trackingInfo,
                        setuper.listener
                    ),
                    referrer
                )
            }
        }
    }

    /**
     * Sends the tracking param built from [trackingInfo]
     */
    private class TrackingSendCoroutine(
        private val repository: TrackingRepository,
        private val helper: SearchResultSearchItemBaseViewHelper<*>,
        private val trackingInfo: ItemTrackingInfo
    ) {

        /**
         * Sends the same tutorial-appear param as shouldTrack; the caller must supply a non-null
         * repository.
         */
        suspend fun send() {
            val param = helper.createSearchTrackingParam(trackingInfo)
            repository.sendTrackingCatching(param)
        }
    }

    /**
     * Sends the transition tracking with the given referrer
     */
    private class TransitionTrackingSendCoroutine(
        private val setuper: SearchResultSearchItemBaseViewHelper<*>.SearchItemSetuper,
        private val helper: SearchResultSearchItemBaseViewHelper<*>,
        private val referrer: String
    ) {

        /**
         * A null repository skips the send. Only the referrer and page are set on the transition
         * param.
         */
        suspend fun send() {
            val repository = setuper.trackingRepository
            if (repository != null) {
                val param = transitionTrackingParam {
                    // The qualified this is needed because the builder's own referrer property
                    // would otherwise shadow the constructor value.
                    this.referrer = this@TransitionTrackingSendCoroutine.referrer
                    page = setuper.trackingInfo.pageName
                }
                repository.sendTrackingCatching(param)
            }
        }
    }

    /**
     * Track when transition
     */
    private class TransitionTrackingBuilder(
        private val referrerSsc: String,
        private val referrerPgn: String,
        private val targetSsc: String,
        private val targetPgn: String,
        private val targetPositionValues: IntArray,
        private val position: Int?,
        private val positionRelative: Int?,
        private val data: Item
    ) : (TrackingParamBuilder) -> Unit {

        /**
         * Records a page view caused by a click. Referrer comes from the source section and page,
         * and the target element from the target section, target page and the Open action value.
         * Position and coupon data are added as custom parameters.
         */
        override fun invoke(builder: TrackingParamBuilder) {
            builder.eventType = EventType.PageView
            builder.actionType = ActionType.Click
            builder.referrer = TrackingUtil.createReferrer(referrerSsc, referrerPgn)
            builder.targetElement =
                TrackingUtil.createTargetElement(targetSsc, targetPgn, ActionType.Open.value)
            builder.targetPosition = targetPositionValues
            builder.customParameter(
                PositionParameterFiller(
                    position,
                    positionRelative,
                    data
                )
            )
        }

        /**
         * Fills the custom parameter map with absolute and relative positions and the item's
         * coupon texts.
         */
        class PositionParameterFiller(
            private val position: Int?,
            private val positionRelative: Int?,
            val data: Item
        ) : (HashMapParameter) -> Unit {

            override fun invoke(parameter: HashMapParameter) {
                parameter.putIfExists(
                    "position_absolute",
                    if (data.isCPCItem()) null else position // when item belongs to CPC on page, position_absolute tracking would be null
                )
                parameter.putIfExists("position_relative", positionRelative)
                // The coupon text is wrapped in a JSON array via gsonArrayOf before being stored.
                parameter.putIfExists(
                    "coupon_texts",
                    gsonArrayOf(data.couponText)
                )
            }
        }
    }

    /**
     * Builds the product filter tap tracking param
     */
    private class ProductFilterTapTracking(
        private val trackingInfo: ItemTrackingInfo,
        private val position: Int,
        private val rancode: String?,
        private val entryPoint: SearchNavigator.EntryPoint?
    ) : (TrackingParamBuilder) -> Unit {
        /**
         * Sets a click event on the product_filter.Tap element with the adjusted position and the
         * rancode.
         */
        override fun invoke(builder: TrackingParamBuilder) {
            builder.apply {
                eventType = EventType.Click
                actionType = ActionType.Click
                page = trackingInfo.pageName
                aid = 4
                targetElement =
                    "product_filter.Tap"
                targetPosition = intArrayOf(position)
                putIfExists(
                    "rancode",
                    rancode
                )
                entryPoint?.let {
                    // The entry point value is appended after a colon to the referrer already on
                    // the builder, for example "ref" becomes "ref:value".
                    referrer = "$referrer:${it.value}"
                }
            }
        }
    }

    /**
     * Like ProductFilterTapTracking but for the similar_image.Tap element; it records the genre
     * instead of a rancode and sets no target position.
     */
    private class SimilarImageTapTracking(
        private val trackingInfo: ItemTrackingInfo,
        private val genreId: Int?,
        private val entryPoint: SearchNavigator.EntryPoint?
    ) : (TrackingParamBuilder) -> Unit {
        override fun invoke(builder: TrackingParamBuilder) {
            builder.apply {
                eventType = EventType.Click
                actionType = ActionType.Click
                page = trackingInfo.pageName
                aid = 4
                targetElement =
                    "similar_image.Tap"
                putIfExists(
                    "genre",
                    genreId
                )
                entryPoint?.let {
                    referrer = "$referrer:${it.value}"
                }
            }
        }
    }

    internal class TutorialAppearTracking(
        private val pageName: String,
        private val section: String?
    ) : (TrackingParamBuilder) -> Unit {

        /**
         * Page and page type are both the page name. createSearchTrackingParam passes the page
         * name as section too, so the referrer is built from the page name twice.
         */
        override fun invoke(builder: TrackingParamBuilder) {
            builder.apply {
                eventType = EventType.Appear
                aid = 4
                page = pageName
                pageType = pageName
                this.section = this@TutorialAppearTracking.section
                referrer = TrackingUtil.createReferrer(
                    this@TutorialAppearTracking.section,
                    pageName
                );
                targetElement =
                    "product_filter_tutorial.Appear"
            }
        }
    }

    /**
     * Sends the genre tracking of the item
     */
    private class GenreTrackingSendCoroutine(
        private val setuper: SearchResultSearchItemBaseViewHelper<*>.SearchItemSetuper,
        private val helper: SearchResultSearchItemBaseViewHelper<*>
    ) {

        /**
         * A null repository skips the send; the param is built with no entry point, so the
         * referrer is not extended.
         */
        suspend fun send() {
            val repository = setuper.trackingRepository
            if (repository != null) {
                val param = helper.createSimilarImageClickTrackingParam(
                    setuper.data.genreId,
                    setuper.trackingInfo
                )
                repository.sendTrackingCatching(param)
            }
        }
    }

    /**
     * Tracks the RPP ad event for CPC items
     */
    private class RppAdEventAction(
        private val data: Item,
        private val listener: SearchResultAdapter.SearchEventListener?
    ) : () -> Unit {

        /**
         * Non-CPC items produce no event; CPC items report the shop URL, which may be null.
         */
        override fun invoke() {
            if (data.isCPCItem()) {
                listener?.onEvent(
                    Event.TrackRPPAd(data.shop?.url)
                )
            }
        }
    }

    /**
     * Returns null for a missing point or a count of 0. Hometown-tax items use a Japanese-locale
     * context and prefixText. Ranged prices add the tilde string. The text after the formatted
     * point string is coloured with the given colour.
     */
    @VisibleForTesting
    fun formatPointDescription(
        ctx: Context,
        hasHttPrefix: Boolean,
        point: Point?,
        color: Int,
        isRanged: Boolean
    ): SpannableString? {
        if (point?.count == null || point.count == 0) {
            return null
        }
        // Falls back to the given context when the Japanese-locale context cannot be created
        val context = if (hasHttPrefix) {
            runCatching {
                ctx.createConfigurationContext(
                    ctx.createConfigurationWithLocale(
                        Locale.JAPAN
                    )
                )
            }.getOrNull() ?: ctx
        } else {
            ctx
        }
        // The tilde string is always loaded but kept only for ranged prices; otherwise an empty
        // string is substituted below.
        val pointTilde = context.getString(StringResourceIds17.point_base_tilde).takeIf { isRanged }
        // The prefix is used only for hometown-tax items; a null prefix becomes an empty string.
        val pointRangePrefix = point.prefixText.takeIf { hasHttPrefix } ?: ""
        val formattedPointString =
            pointRangePrefix + context.getString(StringResourceIds17.point_string, point.count)
        return SpannableString.valueOf(
            context.getString(
                StringResourceIds17.point_base_rate_grid,
                formattedPointString,
                pointTilde ?: ""
            )
        ).apply {
            // The span starts at the length of formattedPointString, which matches the point text
            // only if the point_base_rate_grid template places that argument first. Everything
            // after it up to the end gets the colour.
            setSpan(ForegroundColorSpan(context.getColor(color)), formattedPointString.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
