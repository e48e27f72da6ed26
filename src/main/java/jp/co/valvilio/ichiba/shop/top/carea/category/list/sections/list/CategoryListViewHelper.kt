/*
 * Shows the category tree's title and its root categories in a vertical list, and turns a row tap
 * into an onCategorySelected call on the contract. initBinding attaches the layout manager and the
 * single adapter this helper owns, so it must run before rows bound by bindData can appear. Each
 * bindData call feeds the adapter and installs a new click listener in place of the old one.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list.sections.list

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.databinding.CategoryListItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.RootCategoriesItem
import jp.co.valvilio.ichiba.shop.top.carea.category.list.sections.CategoryListBaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class CategoryListViewHelper: CategoryListBaseViewHelper<CategoryListItemBinding>() {

    private val adapter: CategoryListAdapter = CategoryListAdapter()
    /**
     * Null until set; row taps are then dropped.
     */
    var contract: CategoryContract? = null

    interface CategoryContract {
        fun onCategorySelected(categoryId: String?, itemPosition: Int?)
    }

    override fun initBinding(binding: CategoryListItemBinding) {
        super.initBinding(binding)
        with(binding.categoryList) {
            val lManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            layoutManager = lManager
            adapter = this@CategoryListViewHelper.adapter
        }
    }

    override fun bindData(binding: CategoryListItemBinding, data: CategoryTreeInfo?) {
        // Null data or a null tree leaves the view untouched.
        val tree = data?.categoryTree ?: return
        binding.categoryTitle.text = tree.title
        val children = tree.rootCategories
        // A null rootCategories keeps the current rows; otherwise the list is copied into a new
        // ArrayList without null entries.
        children?.let {
            adapter.setItems(ArrayList(it.filterNotNull()))
        }
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<RootCategoriesItem> {
            override fun onItemClick(item: RootCategoriesItem) {
                // The position passed is the item's index plus one, so the first row reports 1 and
                // the third reports 3.
                contract?.onCategorySelected(item.categoryId, adapter.indexOfItem(item) + 1)
            }
        })
    }
}
