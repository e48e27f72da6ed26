/*
 * Defines the closed set of events the item list can emit, each carrying the payload its handler
 * needs. eventName is taken from each subclass's simple class name, so renaming a subclass changes
 * the string it reports.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist

import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapterItem

sealed class ItemListEvent(val eventName: String) {
    object ReloadResult : ItemListEvent(ReloadResult::class.java.simpleName)

    class ToggleViewMode(val viewMode: ViewMode) :
        ItemListEvent(ToggleViewMode::class.java.simpleName)

    class OpenItemScreen(
        val item: ItemListAdapterItem.SearchItem
    ) : ItemListEvent(OpenItemScreen::class.java.simpleName)

    class OpenSort(
        val sort: SortTypeOption
    ) : ItemListEvent(OpenSort::class.java.simpleName)

    class OpenPrefecture(val prefectureCode: Int) :
        ItemListEvent(OpenPrefecture::class.java.simpleName)
}
