/*
 * Shows child categories as a list of tappable title rows for narrowing a category down. Rows
 * whose view type maps to Body are inflated from the category item layout and wrapped in an inner
 * view holder; any other view type is left to SimpleAdapter. Binding stores the item on the holder
 * before showing its title, and the holder's click listener reads that stored item back when it
 * passes it to the adapter's clickListener.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.detail.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCategoryItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.ChildrenItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * RecyclerView adapter listing child categories for narrowing down.
 */
class CategoryNarrowDownAdapter :
    SimpleAdapter<ChildrenItem>() {

    /**
     * Only holders created by this adapter are bound here; holders returned by the superclass for
     * other view types get no data from this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemCategoryListViewHolder) {
            holder.update(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The raw Int is converted through ViewType.fromValue, so only the value that maps to Body
        // gets the category row layout.
        if (ViewType.fromValue(viewType) == ViewType.Body) {
            val view = DataBindingUtil.inflate<ItemCategoryItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_category_item,
                parent,
                false
            )
            holder = ItemCategoryListViewHolder(view)
        } else {
            holder = super.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    /**
     * ViewHolder for a child category item.
     *
     * @param binding view binding for the category item.
     */
    inner class ItemCategoryListViewHolder(val binding: ItemCategoryItemBinding) :
        BaseAdapter<ChildrenItem>.BaseViewHolder<ChildrenItem>(
            binding.root
        ) {
        /**
         * bindData runs before the title is set so that the stored data used by the click listener
         * always matches the title on screen.
         */
        fun update(region: ChildrenItem) {
            super.bindData(region)
            binding.categoryName.text = region.title
        }

        /**
         * The listener is attached once per holder, not on every bind, so it reads whatever item
         * was bound last.
         */
        init {
            binding.root.setOnClickListener {
                // A tap on a row that has not been bound yet is ignored instead of sending empty
                // data to the listener.
                if (!hasData()) return@setOnClickListener

                clickListener?.onItemClick(data)
            }
        }
    }
}
