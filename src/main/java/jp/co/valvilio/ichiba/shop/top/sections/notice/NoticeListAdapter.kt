/*
 * Shows a list of Notice items as text rows with an arrow in a RecyclerView. It reuses the same
 * row layout as the link list. onBindViewHolder passes each item from the inherited items list to
 * its holder. Row taps go to the adapter's clickListener, which NoticeViewHelper sets.
 */
package jp.co.valvilio.ichiba.shop.top.sections.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextListItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.Notice
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class NoticeListAdapter : SimpleAdapter<Notice>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ItemShopTopSectionTextListItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_shop_top_section_text_list_item,
            parent,
            false
        )

        return NoticeItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoticeItemViewHolder) {
            val item = super.items[position]
            holder.bind(item)
        }
    }

    inner class NoticeItemViewHolder(val binding: ItemShopTopSectionTextListItemBinding) :
        BaseAdapter<Notice>.BaseViewHolder<Notice>(binding.root) {

        init {
            // The listener is set once per recycled holder and reports the item from the latest
            // bind.
            itemView.setOnClickListener { clickListener?.onItemClick(data) }
        }

        fun bind(data: Notice) {
            super.bindData(data)

            binding.apply {
                text.text = data.title
                // The arrow follows hasLink or hasText. These are the two cases that
                // NoticeViewHelper's click handler acts on, so a notice with neither shows no
                // arrow and does nothing when tapped.
                shopTopTextArrow.setVisibleOrGone(data.hasLink() || data.hasText())
            }
        }
    }
}
