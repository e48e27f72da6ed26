/*
 * Binds a category set row by showing its title and, on tap, sending a navigation action with the
 * item and its position to the adapter's event listener.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetAction
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview.CategorySetEntry
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CategorySetItemDelegate :
    BaseBindingDelegate<ShopCategoryItemBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: ShopCategoryItemBinding,
        data: CategorySetEntry?,
        eventTriggerListener: CategorySetAdapter.EventListener,
    ) {
        // A null entry or an entry of any other kind leaves the binding untouched.
        if (data !is CategorySetEntry.CategorySetItem) {
            return
        }

        binding.categoryTitle.text = data.item.title
        binding.root.onClick {
            // The position travels with the item, so the receiver knows which row was tapped.
            eventTriggerListener.onEvent(CategorySetAction.NavigateToCategory(data.item, data.position))
        }
    }
}
