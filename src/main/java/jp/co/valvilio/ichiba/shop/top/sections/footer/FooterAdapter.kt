/*
 * Lists footer links as single-line text rows, writing each FooterItem's title into an inflated
 * data-binding row. Tapping a row hands the FooterItem bound to that holder to the adapter's click
 * listener, which decides what the tap does.
 */
package jp.co.valvilio.ichiba.shop.top.sections.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextListItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class FooterAdapter : SimpleAdapter<FooterItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemShopTopSectionTextListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_shop_top_section_text_list_item,
                parent,
                false
            )
        return FooterItemViewHolder(binding)
    }

    /**
     * Reads through getItem; holders of other types are ignored by the safe cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FooterItemViewHolder)?.bindItem(getItem(position))
    }

    inner class FooterItemViewHolder(val binding: ItemShopTopSectionTextListItemBinding) :
        BaseViewHolder<FooterItem>(binding.root) {
        init {
            itemView.setOnClickListener {
                onItemClick(this@FooterAdapter, this, it)
            }
        }

        private fun onItemClick(adapter: FooterAdapter, viewHolder: FooterItemViewHolder, view: View) {
            adapter.clickListener?.onItemClick(viewHolder.data)
        }

        fun bindItem(data: FooterItem) {
            // Stores the item first so that a later tap on this recycled row reports the current
            // FooterItem.
            super.bindData(data)
            binding.text.setText(data.title)
        }
    }
}
