/*
 * Base for binders of category list rows: onViewBound is an optional hook for a fresh binding, and
 * bind fills it from a nullable item, listener and category id.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
abstract class CategoryItemBinder<Binding : ViewBinding> {

    open fun onViewBound(binding: Binding) { }
    abstract fun bind(
        binding: Binding,
        data: CategoryListItem?,
        eventTriggerListener: CategoryItemAdapter.ItemEventListener?,
        categoryId: String?,
    )
}
