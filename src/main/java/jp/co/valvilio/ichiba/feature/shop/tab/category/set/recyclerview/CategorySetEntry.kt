/*
 * Models the rows of the category set list. Each subtype passes its fixed CategorySetViewType to
 * the base class, so the adapter can pick a layout from the entry alone without checking its
 * subtype.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.RootCategoriesItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class CategorySetEntry(val viewType: CategorySetViewType) : Indexable {

    object BreadcrumbItem : CategorySetEntry(CategorySetViewType.Breadcrumb)

    data class CategorySetItem(val item: RootCategoriesItem, val position: Int) :
        CategorySetEntry(CategorySetViewType.CategorySet)

    data class CategorySetTitle(val title: String?) : CategorySetEntry(CategorySetViewType.Title)
}
