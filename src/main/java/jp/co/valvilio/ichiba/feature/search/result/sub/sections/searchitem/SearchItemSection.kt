/*
 * Fills one search-result item row, shown in list view mode, into a SearchItemFinalPriceBinding,
 * including a breakdown of item price, shipping, points and final price. onTrack skips anything
 * that is not a SearchResultItem.SearchItem, then builds a SearchItemSetuper and chains its bind
 * calls over the binding's views. Sale chips come from buildSaleChips, passed to bindSaleEvents as
 * a function reference. The price breakdown is attached through applyAdditionalSetups, whose
 * callback supplies the item and store UUID to bindPrices, which also reads the prefecture filter
 * from the search state for that store UUID.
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
import unnamed.ItemTrackingInfo
import unnamed.SearchItemFinalPriceBinding
import unnamed.SearchResultAdapter
import unnamed.SearchResultItem
import unnamed.StringResourceIds17

/**
 * Search result search item section
 */
class SearchItemSection : SearchResultSearchItemBaseViewHelper<SearchItemFinalPriceBinding>() {
    /**
     * Maps each badge built for the store into SaleEventWidget data forced to full width and list
     * view mode, keeping the badge order.
     */
    @VisibleForTesting
    fun buildSaleChips(context: Context, data: Item, storeUUID: StoreUUID):
        ArrayList<SaleEventWidget.Data> {
        val listBadges = SaleEventBuilder.ExtendedSaleEventBuilder(data, context.resources)
            .buildBadges(storeUUID)
        return arrayListOf<SaleEventWidget.Data>()
            .apply { addAll(listBadges.map { it.setFullWidth(true).setViewMode(ViewMode.List).build() }) }
    }

