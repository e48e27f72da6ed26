/*
 * Shows a category page as a RecyclerView of sections. Each item is a CategoryListViewType whose
 * integer value is also its view type. onCreateViewHolder maps that integer back and builds a
 * holder that inflates a data-binding layout and pairs it with a view helper. onBindViewHolder
 * then gives every section holder the same shared categoryTreeInfo. The two contracts are copied
 * into helpers when a holder is built, so set them before the list first lays out.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.BreadcrumbItemBinding
import jp.co.valvilio.android.databinding.CategoryListItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.CategoryTreeInfo
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.breadcrumb.BreadcrumbContract
import jp.co.valvilio.ichiba.shop.top.carea.category.list.sections.CategoryListBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.list.sections.breadcrumb.BreadcrumbsViewHelper
import jp.co.valvilio.ichiba.shop.top.carea.category.list.sections.list.CategoryListViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CategoryListAdapter : SimpleAdapter<CategoryListViewType>() {
    /**
     * Single data source for every section; the setter's notifyDataSetChanged makes each visible
     * holder call update with the new value, even when it is null.
     */
    var categoryTreeInfo: CategoryTreeInfo? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }
    /**
     * Read only in BreadcrumbsViewHolder's init, so holders that already exist keep the value they
     * saw.
     */
    var breadcrumbContract: BreadcrumbContract? = null
    var categoryContract: CategoryListViewHelper.CategoryContract? = null

    override fun getItemViewType(position: Int): Int {
        // An item of BreadcrumbsSection yields 2, which onCreateViewHolder decodes back to
        // BreadcrumbsSection.
        return getItem(position).value
    }

    /**
     * Holders from the Empty branch are not CategorySetBaseListViewHolder, so the as? cast skips
     * them and they receive no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CategorySetBaseListViewHolder<*, *>)?.update(categoryTreeInfo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (CategoryListViewType.fromValue(viewType)) {
            CategoryListViewType.Empty -> {
                // Reached for -1 and for any id fromValue does not know, such as 7, and defers to
                // the base adapter's holder.
                super.onCreateViewHolder(parent,viewType)
            }
            CategoryListViewType.BreadcrumbsSection -> {
                return BreadcrumbsViewHolder(inflater, parent)
            }
            CategoryListViewType.CategoryListSection -> {
                return CategoryListViewHolder(inflater, parent)
            }
        }
    }

    open inner class CategorySetBaseListViewHolder<Binding : ViewDataBinding, ViewHelper : CategoryListBaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        val viewHelper: ViewHelper,
        val binding: Binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    ) :
        BaseAdapter<CategoryListViewType>.BaseViewHolder<CategoryTreeInfo>(binding.root) {

        init {
            // Runs once per holder, before any update, so one-time binding setup belongs here
            // rather than in bindData.
            viewHelper.initBinding(binding)
        }

        open fun update(data: CategoryTreeInfo?) {

            // The base holder only receives non-null data, but the helper below is always called,
            // so it must handle null.
            if (data != null) {
                super.bindData(data)
            }

            viewHelper.bindData(binding, data)
        }
    }

    inner class BreadcrumbsViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        CategorySetBaseListViewHolder<BreadcrumbItemBinding, BreadcrumbsViewHelper>(
            inflater, parent, R.layout.breadcrumb_item,
            BreadcrumbsViewHelper(),
        ) {

        init {
            // Copied once at creation; assigning breadcrumbContract later does not reach this
            // holder.
            viewHelper.contract = breadcrumbContract
        }

    }

    inner class CategoryListViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        CategorySetBaseListViewHolder<CategoryListItemBinding, CategoryListViewHelper>(
            inflater, parent, R.layout.category_list_item,
            CategoryListViewHelper()
        ) {

        init {
            // As with breadcrumbs, later changes to categoryContract are not seen here.
            viewHelper.contract = categoryContract
        }

    }

}
