/*
 * Fills a category-top row's title from a titled item and sends taps on the row to the adapter's
 * event listener. Set items and plain category items are wrapped in different event types. Null or
 * untitled items leave the binding unchanged.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopEvent
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview.CategoryTopItem
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class CategoryTopBinder :
    ViewBindingItemBinder<CategoryTopItemBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: CategoryTopItemBinding,
        data: CategoryTopItem?,
        eventTriggerListener: CategoryTopAdapter.EventTriggerListener
    ) {
        // The smart cast from this check lets the lines below read name and match the titled
        // subtypes.
        if (data !is CategoryTopItem.TitledCategoryItem) return

        binding.titleText.text = data.name
        binding.root.onClick {
            // Only CategorySetItem and CategoryItem send an event; other titled items are
            // clickable but do nothing.
            when (data) {
                is CategoryTopItem.CategorySetItem -> CategoryTopEvent.SecondaryItemWrapper(data)
                is CategoryTopItem.CategoryItem -> CategoryTopEvent.RecyclerItemWrapper(data)
                else -> null
            }?.let { eventTriggerListener.onEvent(it) }
        }
    }
}
