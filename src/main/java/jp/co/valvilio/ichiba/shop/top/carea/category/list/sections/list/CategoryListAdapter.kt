/*
 * Shows root category items as rows of titles and reports row taps to the click listener held by
 * the base adapter. Body view types inflate the category_item layout into a
 * CategoryListViewHolder, and other types fall back to the parent's view holders. Binding stores
 * the item in the holder first, which lets the click handler pass that same item on.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.list.sections.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.categorytree.rootCategories.RootCategoriesItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CategoryListAdapter : SimpleAdapter<RootCategoriesItem>() {

    inner class CategoryListViewHolder(val binding: CategoryItemBinding) : BaseAdapter<RootCategoriesItem>.BaseViewHolder<RootCategoriesItem>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Taps are ignored while hasData() is false, so the listener is not called for a
                // holder that has not been given an item.
                if (!hasData()) return@setOnClickListener
                this@CategoryListAdapter.getClickListener()?.onItemClick(data)
            }
        }
        fun bindTitle(data: RootCategoriesItem) {
            // Stores the item in the base holder; the click listener above reads it back as data.
            super.bindData(data)
            binding.categoryTitle.text = data.title
        }
    }

    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val from = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    from,
                    R.layout.category_item,
                    parent, false
                ) as CategoryItemBinding
                CategoryListViewHolder(binding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }

    /**
     * Holders of any other type are left unbound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryListViewHolder -> {
                holder.bindTitle(getItem(position))
            }
        }
    }

}
