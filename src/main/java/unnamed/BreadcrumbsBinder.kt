package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binds the category item list's breadcrumb trail: the category list, the category set (when the
 * tree has one) and the ancestors of the shown category, each a tap target of the helper.
 */
class BreadcrumbsBinder : CategoryItemBinder<ItemCategoryBreadcrumbSectionBinding>() {

    private val adapter = CategoryBreadcrumbAdapter()

    fun setBreadcrumbsHelper(breadcrumbsHelper: PopUpNavigator?) {
        adapter.listener = breadcrumbsHelper
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onViewBound(binding: ItemCategoryBreadcrumbSectionBinding) {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: ItemCategoryBreadcrumbSectionBinding,
        data: CategoryListItem?,
        eventTriggerListener: CategoryItemAdapter.ItemEventListener?,
        categoryId: String?
    ) {
        if (data !is CategoryListItem.BreadcrumbsItem) return

        val items = mutableListOf<IdentifiedItem>(ParentBreadcrumb())
        val categorySetId = data.categoryTree?.categorySetId
        val categorySetTitle = data.categorySetTitle
        if (categorySetId != null && categorySetTitle != null) {
            items.add(PlaceholderItem(categorySetId, categorySetTitle))
        }
        // The last entry of the path is the shown category, which the name row displays.
        BreadcrumbBuilder.findBreadcrumbs(data.categoryTree?.rootCategories, categoryId)
            ?.dropLast(1)
            ?.forEach { metadata ->
                metadata.id?.let { items.add(BreadcrumbSection(it, metadata)) }
            }
        adapter.setItems(items)
    }
}
