package jp.co.valvilio.ichiba.feature.shop.tab.category.top

import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategorySetItem
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.item.CategoryTopItem2
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Closed set of row kinds on the category top, so a when over an instance covers every case
 * without an else branch.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class CategoryTopItem {
    class RecyclerItemWrapper(val item: CategoryTopItem2) : CategoryTopItem()

    class SecondaryItemWrapper(val item: CategorySetItem) : CategoryTopItem()

    /**
     * Keeps the item's position next to it; nothing here checks its range.
     */
    class PositionedMedamaItem(
        val item: MedamaCategoryListItem,
        val position: Int
    ) : CategoryTopItem()

    class MedamaItemList(
        val categoryList: List<MedamaCategoryListItem>
    ) : CategoryTopItem()
}
