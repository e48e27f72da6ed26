/*
 * Describes each section of the category item list as a parcelable object with a fixed int value,
 * and builds the ordered list of adapter items from one CategoryItemInfo. fromValue turns an int
 * back into its object. getCategoryItems adds the header sections, drops those whose
 * resolveVisibility returns Hide, then appends one entry per product or a single NoItems entry.
 * indexOfControls finds where the controls entry sits in a built list.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.CategoryItemInfo
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbUtils
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CategoryViewType(val value: Int) : SectionVisibilityContract, Parcelable {

    @Parcelize
    object Empty : CategoryViewType(-1)

    @Parcelize
    object BreadcrumbsSection : CategoryViewType(2)

    @Parcelize
    object CategoryNameSection : CategoryViewType(3) {
    }

    @Parcelize
    object CategoryFilterSection : CategoryViewType(4) {
        /**
         * Shows the filter only when BreadcrumbUtils.findChildCategories returns a non-empty list
         * for categoryId under the tree's root categories, so a null info, a null tree or a
         * category with no children hides it.
         */
        override fun resolveVisibility(categoryId: String?, categoryItemInfo: CategoryItemInfo?): SectionVisibility {
            val availableChildCategories =
                BreadcrumbUtils.findChildCategories(categoryItemInfo?.categoryTree?.rootCategories, categoryId)
            return if (availableChildCategories.isNullOrEmpty()) {
                SectionVisibility.Hide
            } else {
                SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object CategoryDescriptionSection : CategoryViewType(5) {
        override fun resolveVisibility(categoryId: String?, categoryItemInfo: CategoryItemInfo?): SectionVisibility {
            val description = categoryItemInfo?.data?.description
            // An empty string counts like null, so a description of "" hides the section.
            return if (description.isNullOrEmpty()) {
                SectionVisibility.Hide
            } else {
                SectionVisibility.Show
            }
        }
    }

    @Parcelize
    object CategoryItemListControlsSection : CategoryViewType(6) {
    }

    @Parcelize
    object CategoryItem : CategoryViewType(7) {
    }

    // shown instead of category items when there are none
    @Parcelize
    object NoItems : CategoryViewType(8) {
    }

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CategoryViewType =
            when (value) {
                // Each branch compares against an object's own value, so any int not listed here,
                // such as 1 or Empty's own -1, resolves to Empty.
                BreadcrumbsSection.value -> BreadcrumbsSection
                CategoryNameSection.value -> CategoryNameSection
                CategoryFilterSection.value -> CategoryFilterSection
                CategoryDescriptionSection.value -> CategoryDescriptionSection
                CategoryItemListControlsSection.value -> CategoryItemListControlsSection
                CategoryItem.value -> CategoryItem
                NoItems.value -> NoItems
                else -> Empty
            }

        /**
         * Header entries are always added in this order: Breadcrumbs, Name, Filter, Description,
         * Controls. For example, with no description and two categories, the result is
         * Breadcrumbs, Name, Filter (if there are child categories), Controls, Category, Category,
         * provided the types without an override are not hidden by the contract's default.
         */
        fun getCategoryItems(
            categoryId: String?,
            categoryItemInfo: CategoryItemInfo?,
            inStockOnly: Boolean
        ): List<CategoryItemListAdapterItem> {
            val items = mutableListOf<CategoryItemListAdapterItem>().apply {
                // Add breadcrumbs items
                add(CategoryItemListAdapterItem.Breadcrumbs(categoryItemInfo?.categoryTree, categoryItemInfo?.categorySetTitle))

                // Add sections
                add(CategoryItemListAdapterItem.Name(categoryItemInfo?.categoryTitle))
                add(CategoryItemListAdapterItem.Filter(categoryItemInfo?.categoryTree))
                add(CategoryItemListAdapterItem.Description(categoryItemInfo?.data?.description))
                add(CategoryItemListAdapterItem.Controls(inStockOnly))
            }

            // Filtering runs before product items are added, so Category and NoItems entries are
            // never checked against visibility. Types that don't override resolveVisibility keep the
            // contract's default.
            items.removeAll { it.viewType.resolveVisibility(categoryId, categoryItemInfo) == SectionVisibility.Hide }

            // Add product items
            val categories = categoryItemInfo?.data?.categories
            // A null or empty categories list yields exactly one NoItems entry and no Category
            // entries.
            if (categories.isNullOrEmpty()) {
                items.add(CategoryItemListAdapterItem.NoItems)
            } else {
                for (category in categories) {
                    items.add(CategoryItemListAdapterItem.Category(category))
                }
            }
            return items
        }

        /**
         * Returns the index of the first controls entry, or the list size when there is none. For
         * example, a three-item list without controls gives 3.
         */
        fun indexOfControls(currentItems: List<CategoryItemListAdapterItem>): Int {
            val idx = currentItems.indexOfFirst { it.viewType == CategoryItemListControlsSection }
            return if (idx == -1) {
                currentItems.size
            } else {
                idx
            }
        }
    }
}
