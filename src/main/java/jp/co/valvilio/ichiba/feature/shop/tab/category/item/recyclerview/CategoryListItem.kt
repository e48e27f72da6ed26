/*
 * Models each row that CategoryItemAdapter shows. Every subclass fixes its CategoryItemViewType in
 * the constructor. The adapter reads that type to pick the view type and holder, and
 * CategoryItemDecoration reads it so that only CategoryItemRow rows get dividers. Apart from
 * NoItemsItem, rows are data classes and compare by their properties.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.CategoryItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class CategoryListItem(
    val type: CategoryItemViewType,
) : Indexable {

    /**
     * Breadcrumbs Layout Model
     */
    data class BreadcrumbsItem(
        val categoryTree: CategoryTree?,
        val categorySetTitle: String?,
    ) : CategoryListItem(
        CategoryItemViewType.BreadcrumbsSection
    )

    /**
     * Filter Layout Model
     */
    data class FilterItem(
        val categoryTree: CategoryTree?,
    ) : CategoryListItem(
        CategoryItemViewType.CategoryFilterSection
    )

    /**
     * Name Layout Model
     */
    data class NameItem(
        val name: String?,
    ) : CategoryListItem(
        CategoryItemViewType.CategoryNameSection
    )

    /**
     * A single object with no data, so every empty-state row is the same instance and two of them
     * always compare equal.
     */
    object NoItemsItem : CategoryListItem(CategoryItemViewType.NoItems)

    /**
     * Description Layout Model
     */
    data class DescriptionItem(
        val description: String?,
    ) : CategoryListItem(
        type = CategoryItemViewType.CategoryDescriptionSection
    )

    /**
     * Controls Layout Model
     */
    data class ListControlsItem(
        val inStockOnly: Boolean,
    ) : CategoryListItem(
        CategoryItemViewType.CategoryItemListControlsSection
    )

    /**
     * Category Item Layout Model
     *
     * @property category contains the category information to display.
     */
    data class CategoryItemRow(
        val category: CategoryItem?,
    ) : CategoryListItem(
        CategoryItemViewType.CategoryItem
    )
}
