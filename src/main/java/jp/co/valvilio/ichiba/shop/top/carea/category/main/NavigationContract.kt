package jp.co.valvilio.ichiba.shop.top.carea.category.main

import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.BreadcrumbContract
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbMetadata
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.CategorySetItem

/**
 * Navigation contract for managing the category fragment stack in the shop top screen.
 *
 * Extends [BreadcrumbContract].
 */
interface NavigationContract : BreadcrumbContract {
    /**
     * Shows the category set of the screen's arguments.
     */
    fun postCurrentCategorySet()

    /**
     * Takes the breadcrumbs, the category set (null when sets are off) and the tree of the shown
     * category.
     */
    fun updateNavigationStack(navigationStackParam: Triple<List<BreadcrumbMetadata>, CategorySetItem?, CategoryTree?>)

    /**
     * Opens a category: its id and tree, and the tracking label and position of the tap.
     */
    fun setCategoryNavigator(categoryNavigator: Pair<Pair<String?, CategoryTree?>, Pair<String?, Int?>>)
}
