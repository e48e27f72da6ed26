/*
 * Defines the section kinds of a category item list, each a singleton that carries an integer view
 * type, and builds the ordered row list for one category. buildSectionList creates five header
 * rows in a fixed order. It then drops each header whose type's toSectionItem reports
 * CategoryItemState.Ready, and appends one row per category or a single NoItemsItem. fromViewType
 * turns an adapter view type back into its singleton. findControlsIndex gives the list-controls
 * row position, or the list size when that row is absent.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.CategoryItemInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import unnamed.BreadcrumbBuilder

/**
 * Each viewType must stay distinct, because fromViewType matches these values in order and the
 * first match wins.
 */
sealed class CategoryItemViewType(val viewType: Int) : CategoryItemFactory, Parcelable {
    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object BreadcrumbsSection : CategoryItemViewType(2)

    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object CategoryNameSection : CategoryItemViewType(3)

    @Parcelize
    object CategoryFilterSection : CategoryItemViewType(4) {
        override fun toSectionItem(
            categoryId: String?,
            categoryItemInfo: CategoryItemInfo?
        ): CategoryItemState {
            // Returns Ready, which makes buildSectionList remove the filter row, when
            // findSubCategories yields null or an empty list for this category; any subcategory
            // returns Empty and keeps the row.
            return if (BreadcrumbBuilder.findSubCategories(
                    categoryItemInfo?.categoryTree?.rootCategories,
                    categoryId
                ).isNullOrEmpty()
            ) {
                CategoryItemState.Ready
            } else {
                CategoryItemState.Empty
            }
        }
    }

    @Parcelize
    object CategoryDescriptionSection : CategoryItemViewType(5) {
        override fun toSectionItem(
            categoryId: String?,
            categoryItemInfo: CategoryItemInfo?
        ): CategoryItemState {
            // A null info, null data or empty description all give Ready, so the description row
            // is dropped; only a non-empty description returns Empty and keeps it.
            return if (categoryItemInfo?.data?.description.isNullOrEmpty()) {
                CategoryItemState.Ready
            } else {
                CategoryItemState.Empty
            }
        }
    }

    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object CategoryItemListControlsSection : CategoryItemViewType(6)

    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object CategoryItem : CategoryItemViewType(7)

    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object NoItems : CategoryItemViewType(8)

    /**
     * Fallback for unknown view types
     */
    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    object Empty : CategoryItemViewType(-1)

    companion object {
        /**
         * Maps an adapter view type back to its singleton; for example, 4 gives
         * CategoryFilterSection, while 9 or -1 falls through to Empty.
         */
        fun fromViewType(value: Int): CategoryItemViewType {
            return when (value) {
                BreadcrumbsSection.viewType -> BreadcrumbsSection
                CategoryNameSection.viewType -> CategoryNameSection
                CategoryFilterSection.viewType -> CategoryFilterSection
                CategoryDescriptionSection.viewType -> CategoryDescriptionSection
                CategoryItemListControlsSection.viewType -> CategoryItemListControlsSection
                CategoryItem.viewType -> CategoryItem
                NoItems.viewType -> NoItems
                else -> Empty
            }
        }

        /**
         * Each call returns a new mutable list whose header rows come before any category rows.
         */
        fun buildSectionList(
            categoryId: String?,
            categoryItemInfo: CategoryItemInfo?,
            inStockOnly: Boolean
        ): MutableList<CategoryListItem> {
            // Header rows are created in display order: breadcrumbs, name, filter, description,
            // list controls. The removal below keeps the relative order of the headers that
            // remain.
            return mutableListOf<CategoryListItem>(
                CategoryListItem.BreadcrumbsItem(
                    categoryItemInfo?.categoryTree,
                    categoryItemInfo?.categorySetTitle
                ),
                CategoryListItem.NameItem(categoryItemInfo?.categoryTitle),
                CategoryListItem.FilterItem(categoryItemInfo?.categoryTree),
                CategoryListItem.DescriptionItem(categoryItemInfo?.data?.description),
                CategoryListItem.ListControlsItem(inStockOnly)
            ).apply {
                // Each row's own type decides its removal; for example, a null description makes
                // DescriptionItem report Ready, so that row is removed.
                removeAll { sectionItem ->
                    sectionItem.type.toSectionItem(
                        categoryId,
                        categoryItemInfo
                    ) == CategoryItemState.Ready
                }
                val categories = categoryItemInfo?.data?.categories
                // Category rows always follow the surviving headers; a null or empty category list
                // yields exactly one NoItemsItem instead.
                if (categories.isNullOrEmpty()) {
                    add(CategoryListItem.NoItemsItem)
                } else {
                    categories.forEach {
                        add(CategoryListItem.CategoryItemRow(it))
                    }
                }
            }
        }

        /**
         * Returns the first list-controls row position, or currentItems.size when there is none;
         * for example, three rows with no controls row give 3, the index just past the end.
         */
        fun findControlsIndex(currentItems: List<CategoryListItem>): Int {
            val index =
                currentItems.indexOfFirst { it.type == CategoryItemListControlsSection }
            return if (index == -1) currentItems.size else index
        }

    }
}