    /**
     * Works out the price breakdown and shows or hides each row; UI only, so it is left out of
     * test reports.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindPrices(
        binding: SearchItemFinalPriceBinding,
        data: Item,
        storeUUID: StoreUUID,
        listener: SearchResultAdapter.SearchEventListener?
    ) {
        val resources = binding.root.context.resources
        // Missing fields fall back to false or 0 so the sums below always have numbers; the rows
        // themselves get the raw nullable values so that unknown values show the undecided text.
        val isHasHometownTax = data.itemOptions?.hometownTax ?: false
        val isPriceRange = data.hasPriceRange ?: false
        val shippingPrice = data.shipping?.price ?: 0
        val prefectureFilter = storeUUID.toSearchState().prefecture ?: PrefectureFilter()
        val effectivePrefecture = prefectureFilter.effectivePrefecture
        val pointCount = data.point?.count ?: 0
        val itemPrice = data.price ?: 0
        val totalPrice = itemPrice + shippingPrice
        // Final price is clamped at zero. For example, price 1000, shipping 500 and 2000 points
        // give a total of 1500, a final price of 0 and 500 remaining points.
        var finalPrice = totalPrice - pointCount
        if (finalPrice <= 0) finalPrice = 0
        val remainingPoints = if (pointCount > totalPrice) {
            pointCount - totalPrice
        } else { 0 }
        // The final price row needs both shipping price and point count to be present; otherwise
        // finalPrice would be computed from the 0 fallbacks.
        val isFinalPriceKnown = data.shipping?.price != null && data.point?.count != null
        // Remaining points are positive only when points exceed the total, and then finalPrice is
        // already 0.
        val isRemainingPointsShown = remainingPoints > 0 && finalPrice == 0
        // A hometown tax item with a null or non-positive point count hides both the points label
        // and the points value.
        val isPointsHidden = isHasHometownTax && pointCount <= 0

        binding.priceValue.update(itemPrice, isPriceRange)

        // 48 is the prefecture id used for international shipping
        binding.shippingLabel.text = if (effectivePrefecture.prefectureId == 48) {
            resources.getString(StringResourceIds17.label_final_price_shipping_international)
        } else {
            resources.getString(StringResourceIds17.label_final_price_shipping, effectivePrefecture.getLocalizedName(binding.root.context))
        }

        // A null shipping price shows the undecided text; a two-space suffix is added when the
        // item has a price range.
        binding.shippingValue.update(minValue = data.shipping?.price, maxValue = null, showRangeIndicator = false, emptySpan = SpannedString(resources.getString(StringResourceIds17.final_price_undecided)), suffixSpan = if (isPriceRange) SpannedString("  ") else null)

        // Here the two-space suffix is added only when there is a price range and the point count
        // is null.
        binding.pointsValue.update(minValue = data.point?.count, maxValue = null, showRangeIndicator = isPriceRange, emptySpan = SpannedString(resources.getString(StringResourceIds17.final_price_undecided)), suffixSpan = if (isPriceRange && data.point?.count == null) SpannedString("  ") else null)

        // Uses the clamped finalPrice, never the nullable source fields.
        binding.finalPriceValue.update(minValue = finalPrice, maxValue = null, showRangeIndicator = isPriceRange, suffixSpan = if (isPriceRange) SpannedString("  ") else null)

        binding.remainingPointsValue.update(
            minValue = remainingPoints,
            maxValue = null,
            showRangeIndicator = isPriceRange,
            prefixSpan = SpannedString(resources.getString(StringResourceIds17.remaining_point_prefix))
        )

        // The click reads the text shown in remainingPointsValue at click time, so the event
        // carries the formatted number that was bound above.
        binding.remainingPointsInfo.onClick {
            listener?.onEvent(Event.OpenRemainingPointsDisclaimer(remainingPointsFormatted = binding.remainingPointsValue.text.toString()))
        }

        binding.finalPriceRow.visibleElseGone(isFinalPriceKnown)
        binding.pointsLabel.visibleElseGone(!isPointsHidden)
        binding.pointsValue.visibleElseGone(!isPointsHidden)
        binding.remainingPointsValue.visibleElseGone(isRemainingPointsShown)
        binding.remainingPointsInfo.visibleElseGone(isRemainingPointsShown)
    }

    /**
     * Returns early for other item types. Otherwise each bind call uses the setuper that the
     * previous call returned.
     */
    override fun onTrack(
        binding: SearchItemFinalPriceBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        if (data !is SearchResultItem.SearchItem) return
        // The applyAdditionalSetups callback captures this binding and listener, so the price rows
        // are filled by the same chain that fills the other views.
        SearchItemSetuper(
            context = binding.root.context,
            item = data,
            viewMode = ViewMode.List,
            trackingRepository = trackingRepository,
            trackingInfo = trackingInfo,
            dispatcher = dispatcher,
            listener = listener
        )
            .bindItemInfo(
                itemName = binding.itemName,
                itemImage = binding.itemImage,
                soldOutLabel = binding.soldOutLabel,
                beforeSalesPeriodLabel = binding.beforeSalesPeriodLabel
            )
            .bindRankingPrize(rankingPrize = binding.rankingPrize)
            .bindSubscription(binding.subscriptionOptionLayout)
            .bindReview(reviewAverage = binding.reviewAverage, reviewTotal = binding.reviewTotal)
            .bindDeliveryText(binding.asurakuSentenceLayout)
            .bindAttributeRows(
                firstRowAttributes = binding.firstRowAttributes,
                secondRowAttributes = binding.secondRowAttributes
            )
            .bindShop(shopName = binding.shopName, shopImage = binding.shopImage, shopRenovatingLabel = binding.shopRenovatingLabel)
            .bindProductFilterButton(productFilterBtn = binding.productFilterBtn, productFilterTutorialContainer = binding.containerLayout)
            .bindSimilarImageFilterButton(similarImageFilterBtn = binding.similarImageFilterBtn, canShowProductFilter = true)
            .bindCouponLabel(binding.couponLabel)
            .bindSaleEvents(saleEvent = binding.saleEvent, buildSaleChips = ::buildSaleChips)
            .applyAdditionalSetups { item, storeUUID -> bindPrices(binding, item, storeUUID, listener) }
            .bindItemClick(binding.root)
            .bindOverflowMenu(overflowMenu = binding.overflowMenu, popupMenu = popupMenu)
    }
}
