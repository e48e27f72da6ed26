/*
 * Binds the category list's no-items row; binding does nothing, so the inflated layout shows
 * unchanged.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class EmptyCategoryItemBinder : CategoryItemBinder<NoItemsBinding>() {

    @IgnoreTestReportGenerated(
        reason = "There is nothing to test"
    )
    /**
     * Ignores every argument, null data and listener included.
     */
    override fun bind(
        binding: NoItemsBinding,
        data: CategoryListItem?,
        eventTriggerListener: CategoryItemAdapter.ItemEventListener?,
        categoryId: String?
    ) = Unit
}
