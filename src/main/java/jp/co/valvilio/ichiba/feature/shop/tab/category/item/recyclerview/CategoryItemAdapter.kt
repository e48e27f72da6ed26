/*
 * Shows a category screen as one mixed list of rows: breadcrumbs, description, filter chips,
 * category name, list controls, product rows and an empty-state row, all taken from
 * CategoryListItem values. getItemViewType turns product rows into one of two private view types
 * chosen by viewMode, and gives every other row its CategoryItemViewType's viewType.
 * onCreateViewHolder pairs an inflated binding with a matching binder. onBindViewHolder hands the
 * row to that holder's update, which calls the binder with the adapter's listener and
 * categorySetTitle. breadcrumbsHelper and filterHelper are read only when holders are built, so
 * they must be set before the list first lays out.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.BreadcrumbsBinder
import unnamed.CategoryChipBinder
import unnamed.CategoryDescriptionBinder
import unnamed.ItemCategoryDescriptionBinding
import unnamed.CategoryItemBinder
import unnamed.CategoryItemBinding
import unnamed.CategoryTitleBinding
import unnamed.EmptyCategoryItemBinder
import unnamed.GridItemBinder
import unnamed.GridItemBinding
import unnamed.ItemCategoryBreadcrumbSectionBinding
import unnamed.CategoryListControlsBinder
import unnamed.ItemCategoryListControlsBinding
import unnamed.ListItemBinder
import unnamed.ListItemBinding
import unnamed.NoItemsBinding
import unnamed.PopUpNavigator
import unnamed.SearchAction
import unnamed.ShopCategoryItemBinder

class CategoryItemAdapter : SimpleAdapter<CategoryListItem>() {

    /**
     * Read on every bind, so a new value reaches each row the next time it is bound; null is
     * passed on to the binders as is.
     */
    var listener: ItemEventListener? = null

    /**
     * Read only in BreadcrumbsViewHolder's init, so holders that already exist keep the helper
     * they were built with.
     */
    var breadcrumbsHelper: PopUpNavigator? = null

    /**
     * Read only in FilterViewHolder's init, so a later change does not reach filter holders that
     * already exist.
     */
    var filterHelper: CategoryChipBinder.CategoryChipListener? = null

    /**
     * Passed to every binder on each bind, next to the listener.
     */
    var categorySetTitle: String? = null

    var viewMode: ViewMode = ViewMode.List
        set(value) {
            // The old mode is taken before field is overwritten, because it is compared with the
            // new one after the assignment.
            val oldValue = field.value
            field = value
            // Rows are rebound only when the mode really changes, starting at the list-controls
            // index, so product rows read their view type again: List to Grid turns -1 into -2 and
            // a grid holder is built.
            if (value != ViewMode.parse(oldValue)) {
                notifyItemRangeChanged(CategoryItemViewType.findControlsIndex(items), itemCount)
            }
        }

    /**
     * Example: a CategoryItemRow in Grid mode yields VIEW_TYPE_GRID_ITEM (-2), while a NameItem
     * yields CategoryNameSection's own viewType whatever the mode is.
     */
    override fun getItemViewType(position: Int): Int {
        return if (get(position).type == CategoryItemViewType.CategoryItem) {
            // Item rows use their own negative view types to tell list and grid layouts apart
            when (viewMode) {
                ViewMode.List -> VIEW_TYPE_LIST_ITEM
                else -> VIEW_TYPE_GRID_ITEM
            }
        } else {
            get(position).type.viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by super.onCreateViewHolder are not BindingViewHolder and get no data here.
        // The cast is unchecked because the binding and binder types are erased at runtime.
        if (holder is BindingViewHolder<*, *>) {
            @Suppress("UNCHECKED_CAST")
            (holder as BindingViewHolder<ViewBinding, CategoryItemBinder<ViewBinding>>)
                .update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Get LayoutInflater object.
        val inflater = LayoutInflater.from(parent.context)
        // Product rows are matched by their enum view type or by either private type. The layout
        // then follows viewMode at creation time: Grid builds GridItemViewHolder, and List or any
        // other mode builds ListItemViewHolder.
        return if (CategoryItemViewType.fromViewType(viewType) == CategoryItemViewType.CategoryItem ||
            viewType == VIEW_TYPE_LIST_ITEM ||
            viewType == VIEW_TYPE_GRID_ITEM
        ) {
            when (viewMode) {
                ViewMode.Grid -> GridItemViewHolder(inflater, parent)
                else -> ListItemViewHolder(inflater, parent)
            }
        } else {
            // Any view type without a case here goes to the base adapter.
            when (CategoryItemViewType.fromViewType(viewType)) {
                CategoryItemViewType.BreadcrumbsSection -> BreadcrumbsViewHolder(inflater, parent)
                CategoryItemViewType.CategoryDescriptionSection -> CategoryDescriptionViewHolder(inflater, parent)
                CategoryItemViewType.CategoryFilterSection -> FilterViewHolder(inflater, parent)
                CategoryItemViewType.CategoryNameSection -> CategoryNameViewHolder(inflater, parent)
                CategoryItemViewType.CategoryItemListControlsSection -> ListControlsViewHolder(inflater, parent)
                CategoryItemViewType.NoItems -> NoItemsViewHolder(inflater, parent)
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    interface ItemEventListener {
        fun onItemEvent(event: SearchAction)
    }

    /**
     * ViewHolder for bindable/binding data
     */
    open inner class BindingViewHolder<Binding : ViewBinding, ViewHelper : CategoryItemBinder<Binding>>(
        private val binding: Binding,
        val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<CategoryListItem>(binding.root) {
        /**
         * Runs once per holder, right after inflation and before any row is bound, so the binder
         * can prepare views that don't depend on data.
         */
        init {
            viewHelper.onViewBound(binding)
        }

        /**
         * Called from onBindViewHolder each time the row is shown. The base class gets the data
         * first, then the binder fills the views.
         */
        override fun update(data: CategoryListItem?) {
            super.update(data)

            viewHelper.bind(binding, data, listener, categorySetTitle)
        }
    }

    inner class BreadcrumbsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<ItemCategoryBreadcrumbSectionBinding, BreadcrumbsBinder>(
        ItemCategoryBreadcrumbSectionBinding.inflate(inflater, parent, false),
        BreadcrumbsBinder()
    ) {
        init {
            viewHelper.setBreadcrumbsHelper(breadcrumbsHelper)
        }
    }

    inner class GridItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<GridItemBinding, GridItemBinder>(
        GridItemBinding.inflate(inflater, parent, false),
        GridItemBinder()
    )

    inner class ListItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<ListItemBinding, ListItemBinder>(
        ListItemBinding.inflate(inflater, parent, false),
        ListItemBinder()
    )

    inner class ListControlsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<ItemCategoryListControlsBinding, CategoryListControlsBinder>(
        ItemCategoryListControlsBinding.inflate(inflater, parent, false),
        CategoryListControlsBinder()
    )

    inner class CategoryDescriptionViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<ItemCategoryDescriptionBinding, CategoryDescriptionBinder>(
        ItemCategoryDescriptionBinding.inflate(inflater, parent, false),
        CategoryDescriptionBinder()
    )

    inner class FilterViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<CategoryItemBinding, CategoryChipBinder>(
        CategoryItemBinding.inflate(inflater, parent, false),
        CategoryChipBinder()
    ) {
        init {
            viewHelper.listener = filterHelper
        }
    }

    inner class CategoryNameViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<CategoryTitleBinding, ShopCategoryItemBinder>(
        CategoryTitleBinding.inflate(inflater, parent, false),
        ShopCategoryItemBinder()
    )

    inner class NoItemsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BindingViewHolder<NoItemsBinding, EmptyCategoryItemBinder>(
        NoItemsBinding.inflate(inflater, parent, false),
        EmptyCategoryItemBinder()
    )

    companion object {
        /**
         * Both values are returned only by getItemViewType, and onCreateViewHolder takes either
         * one as a product row.
         */
        private const val VIEW_TYPE_LIST_ITEM = -1
        private const val VIEW_TYPE_GRID_ITEM = -2
    }
}
