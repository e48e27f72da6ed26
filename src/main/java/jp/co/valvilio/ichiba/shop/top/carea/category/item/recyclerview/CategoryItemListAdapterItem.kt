package jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview

import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.CategoryItems
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree

/**
 * Class that resembles items in the category item list.
 * [viewType] refers to the section to be shown, one of the [CategoryViewType] objects.
 * Subclasses declare any additional params they need, e.g. String, CategoryTree etc.
 */
sealed class CategoryItemListAdapterItem(val viewType: CategoryViewType) {
    /**
     * Each subclass fixes its own viewType, so the section an item renders in cannot be chosen per
     * instance.
     */
    data class Breadcrumbs(
        val categoryTree: CategoryTree?,
        val categorySetTitle: String?
    ) : CategoryItemListAdapterItem(CategoryViewType.BreadcrumbsSection)

    data class Name(
        val name: String?
    ) : CategoryItemListAdapterItem(CategoryViewType.CategoryNameSection)

    data class Filter(
        val categoryTree: CategoryTree?
    ) : CategoryItemListAdapterItem(CategoryViewType.CategoryFilterSection)

    data class Description(
        val description: String?
    ) : CategoryItemListAdapterItem(CategoryViewType.CategoryDescriptionSection)

    data class Category(
        val category: CategoryItems?
    ) : CategoryItemListAdapterItem(CategoryViewType.CategoryItem)

    /**
     * As a data class, two Controls items are equal only when inStockOnly matches.
     */
    data class Controls(
        val inStockOnly: Boolean
    ) : CategoryItemListAdapterItem(CategoryViewType.CategoryItemListControlsSection)

    /**
     * A single shared instance that carries no data, so every NoItems item is the same object.
     */
    object NoItems : CategoryItemListAdapterItem(CategoryViewType.NoItems)
}
