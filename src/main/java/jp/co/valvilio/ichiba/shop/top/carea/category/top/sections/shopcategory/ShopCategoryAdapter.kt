/*
 * Turns a list of ShopCategoryItem values into clickable rows that show each item's title.
 * onCreateViewHolder builds its own holder only for the Body view type and passes every other type
 * to the parent adapter. onBindViewHolder fills only the holders built here. A click on a row
 * sends the row's bound item to the adapter's click listener.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.sections.shopcategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CategoryTopShopCategoryItemBinding
import jp.co.valvilio.ichiba.shop.top.carea.category.top.model.ShopCategoryItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ShopCategoryAdapter : SimpleAdapter<ShopCategoryItem>() {
    inner class ShopCategoryListViewHolder(
        val binding: CategoryTopShopCategoryItemBinding
    ) : BaseViewHolder<ShopCategoryItem>(binding.root) {
        init {
            // The listener is set once, when the holder is created, so a click acts on whichever
            // item is bound to the row at that moment.
            binding.root.setOnClickListener(this::onRootClick)
        }

        fun bindShopCategory(data: ShopCategoryItem) {
            // The parent's bindData runs before the title is set; onRootClick later reads
            // hasData() and data from the parent.
            super.bindData(data)
            binding.shopCategory.text = data.getTitle()
        }

        private fun onRootClick(view: View) {
            // A row that has never been bound ignores clicks, so the listener never receives an
            // item from an unbound row.
            if (!hasData()) return
            clickListener?.onItemClick(data)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            ShopCategoryListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.category_top_shop_category_item,
                    parent,
                    false
                )
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders that the parent built for other view types are left as they are.
        if (holder is ShopCategoryListViewHolder) {
            holder.bindShopCategory(getItem(position))
        }
    }
}
