/*
 * Searches a category tree for a target id. One function returns the chain from a root down to the
 * target as breadcrumb metadata, and the other returns the target's non-null children. Both walk
 * the tree with a LinkedList worklist and return null when the tree is null or empty, or when no
 * item has the id. The first item visited with a matching id wins.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.section.breadcrumb.recyclerview.BreadcrumbMetadata
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.CategoryItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.RootCategoriesItem
import java.util.LinkedList
import java.util.Stack

object BreadcrumbBuilder {

    fun findBreadcrumbs(
        rootCategories: List<RootCategoriesItem?>?,
        categoryId: String?): List<BreadcrumbMetadata>? {

        // Holds the current path from a root to the node being visited, and each entry is tagged
        // with its depth.
        val stack = Stack<Pair<Int, BreadcrumbMetadata>>()
        //first=recursion depth second=oData
        val items = LinkedList<Pair<Int, CategoryItem>>().apply {
            rootCategories?.filterNotNull()?.let {
                addAll(it.map { item -> Pair(0, item) })
            }
        }

        while (!items.isEmpty()) {
            val (recursionDepth, data) = items.pollFirst() ?: return null

            // Pops every entry at the same or a greater depth, so the stack keeps only ancestors
            // of the current node; e.g. when a depth-1 sibling is visited after a depth-2 node,
            // both the depth-2 entry and the earlier depth-1 entry are popped.
            while (!stack.isEmpty()) {
                val peek = stack.peek()

                if ((peek?.first ?: -1) < recursionDepth) {
                    break
                }
                stack.pop()
            }
            // Items that are neither RootCategoriesItem nor ChildrenItem get no entry, so they are
            // missing from the returned path.
            toBreadcrumbMetadata(data)?.let {
                stack.add(Pair(recursionDepth, it))
            }

            // A null categoryId matches the first visited item whose categoryId is also null.
            if (categoryId == data.categoryId) {
                // match target
                return stack.map { it.second as BreadcrumbMetadata }
            }

            // Children are inserted at the head, so this is a depth-first walk that goes into a
            // node's subtree before its later siblings.
            data.subCategories?.filterNotNull()?.let {
                // each child is pushed to the front, so the last child is visited first
                it.forEach { child -> items.add(0, Pair(recursionDepth + 1, child)) }
            }
        }
        return null
    }

    fun findSubCategories(
        rootCategories: List<RootCategoriesItem?>?,
        categoryId: String?): List<ChildrenItem>? {

        val items = LinkedList<CategoryItem>().apply {
            rootCategories?.filterNotNull()?.let {
                addAll(it)
            }
        }

        while (!items.isEmpty()) {
            val data = items.pollFirst() ?: return null
            val subCategories = data.subCategories?.filterNotNull()

            if (categoryId == data.categoryId) {
                // This is null when the matched item has no subCategories list, and empty when
                // that list holds no non-null entries.
                return subCategories
            }
            // Children are appended to the tail, which makes this a breadth-first search, so the
            // shallowest match is returned.
            subCategories?.let { items.addAll(it) }
        }
        return null
    }

    @Suppress("USELESS_CAST")
    private fun toBreadcrumbMetadata(categoryItem: CategoryItem): BreadcrumbMetadata? {
        return when(categoryItem) {
            is RootCategoriesItem -> {
                BreadcrumbMetadata(
                    title = categoryItem.title,
                    id = categoryItem.categoryId
                ) as? BreadcrumbMetadata
            }
            is ChildrenItem -> {
                BreadcrumbMetadata(
                    title = categoryItem.title,
                    id = categoryItem.categoryId
                )
            }
            else -> null
        }
    }
}
