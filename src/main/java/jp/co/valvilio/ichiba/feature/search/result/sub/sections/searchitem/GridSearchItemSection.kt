/*
 * Fills one grid-layout search result cell from a search item by handing the item and its views to
 * a SearchItemSetuper set to ViewMode.Grid and chaining its bind steps in order. The section
 * passes its own sale chip builder to the sale events step, so chips come out compact rather than
 * full width. Next to the list section, it skips ranking prize, attribute rows and the product
 * filter button. It passes null for the review total, shop name and shop image views.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Point
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.extensions.createConfigurationWithLocale
import unnamed.ActionHandler
import unnamed.ItemTrackingInfo
import unnamed.SearchItemBinding
import unnamed.SearchResultAdapter
import unnamed.SearchResultItem
import unnamed.StringResourceIds17
import java.util.Locale

class GridSearchItemSection :
    SearchResultSearchItemBaseViewHelper<SearchItemBinding>() {
    override fun onTrack(
        binding: SearchItemBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Only plain search items are drawn here; any other SearchResultItem variant returns at
        // once and leaves the binding as it was.
        if (data !is SearchResultItem.SearchItem) return
        // Each bind call returns the setuper, so the whole chain works on this one item and its
        // tracking info. Nulls are passed where this layout has no matching view. The similar
        // image button is bound with false, where the list section passes true, and the point rate
        // step gets formatPointDescription as its formatter.
        SearchItemSetuper(
            context = binding.root.context,
            item = data,
            viewMode = ViewMode.Grid,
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
            .bindSubscription(binding.subscriptionOptionLayout)
            .bindReview(binding.reviewAverage, null)
            .bindDeliveryText(
                binding.asurakuSentenceLayout,
            )
            .bindPointRate(
                binding.pointRate, binding.pointHttCard, this::formatPointDescription
            )
            .bindShop(null, null, binding.shopRenovatingLabel)
            .bindShippingLabel(binding.freeShipping)
            .bindCouponLabel(binding.couponLabel)
            .bindSaleEvents(binding.saleEvent, this::buildSaleChips)
            .bindSimilarImageFilterButton(binding.similarImageFilterBtn, false)
            .bindItemClick(binding.root)
            .bindOverflowMenu(binding.overflowMenu, popupMenu)
    }

    /**
     * Gets the item's sale badges for the given store from the basic builder and sets each chip to
     * non-full width and grid mode before building it. The mapped list is copied into a new
     * ArrayList to match the declared return type, and an item with no badges gives an empty list.
     */
    @VisibleForTesting
    fun buildSaleChips(context: Context, data: Item, storeUUID: StoreUUID): ArrayList<SaleEventWidget.Data> {
        val builder = SaleEventBuilder.BasicSaleEventBuilder(data, context.resources)
        return ArrayList(builder.buildBadges(storeUUID).map {
            it.setFullWidth(false)
                .setViewMode(ViewMode.Grid)
                .build()
        })
    }


}
