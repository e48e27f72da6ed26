/*
 * Shows a list of Link items as tappable text rows in a RecyclerView. Each row is inflated in
 * onCreateViewHolder and filled from the inherited items list in onBindViewHolder. A tap on the
 * whole row is passed to the adapter's clickListener, which LinkViewHelper sets.
 */
package jp.co.valvilio.ichiba.shop.top.sections.link

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextListItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Link
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class LinkListAdapter : SimpleAdapter<Link>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding: ItemShopTopSectionTextListItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_shop_top_section_text_list_item,
            parent,
            false
        )

        return LinkItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this check passes in practice.
        if (holder is LinkItemViewHolder) {
            val item = super.items[position]
            holder.bind(item)
        }
    }

    inner class LinkItemViewHolder(val binding: ItemShopTopSectionTextListItemBinding) :
        BaseAdapter<Link>.BaseViewHolder<Link>(binding.root) {

        init {
            // The listener is installed once per holder. Because holders are recycled, a tap
            // reports the item from the most recent bind. Taps do nothing while clickListener is
            // null.
            itemView.setOnClickListener { clickListener?.onItemClick(data) }
        }

        fun bind(data: Link) {
            super.bindData(data)

            binding.apply {
                text.text = data.text
            }
        }
    }
}
