/*
 * Binds the filter row of the category item list. It finds the child categories of the current
 * category in the tree and shows up to four of them as tappable chips. A see-all group appears
 * only when there are more than four. Taps go to whoever set contract: a chip sends its category
 * id and one-based position, and see-all sends the whole child list.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.filter

import android.view.View
import jp.co.valvilio.android.common.view.CategoryChipLayout
import jp.co.valvilio.android.databinding.CategoryFilterItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTree
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.CategoryBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.recyclerview.BreadcrumbUtils
import jp.co.valvilio.ichiba.views.setOnClickListenerForGroup
import jp.co.valvilio.ichiba.views.setVisibleOrGone

class CategoryFilterViewHelper : CategoryBaseViewHelper<CategoryFilterItemBinding>() {
    override fun update(
        binding: CategoryFilterItemBinding,
        data: CategoryItemListAdapterItem?,
        categoryId: String?,
        shopId: Long?,
        shopCode: String?,
        eventTriggerListener: CategoryAdapter.EventTriggerListener?
    ) {
        // Any other row type, a missing tree or a null child list returns early, so the reused
        // binding stays as it was last bound.
        if (data !is CategoryItemListAdapterItem.Filter) return

        val context = binding.root.context
        val categoryTree = data.categoryTree ?: return
        val filters = BreadcrumbUtils.findChildCategories(
            categoryTree.rootCategories, categoryId
        ) ?: return

        binding.seeAllGroup.setVisibleOrGone(filters.size > FULL_FILTER_DISPLAY_COUNT)
        // The see-all handler gets the full list, not only the four chips shown; with six children
        // it passes all six.
        binding.seeAllGroup.setOnClickListenerForGroup { onSeeAllClicked(filters) }

        // Bindings are reused, so old chips are cleared first; without this they would pile up on
        // each rebind.
        binding.chipGroup.removeAllViews()
        filters.take(FULL_FILTER_DISPLAY_COUNT).forEachIndexed { index, child ->
            val view = CategoryChipLayout(context).apply {
                setText(child.title)
                setOnClickListener { onFilterItemClicked(child, categoryTree, index, it) }
            }
            binding.chipGroup.addView(view)
        }
    }

    companion object {
        private const val FULL_FILTER_DISPLAY_COUNT = 4
    }

    private fun onFilterItemClicked(
        child: ChildrenItem,
        categoryTree: CategoryTree,
        position: Int,
        view: View
    ) {
        val categoryId = child.categoryKey?.categoryId
        // The position is made one-based, so the first chip (index 0) reports 1. When contract is
        // null the tap does nothing.
        contract?.onCategorySelected(categoryId, categoryTree, position + 1)
    }

    private fun onSeeAllClicked(filters: List<ChildrenItem>?) {
        contract?.onFiltersSelected(filters)
    }

    var contract: CategoryFilterContract? = null

    interface CategoryFilterContract {
        fun onFiltersSelected(filters: List<ChildrenItem>?)
        fun onCategorySelected(
            categoryId: String?,
            categoryTree: CategoryTree?,
            itemPosition: Int
        )
    }
}
