/*
 * Shows CategoryItem entries as rows of the item_category_item layout, each displaying the
 * category name. onCreateViewHolder builds a row holder only for the Body view type and leaves
 * every other type to SimpleAdapter. onBindViewHolder passes the item at a position to that
 * holder, which stores it through bindData. A tap on a row sends the stored item to the adapter's
 * clickListener.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCategoryItemBinding
import jp.co.valvilio.ichiba.bff.itemx.features.item.category.CategoryItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Item category adapter.
 */
class ItemCategoryAdapter : SimpleAdapter<CategoryItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types, made by the base adapter, are not bound here.
        when (holder) {
            is ItemCategoryListViewHolder -> {
                holder.bindItem(data = getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding =
                    DataBindingUtil.inflate<ItemCategoryItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_category_item, parent, false)
                ItemCategoryListViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * ViewHolder for category item.
     */
    inner class ItemCategoryListViewHolder(val binding: ItemCategoryItemBinding) :
        BaseAdapter<CategoryItem>.BaseViewHolder<CategoryItem>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Taps on a row that has no adapter position at the moment are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Sends the item stored by the last bindItem call, not one looked up again by
                // position.
                this@ItemCategoryAdapter.clickListener?.onItemClick(data)
            }
        }

        fun bindItem(data: CategoryItem) {
            super.bindData(data)

            binding.categoryName.text = data.name
        }
    }
}
