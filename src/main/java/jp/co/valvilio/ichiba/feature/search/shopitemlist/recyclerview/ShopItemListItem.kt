/*
 * Row models for the shop item list. Each one tags itself with the ShopItemListViewType that the
 * adapter uses to choose a layout and a view holder, and each is Indexable for the base adapter.
 * Subclasses that are data classes compare by content.
 */
package jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview

import androidx.annotation.StringRes

import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class ShopItemListItem(val viewType: ShopItemListViewType) : Indexable {

    /**
     * Carries the currently chosen prefecture and sort order for the filter row.
     */
    data class Filter(val prefecture: Prefecture, val sort: SortTypeOption) : ShopItemListItem(ShopItemListViewType.Filter)
    data class SearchItem(val item: Item) : ShopItemListItem(ShopItemListViewType.SearchItem)
    /**
     * Title and message are string resource ids; the message may be left out, and the retry button
     * shows unless it is turned off.
     */
    data class Error(
        @StringRes val title: Int,
        @StringRes val message: Int? = null,
        val showRetryButton: Boolean = true
    ) : ShopItemListItem(ShopItemListViewType.Error)
    data class ShippingDisclaimer(val state: ShippingDisclaimerState) :
        ShopItemListItem(ShopItemListViewType.ShippingDisclaimer)
}
