/*
 * Searches a category tree for a category id and turns the match into breadcrumb data or into the
 * match's children. Both public methods walk the nested children lists depth-first, and their
 * return statements inside the forEach lambdas leave the method at the first match, so the first
 * match in that order wins. Roots are compared by their own categoryId, and lower levels by
 * categoryKey?.categoryId. Roots become entries through toRootMetadata, and every lower level
 * through toChildMetadata.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview

import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.RootCategoriesItem

object BreadcrumbUtils {
    /**
     * Returns the path from the root down to the matched category, one entry per level, searching
     * up to five levels. For example, a match two levels below a root gives [root, child,
     * subChild]. It returns null when nothing matches or rootCategories is null. If categoryId is
     * null, a null root entry matches and yields a one-element list holding null.
     */
    fun findBreadcrumbPath(
        rootCategories: List<RootCategoriesItem?>?,
        categoryId: String?
    ): List<BreadcrumbMetadata?>? {
        rootCategories?.forEach { rootCategory ->
            if (rootCategory?.categoryId == categoryId) return listOf(rootCategory?.toRootMetadata())
            // A missing root category has no children to search
            if (rootCategory == null) return@forEach
            // filterNotNull drops missing children at each level, so the lambdas below never
            // receive null entries.
            rootCategory.children?.filterNotNull()?.forEach { childCategory ->
                if (childCategory.categoryKey?.categoryId == categoryId) return listOf(
                    rootCategory.toRootMetadata(),
                    childCategory.toChildMetadata()
                )
                childCategory.children?.filterNotNull()?.forEach { subChildCategory ->
                    if (subChildCategory.categoryKey?.categoryId == categoryId) return listOf(
                        rootCategory.toRootMetadata(),
                        childCategory.toChildMetadata(),
                        subChildCategory.toChildMetadata()
                    )
                    subChildCategory.children?.filterNotNull()?.forEach { leafCategory ->
                        if (leafCategory.categoryKey?.categoryId == categoryId) return listOf(
                            rootCategory.toRootMetadata(),
                            childCategory.toChildMetadata(),
                            subChildCategory.toChildMetadata(),
                            leafCategory.toChildMetadata()
                        )
                        leafCategory.children?.filterNotNull()?.forEach { subLeafCategory ->
                            if (subLeafCategory.categoryKey?.categoryId == categoryId) return listOf(
                                rootCategory.toRootMetadata(),
                                childCategory.toChildMetadata(),
                                subChildCategory.toChildMetadata(),
                                leafCategory.toChildMetadata(),
                                subLeafCategory.toChildMetadata()
                            )
                        }
                    }
                }
            }
        }
        // Reached only when no entry at any searched level matched.
        return null
    }

    /**
     * Returns the non-null direct children of the first category whose id matches, searching a
     * root and three levels below it. A match without a children list returns null, the same as no
     * match, while an empty children list returns an empty list.
     */
    fun findChildCategories(
        rootCategories: List<RootCategoriesItem?>?,
        categoryId: String?
    ): List<ChildrenItem>? {
        rootCategories?.forEach { rootCategory ->
            if (rootCategory?.categoryId == categoryId) return rootCategory?.children?.filterNotNull()
            // A missing root category has no children to search
            if (rootCategory == null) return@forEach
            rootCategory.children?.filterNotNull()?.forEach { childCategory ->
                if (childCategory.categoryKey?.categoryId == categoryId) return childCategory.children?.filterNotNull()
                childCategory.children?.filterNotNull()?.forEach { subChildCategory ->
                    if (subChildCategory.categoryKey?.categoryId == categoryId) return subChildCategory.children?.filterNotNull()
                    // At the deepest searched level only the first matching entry is taken, and
                    // its children are not searched for the id.
                    subChildCategory.children?.filterNotNull()?.firstOrNull {
                        it.categoryKey?.categoryId == categoryId
                    }?.let { leafCategory ->
                        return leafCategory.children?.filterNotNull()
                    }
                }
            }
        }
        return null
    }

    /**
     * An entry keeps only the title and categoryId, whatever else the item holds.
     */
    private fun RootCategoriesItem.toRootMetadata(): BreadcrumbMetadata {
        return BreadcrumbMetadata(this.title, this.categoryId)
    }

    private fun ChildrenItem.toChildMetadata(): BreadcrumbMetadata {
        return BreadcrumbMetadata(this.title, this.categoryId)
    }
}
