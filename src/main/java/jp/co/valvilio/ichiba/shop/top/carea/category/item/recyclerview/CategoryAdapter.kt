/*
 * Builds the category page as one RecyclerView whose rows are sections (breadcrumbs, name, filter,
 * description, list controls, no-items) followed by item rows drawn either as a list or as a grid.
 * Each row type is a subclass of one generic view holder that inflates a layout and hands its
 * binding to a matching view helper, calling onBind once at creation and update on every bind. The
 * adapter holds shared state (ids, contracts, saved state, event listener) that holders read: the
 * contracts and saved state once when a holder is created, the ids and listener on each bind.
 * Changing viewMode triggers a range update so item rows come back with the other layout.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryBreadcrumbSectionBinding
import jp.co.valvilio.android.databinding.CategoryDescriptionItemBinding
import jp.co.valvilio.android.databinding.CategoryFilterItemBinding
import jp.co.valvilio.android.databinding.CategoryItemListErrorBinding
import jp.co.valvilio.android.databinding.CategoryItemListSectionBinding
import jp.co.valvilio.android.databinding.CategoryNameItemBinding
import jp.co.valvilio.android.databinding.ItemCategoryGridBinding
import jp.co.valvilio.android.databinding.ItemCategoryListBinding
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event
import jp.co.valvilio.ichiba.shop.top.carea.category.item.contract.ItemListContract
import jp.co.valvilio.ichiba.shop.top.carea.category.item.contract.WebViewContract
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.CategoryBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.BreadcrumbContract
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.CategoryBreadcrumbViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.category.CategoryItemListGridItemViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.category.CategoryItemListListItemViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.controls.CategoryItemListControlsViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.description.CategoryDescriptionViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.description.htmlCaption
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.filter.CategoryFilterViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.name.CategoryNameViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.noitems.NoItemsViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CategoryAdapter :
    SimpleAdapter<CategoryItemListAdapterItem>() {

    /**
     * Passed to every view helper on each update, so a change takes effect the next time a row is
     * bound.
     */
    var eventTriggerListener: EventTriggerListener? = null
    /**
     * Read only when a description holder is created; a non-null, non-empty bundle restores the
     * caption instead of setting it up anew.
     */
    var savedState: Bundle? = null
    var categoryId: String? = null
    var shopId: Long? = null
    var shopCode: String? = null
    /**
     * Copied into the breadcrumb helper when its holder is created, so it must be set before that
     * holder exists to reach it.
     */
    var breadcrumbContract: BreadcrumbContract? = null
    /**
     * Copied into the filter helper when its holder is created; setting it later leaves existing
     * holders unchanged.
     */
    var filterContract: CategoryFilterViewHelper.CategoryFilterContract? = null

    /**
     * The view mode for the widget.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            // The old value is taken before field is overwritten so the comparison below sees the
            // previous mode, and nothing is notified when the same mode is assigned again.
            val previousViewModeValue = field.value
            field = value

            // The range starts at the controls section, so the sections above it are not rebound,
            // and getItemViewType is asked again for the item rows below it.
            if (value != ViewMode.fromValue(previousViewModeValue)) {
                notifyItemRangeChanged(
                    CategoryViewType.indexOfControls(items), itemCount
                )
            }
        }

    /**
     * Item rows get the custom values -1 and -2 so list and grid holders have separate view types
     * and are never recycled into each other; for example, a CategoryItem row reports -1 in List
     * mode and -2 in Grid mode. Every other row reports its own CategoryViewType value.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position).viewType) {
            CategoryViewType.CategoryItem -> {
                // Use a custom viewType value
                if (viewMode == ViewMode.List) {
                    // list layout
                    -1
                } else {
                    // grid layout
                    -2
                }
            }
            else -> getItem(position).viewType.value
        }

    /**
     * Every holder this adapter creates extends CategoryBaseListViewHolder, so only holders
     * returned by the superclass go unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryBaseListViewHolder<*, *>) {
            holder.update(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The layout is picked from the current viewMode, not from the viewType number: in Grid
        // mode even a -1 request gets a grid holder.
        return if (CategoryViewType.fromValue(viewType) == CategoryViewType.CategoryItem ||
            viewType == -1 || viewType == -2
        ) {
            if (viewMode == ViewMode.Grid) {
                CategoryItemListGridItemViewHolder(inflater, parent)
            } else {
                CategoryItemListListItemViewHolder(inflater, parent)
            }
        } else {
            // Each known section type gets its own holder, and any type not matched here falls
            // back to the superclass.
            var holder: RecyclerView.ViewHolder? = null
            when (CategoryViewType.fromValue(viewType)) {
                CategoryViewType.BreadcrumbsSection ->
                    holder = BreadcrumbsViewHolder(
                        inflater,
                        parent
                    )
                CategoryViewType.CategoryNameSection ->
                    holder = NameViewHolder(
                        inflater,
                        parent
                    )
                CategoryViewType.CategoryFilterSection ->
                    holder = FilterViewHolder(
                        inflater,
                        parent
                    )
                CategoryViewType.CategoryDescriptionSection ->
                    holder = DescriptionViewHolder(
                        inflater,
                        parent
                    )
                CategoryViewType.CategoryItemListControlsSection ->
                    holder = ControlsViewHolder(
                        inflater,
                        parent
                    )
                CategoryViewType.NoItems ->
                    holder = NoItemsViewHolder(inflater, parent)
                else -> {
                    // no-op
                }
            }
            if (holder != null) {
                return holder
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    open inner class CategoryBaseListViewHolder<Binding : ViewDataBinding,
        ViewHelper : CategoryBaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes val layoutResId: Int,
        val viewHelper: ViewHelper,
        val binding: Binding = DataBindingUtil.inflate(
            inflater,
            layoutResId,
            parent,
            false
        )
    ) : BaseAdapter<CategoryItemListAdapterItem>.BaseViewHolder<CategoryItemListAdapterItem>(
        binding.root
    ) {

        /**
         * onBind runs once, when the holder is created; per-row data is applied later in update.
         */
        init {
            viewHelper.onBind(binding)
        }

        /**
         * A null item is skipped. Otherwise the item is stored with bindData before the helper
         * draws it, along with the adapter's current ids and listener.
         */
        open fun update(data: CategoryItemListAdapterItem?) {
            data?.let {
                super.bindData(it)
                viewHelper.update(
                    binding, it,
                    this@CategoryAdapter.categoryId,
                    this@CategoryAdapter.shopId,
                    this@CategoryAdapter.shopCode,
                    this@CategoryAdapter.eventTriggerListener
                )
            }
        }
    }

    inner class BreadcrumbsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : CategoryBaseListViewHolder<CategoryBreadcrumbSectionBinding,
        CategoryBreadcrumbViewHelper>
    (inflater, parent, R.layout.category_breadcrumb_section,
            CategoryBreadcrumbViewHelper()) {
        init {
            // The contract is read when the holder is created, so a contract assigned to the
            // adapter later does not reach this holder.
            viewHelper.contract = breadcrumbContract
        }
    }

    inner class NameViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : CategoryBaseListViewHolder<CategoryNameItemBinding,
        CategoryNameViewHelper>
    (
        inflater, parent, R.layout.category_name_item,
        CategoryNameViewHelper()
    )

    inner class FilterViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : CategoryBaseListViewHolder<CategoryFilterItemBinding,
        CategoryFilterViewHelper>
    (
        inflater, parent, R.layout.category_filter_item,
        CategoryFilterViewHelper()
    ) {
        init {
            viewHelper.contract = filterContract
        }
    }

    inner class DescriptionViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : CategoryBaseListViewHolder<CategoryDescriptionItemBinding,
        CategoryDescriptionViewHelper>
    (
        inflater, parent, R.layout.category_description_item,
        CategoryDescriptionViewHelper()
    ),
        WebViewContract {
        init {
            // restored is null when savedState is null or empty; only in that case does the
            // caption get its first setup, otherwise the saved web state is put back.
            val restored = savedState?.takeIf { !it.isEmpty }
                ?.let {
                    restoreState(it)
                    true
                }
            if (restored == null) {
                viewHelper.setUpCaption(binding)
            }
        }

        /**
         * Puts the caption web view back into the state held in the given bundle.
         */
        fun restoreState(savedState: Bundle) {
            binding.htmlCaption.restoreWebState(savedState)
        }

        /**
         * Writes the caption web view's state into outState.
         */
        override fun onSaveInstanceState(outState: Bundle) {
            binding.htmlCaption.saveWebState(outState)
        }
    }

    /**
     * Marked as an ItemListContract, but it adds no members of its own here.
     */
    inner class ControlsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : CategoryBaseListViewHolder<CategoryItemListSectionBinding,
        CategoryItemListControlsViewHelper>
    (
        inflater, parent, R.layout.category_item_list_section,
        CategoryItemListControlsViewHelper()
    ),
        ItemListContract

    /**
     * Used for item rows whenever viewMode is not Grid at the time the holder is created.
     */
    inner class CategoryItemListListItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : CategoryBaseListViewHolder<ItemCategoryListBinding,
        CategoryItemListListItemViewHelper>
    (inflater, parent, R.layout.item_category_list,
        CategoryItemListListItemViewHelper())

    /**
     * Used for item rows while viewMode is Grid.
     */
    inner class CategoryItemListGridItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : CategoryBaseListViewHolder<ItemCategoryGridBinding,
        CategoryItemListGridItemViewHelper>
    (
        inflater, parent, R.layout.item_category_grid,
        CategoryItemListGridItemViewHelper()
    )

    /**
     * Shown for the NoItems row type, using the list error layout.
     */
    inner class NoItemsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : CategoryBaseListViewHolder<CategoryItemListErrorBinding,
        NoItemsViewHelper>
    (
        inflater, parent, R.layout.category_item_list_error,
        NoItemsViewHelper()
    )

    /**
     * Receives Event objects from the view helpers, which get this listener on every update.
     */
    interface EventTriggerListener {
        fun onEvent(event: Event)
    }

    companion object
}
