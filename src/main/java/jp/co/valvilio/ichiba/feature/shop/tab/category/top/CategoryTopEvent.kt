/*
 * Sealed event type for the category top screen, so a `when` over it must handle all four cases.
 * Three subclasses wrap a single value: a category item, a category set item, or the whole medama
 * list. The fourth pairs one medama item with its position.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top

import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class CategoryTopEvent {
    class RecyclerItemWrapper(val item: CategoryTopItem.CategoryItem) : CategoryTopEvent()

    class SecondaryItemWrapper(val item: CategoryTopItem.CategorySetItem) : CategoryTopEvent()

    class PositionedMedamaItem(
        val item: MedamaCategoryListItem,
        val position: Int
    ) : CategoryTopEvent()

    class MedamaItemList(
        val categoryList: List<MedamaCategoryListItem>
    ) : CategoryTopEvent()
}
