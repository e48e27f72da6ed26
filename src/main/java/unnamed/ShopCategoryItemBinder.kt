/*
 * Fills a category title row. Only a NameItem with a non-null name sets the title text.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopCategoryItemBinder: CategoryItemBinder<CategoryTitleBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: CategoryTitleBinding,
        data: CategoryListItem?,
        eventTriggerListener: CategoryItemAdapter.ItemEventListener?,
        categoryId: String?
    ) {
        if (data is CategoryListItem.NameItem) {
            // The elvis return skips the assignment for a null name, so the view keeps whatever
            // text it already had.
            binding.categoryTitle.text = data.name ?: return
        }
    }
}
