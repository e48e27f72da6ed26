/*
 * Fills one list-layout search result row from a search item through a SearchItemSetuper set to
 * ViewMode.List, chaining every bind step the row supports. It binds more than the grid cell does:
 * ranking prize, review total, attribute rows, shop name and image, and a product filter button.
 * Sale chips come from this section's own builder and are full-width list badges.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import unnamed.ActionHandler
import unnamed.ItemSearchResultBinding
import unnamed.ItemTrackingInfo
import unnamed.SearchResultAdapter
import unnamed.SearchResultItem

class ListSearchItemSection :
    SearchResultSearchItemBaseViewHelper<ItemSearchResultBinding>(){
    override fun onTrack(
        binding: ItemSearchResultBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Rows that are not search items return before any binding, so their views are left
        // untouched.
        if (data !is SearchResultItem.SearchItem) return
        // A new setuper is built on each call and every bind returns it, so the steps run in the
        // order written. The product filter button also receives the row container. The similar
        // image button gets true where the grid section passes false, and bindPointRate gets no
        // formatter here, unlike the grid section.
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
                binding.itemName,
                binding.itemImage,
                binding.soldOutLabel,
                binding.beforeSalesPeriodLabel
            )
            .bindPrice(
                binding.itemPrice,
                binding.priceShippingFeeFlowLayout,
                binding.priceWithShippingFee,
                binding.unitPriceDisplay
            )
            .bindRankingPrize(binding.rankingPrize)
            .bindSubscription(binding.subscriptionOptionLayout)
            .bindReview(binding.reviewAverage, binding.reviewTotal)
            .bindDeliveryText(binding.asurakuSentenceLayout)
            .bindAttributeRows(binding.firstRowAttributes, binding.secondRowAttributes)
            .bindPointRate(binding.pointRate, binding.pointHttCard)
            .bindShop(binding.shopName, binding.shopImage, binding.shopRenovatingLabel)
            .bindProductFilterButton(binding.productFilterBtn, binding.container)
            .bindSimilarImageFilterButton(binding.similarImageFilterBtn, true)
            .bindShippingLabel(binding.freeShipping)
            .bindCouponLabel(binding.couponLabel)
            .bindSaleEvents(binding.saleEvent, this::buildSaleChips)
            .bindItemClick(binding.root)
            .bindOverflowMenu(binding.overflowMenu, popupMenu)

    }

    /**
     * Gets the item's sale badges for the store from the extended builder and marks each chip full
     * width and list mode before building it. The results are copied into the declared ArrayList,
     * and no badges gives an empty list.
     */
    @VisibleForTesting
    fun buildSaleChips(context: Context, data: Item, storeUUID: StoreUUID): ArrayList<SaleEventWidget.Data> {
        val builder = SaleEventBuilder.ExtendedSaleEventBuilder(data, context.resources)
        return ArrayList(builder.buildBadges(storeUUID).map { it.setFullWidth(true).setViewMode(ViewMode.List).build() })
    }

}
