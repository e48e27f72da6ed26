/*
 * Shows CategorySetEntry values as breadcrumb, category and title rows, each backed by a view
 * binding and a delegate. getItemViewType reads the entry's own view type number,
 * onCreateViewHolder maps that number back to a holder class, and onBindViewHolder hands the entry
 * at that position to the holder. Each holder passes the entry and the adapter's
 * eventTriggerListener to its delegate, so the delegates raise CategorySetAction events while the
 * adapter itself sends none.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.set.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import jp.co.valvilio.ichiba.feature.shop.tab.category.set.CategorySetAction
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

import unnamed.BaseBindingDelegate
import unnamed.BreadcrumbItemBinding
import unnamed.CategoryBreadcrumbBinder
import unnamed.CategorySetItemDelegate
import unnamed.ShopCategoryItemBinding
import unnamed.CategoryTitleBinding
import unnamed.TitleItemDelegate

class CategorySetAdapter(val eventTriggerListener: EventListener) : SimpleAdapter<CategorySetEntry>() {

    interface EventListener {
        fun onEvent(event: CategorySetAction)
    }

    /**
     * The number comes from the entry, so each entry class decides its row layout; for example, a
     * CategorySetTitle yields 2, which onCreateViewHolder turns into a TitleViewHolder.
     */
    override fun getItemViewType(position: Int): Int = this[position].viewType.viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BindingViewHolder instances are updated; any other holder type is left as created.
        if (holder is BindingViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (CategorySetViewType.fromViewType(viewType)) {
            CategorySetViewType.Breadcrumb -> BreadcrumbViewHolder(inflater, parent)
            CategorySetViewType.CategorySet -> CategorySetViewHolder(inflater, parent)
            CategorySetViewType.Title -> TitleViewHolder(inflater, parent)
            // An unknown number maps to Empty, so creation falls back to the base adapter's
            // holder.
            CategorySetViewType.Empty -> super.onCreateViewHolder(parent, viewType)
        }
    }

    open inner class BindingViewHolder<Binding : ViewBinding, ViewHelper : BaseBindingDelegate<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<CategorySetEntry>(binding.root) {
        /**
         * The delegate receives the binding once, when the holder is made, before any update.
         */
        init {
            viewHelper.onBindingCreated(binding)
        }

        override fun update(data: CategorySetEntry?) {
            // The base update runs first, then the delegate binds the same entry, which may be
            // null because update accepts null.
            super.update(data)
            viewHelper.bindItem(binding, data, eventTriggerListener)
        }
    }

    inner class BreadcrumbViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<BreadcrumbItemBinding, CategoryBreadcrumbBinder>(
            BreadcrumbItemBinding.inflate(inflater, parent, false),
            CategoryBreadcrumbBinder()
        )

    inner class CategorySetViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ShopCategoryItemBinding, CategorySetItemDelegate>(
            ShopCategoryItemBinding.inflate(inflater, parent, false),
            CategorySetItemDelegate()
        )

    inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<CategoryTitleBinding, TitleItemDelegate>(
            CategoryTitleBinding.inflate(inflater, parent, false),
            TitleItemDelegate()
        )
}
