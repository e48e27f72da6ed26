/*
 * Pairs a sort type with whether it is chosen, and indexes the row by the sort type's API value,
 * so a selected and an unselected item of one type share an index.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.recyclerview

import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

data class ItemListSortingPopupAdapterItem(
    val sorting: CategoryItemSortType,
    val isSelected: Boolean
) : IndexableAdapter.Indexable {

    override fun getIndex(): String {
        return sorting.apiValue
    }
}
