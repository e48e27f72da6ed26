/*
 * Events that the result list's rows report through the adapter's EventListener. Each subclass
 * carries only the value its event needs, and Reset and Cleared are objects with no payload.
 */
package jp.co.valvilio.ichiba.feature.search.shopitemlist

import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class ShopItemListState {
    class Loaded(val data: ShopItemListItem.SearchItem) : ShopItemListState()
    /**
     * The prefecture arrives here as its Int code, while the filter row item holds a whole
     * Prefecture.
     */
    class PrefectureSelected(val prefectureCode: Int) : ShopItemListState()
    object Reset : ShopItemListState()
    class SortChanged(val sort: SortTypeOption) : ShopItemListState()
    object Cleared : ShopItemListState()
    class ViewModeChanged(val viewMode: ViewMode) : ShopItemListState()
    class ShippingDisclaimerChanged(val state: ShippingDisclaimerState) : ShopItemListState()
}
