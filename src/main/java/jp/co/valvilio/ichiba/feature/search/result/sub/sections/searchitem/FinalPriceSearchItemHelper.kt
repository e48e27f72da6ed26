/*
 * Binds a list-mode search result row that shows an item's final price, worked out as item price
 * plus shipping minus points. onTrack skips anything that is not a SearchItem, then chains
 * SearchItemSetuper binders for the shared parts of the row. It passes buildSaleChips as the
 * sale-badge factory and hooks bindPrices in through applyAdditionalSetups, which supplies the
 * item and store UUID. bindPrices works out every amount first, then fills the value views and
 * switches their visibility from the same flags.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem

import android.content.Context
import android.text.SpannedString
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.feature.search.state.toSearchState
import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActionHandler
import unnamed.FinalPriceItemBinding
import unnamed.ItemTrackingInfo
import unnamed.SearchResultAdapter
import unnamed.SearchResultItem
import unnamed.StringResourceIds17

class FinalPriceSearchItemHelper : SearchResultSearchItemBaseViewHelper<FinalPriceItemBinding>() {

    /**
     * Badges come from ExtendedSaleEventBuilder for the given store; each one is set to full width
     * and list view mode before it is built, then the results are copied into an ArrayList.
     */
    @VisibleForTesting
    fun buildSaleChips(
        context: Context, data: Item, storeUUID: StoreUUID
    ): ArrayList<SaleEventWidget.Data> {
        val resources = context.resources
        return SaleEventBuilder.ExtendedSaleEventBuilder(data, resources).buildBadges(storeUUID)
            .map {
                it.setFullWidth(true)
                    .setViewMode(ViewMode.List)
                    .build()
            }
            .let { ArrayList(it) }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindPrices(
        binding: FinalPriceItemBinding,
        data: Item,
        storeUUID: StoreUUID,
        listener: SearchResultAdapter.SearchEventListener?
    ) {
        val resources = binding.root.context.resources
        // Hometown tax counts only when the flag is exactly true; a null flag or null options
        // means false.
        val isHometownTax = data.itemOptions?.hometownTax == true
        val isPriceRange = data.hasPriceRange ?: false
        // A missing shipping price or points count becomes 0 for the arithmetic, while
        // isShippingDecided and isPointsDecided below still record that the value was absent.
        val shippingFee = data.shipping?.price ?: 0
        // When the store's search state has no prefecture, a default PrefectureFilter supplies the
        // effective prefecture.
        val effectivePrefecture = (storeUUID.toSearchState()
            .prefecture
            ?: PrefectureFilter())
            .effectivePrefecture
        val context = binding.root.context

        val points = data.point?.count ?: 0
        val itemPrice = data.price ?: 0
        val totalPrice = shippingFee + itemPrice
        // Clamped at 0, so with price 1000, shipping 500 and points 2000 the total is 1500,
        // finalPrice is 0 and remainingPoints is 500.
        val finalPrice = (totalPrice - points)
            .takeIf { it > 0 }
            ?: 0
        // Only a strict surplus counts; when points equal the total, both finalPrice and
        // remainingPoints are 0.
        val remainingPoints = if (points > totalPrice) points - totalPrice else 0
        val isShippingDecided = data.shipping?.price != null
        val isPointsDecided = data.point?.count != null
        // Because of the clamp, any surplus already implies finalPrice 0, so this flag is
        // effectively the surplus check.
        val showRemainingPoints = remainingPoints > 0 && finalPrice == 0
        // For hometown-tax items whose points are null or not positive, the points label and value
        // are hidden.
        val showOnlyRemainingPoints = isHometownTax && points <= 0

        with(binding) {
            priceValue.update(itemPrice, isPriceRange)

            // Prefecture id 48 stands for shipping abroad
            shippingLabel.text = if (effectivePrefecture.prefectureId != 48) {
                resources.getString(
                    StringResourceIds17.label_final_price_shipping,
                    effectivePrefecture.getLocalizedName(context)
                )
            } else {
                resources.getString(StringResourceIds17.label_final_price_shipping_international)
            }
            // The raw nullable shipping price is passed rather than the zero-defaulted one, so a
            // missing price shows the undecided text instead of 0.
            shippingValue.update(
                minValue = data.shipping?.price,
                maxValue = null,
                showRangeIndicator = false,
                emptySpan = SpannedString(resources.getString(StringResourceIds17.final_price_undecided)),
                suffixSpan = SpannedString("  ").takeIf { isPriceRange }
            )

            // The two-space suffix is added only when the item has a price range and the points
            // are still undecided.
            pointsValue.update(
                minValue = data.point?.count,
                maxValue = null,
                showRangeIndicator = isPriceRange,
                emptySpan = SpannedString(resources.getString(StringResourceIds17.final_price_undecided)),
                suffixSpan = SpannedString("  ").takeIf { isPriceRange && !isPointsDecided }
            )

            finalPriceValue.update(
                minValue = finalPrice,
                maxValue = null,
                showRangeIndicator = isPriceRange,
                suffixSpan = SpannedString("  ").takeIf { isPriceRange }
            )

            remainingPointsValue.update(
                minValue = remainingPoints,
                maxValue = null,
                showRangeIndicator = isPriceRange,
                prefixSpan = SpannedString(resources.getString(StringResourceIds17.remaining_point_prefix))
            )

            // The event carries the remaining-points text as currently shown in the view, prefix
            // included.
            remainingPointsInfo.onClick {
                listener?.onEvent(
                    Event.OpenRemainingPointsDisclaimer(
                        remainingPointsValue.text.toString()
                    )
                )
            }

            // The final price row is hidden unless both shipping and points are known, since a
            // missing value was counted as 0 above.
            finalPriceRow.visibleElseGone(isPointsDecided && isShippingDecided)

            pointsLabel.visibleElseGone(!showOnlyRemainingPoints)
            pointsValue.visibleElseGone(!showOnlyRemainingPoints)
            remainingPointsValue.visibleElseGone(showRemainingPoints)
            remainingPointsInfo.visibleElseGone(showRemainingPoints)
        }
    }

    override fun onTrack(
        binding: FinalPriceItemBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Entries that are not search items are left unbound.
        if (data !is SearchResultItem.SearchItem) {
            return
        }
        val context = binding.root.context

        with(binding) {
            // bindPrices runs inside applyAdditionalSetups with the outer binding and the
            // listener, so the price views are filled during this same chain, between the sale
            // events and the click bindings.
            SearchItemSetuper(
                context,
                data,
                ViewMode.List,
                trackingRepository,
                trackingInfo,
                dispatcher,
                listener
            )
                .bindItemInfo(itemName, itemImage, soldOutLabel, beforeSalesPeriodLabel)
                .bindRankingPrize(rankingPrize)
                .bindSubscription(subscriptionOptionLayout)
                .bindReview(reviewAverage, reviewTotal)
                .bindDeliveryText(asurakuSentenceLayout)
                .bindAttributeRows(firstRowAttributes, secondRowAttributes)
                .bindShop(shopName, shopImage, shopRenovatingLabel)
                .bindProductFilterButton(productFilterBtn, container)
                .bindSimilarImageFilterButton(similarImageFilterBtn, true)
                .bindCouponLabel(couponLabel)
                .bindSaleEvents(saleEvent, this@FinalPriceSearchItemHelper::buildSaleChips)
                .applyAdditionalSetups { item: Item, storeUUID: StoreUUID ->
                    bindPrices(binding, item, storeUUID, listener)
                }
                .bindItemClick(root)
                .bindOverflowMenu(overflowMenu, popupMenu)
        }
    }
}
