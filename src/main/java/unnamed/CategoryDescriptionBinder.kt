/*
 * Binds category description items: the HTML caption is rendered into the description view, and
 * links tapped in it go to the item listener as web-view actions.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CategoryDescriptionBinder : CategoryItemBinder<ItemCategoryDescriptionBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: ItemCategoryDescriptionBinding,
        data: CategoryListItem?,
        eventTriggerListener: CategoryItemAdapter.ItemEventListener?,
        categoryId: String?,
    ) {
        // Any other item type, or null, returns at once and leaves the binding as it was.
        if (data !is CategoryListItem.DescriptionItem) {
            return
        }

        val context = binding.root.context
        // A null description sets nothing, so the view keeps whatever it showed before.
        data.description?.let {
            // The tapped URL is wrapped in a WebViewAction; with no listener the tap is dropped.
            binding.categoryDescription.controlHtmlCaption(context, it) { url ->
                eventTriggerListener?.onItemEvent(
                    SearchAction.WebViewAction(
                        WebViewNavigatorParam(url),
                    ),
                )
            }
        }
    }
}
