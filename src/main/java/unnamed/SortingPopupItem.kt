/*
 * Pairs a category item sort type with whether it is selected, for a sorting popup list; its index
 * is the sort type's API value, and toString uses its own label.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SortingPopupItem constructor(
    val sorting: CategoryItemSortType,
    val selected: Boolean
) : Indexable {
    override fun getIndex(): String = sorting.apiValue

    override fun toString(): String =
        "ItemListSortingPopupAdapterItem(sorting=$sorting, isSelected=$selected)"
}
