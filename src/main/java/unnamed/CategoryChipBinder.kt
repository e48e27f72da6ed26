/*
 * Binds a category filter row. It finds the children of the current category in the item's tree
 * and shows up to four of them as clickable chips. When there are more than four, it reveals the
 * see-all views. Clicks on chips and on the see-all views go to the listener.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryItemAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview.CategoryListItem
import jp.co.valvilio.ichiba.feature.shop.tab.category.item.section.filter.CategoryChipLayout
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.CategoryTree
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CategoryChipBinder : CategoryItemBinder<CategoryItemBinding>() {

    companion object

    interface CategoryChipListener {
        fun onCategoryClicked(
            categoryId: String?,
            categoryTree: CategoryTree,
            itemPosition: Int
        )
        fun onSeeAllClicked(filters: List<ChildrenItem>)
    }

    /**
     * Read inside each click lambda, so replacing or clearing it changes later clicks without a
     * rebind.
     */
    var listener: CategoryChipListener? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: CategoryItemBinding,
        data: CategoryListItem?,
        eventTriggerListener: CategoryItemAdapter.ItemEventListener?,
        categoryId: String?
    ) {
        // Other list item kinds leave the binding untouched.
        if (data !is CategoryListItem.FilterItem) {
            return
        }

        val context = binding.root.context
        // A missing tree or an unknown categoryId returns early, before the chips are cleared, so
        // earlier chips and see-all visibility stay in place.
        val categoryTree = data.categoryTree ?: return
        val subCategories = BreadcrumbBuilder.findSubCategories(categoryTree.rootCategories, categoryId)
            ?: return

        // Setup See All Titles
        binding.seeAllGroup.visibleElseGone(subCategories.size > 4)
        // Both see-all views pass the full child list, including children beyond the four chips.
        binding.seeMoreArrow.onClick {
            listener?.onSeeAllClicked(subCategories)
        }
        binding.seeMoreCategories.onClick {
            listener?.onSeeAllClicked(subCategories)
        }

        // Setup Chips
        binding.chipContainer.removeAllViews()
        // Only the first four children get chips, and the reported position is 1-based, so the
        // first chip reports 1.
        subCategories.take(4).forEachIndexed { position, child ->
            val categoryChipLayout = CategoryChipLayout(context)
            categoryChipLayout.setText(child.title)
            categoryChipLayout.setOnClickListener {
                // The chip reports the id from categoryKey, not the child's own categoryId that
                // the tree search compares.
                listener?.onCategoryClicked(
                    child.categoryKey?.categoryId,
                    categoryTree,
                    position + 1
                )
            }
            binding.chipContainer.addView(categoryChipLayout)
        }
    }
}
