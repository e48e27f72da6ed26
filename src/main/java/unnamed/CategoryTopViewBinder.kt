/*
 * Binds the category top title row. The bind step takes the binding, the CategoryTopItem and the
 * event listener but changes none of them, so the row shows whatever its layout defines.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class CategoryTopViewBinder : ViewBindingItemBinder<ItemCategoryTopTitleBinding>() {

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun bind(binding: ItemCategoryTopTitleBinding, data: CategoryTopItem?, eventTriggerListener: CategoryTopAdapter.EventTriggerListener) {
        // nothing to bind
    }
}
