/*
 * Adapter for a horizontal row of bookmarked items. For the Body view type, onCreateViewHolder
 * inflates an item binding into an ItemViewHolder; every other view type goes to SimpleAdapter.
 * onBindViewHolder fills only ItemViewHolder rows, setting the thumbnail, sold-out label, name and
 * price from an ItemBookmark. A tap on a row reads the holder's current item and passes it to the
 * adapter's clickListener, if one is set.
 */
package jp.co.valvilio.ichiba.top.sections.bookmark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBookmarkItemAdapterItemBinding
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class TopBookmarkItemAdapter : SimpleAdapter<ItemBookmark>() {

    inner class ItemViewHolder(val binding: ItemTopBookmarkItemAdapterItemBinding) :
        BaseViewHolder<ItemBookmark>(binding.root) {

        init {
            // The listener is set once, when the holder is created, and it receives the holder
            // itself, so the item is read at tap time rather than captured at bind time.
            binding.root.setOnClickListener { onItemClick(this, this@TopBookmarkItemAdapter, it) }
        }

        fun bindItem(data: ItemBookmark) {
            // Hands the item to the base holder first, because onItemClick reads it back through
            // hasData() and data.
            super.bindData(data)
            val context = binding.root.context
            binding.itemImage.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context,
                    data.imageUrl.orEmpty(),
                    context.resources.getDimensionPixelSize(R.dimen.top_item_image_size),
                )
            )
            // The label shows when inStockFlag is false or null; only an explicit true hides it.
            binding.soldOutLabel.setVisibleOrGone(data.inStockFlag != true)
            binding.itemName.text = data.itemName
            // The price is chosen in order: latestPrice if it is above zero, else originalPrice if
            // it is above zero, else the price_disable text. For example, latestPrice null and
            // originalPrice 1200 formats 1200, while 0 and null gives price_disable.
            binding.itemPrice.text = when {
                (data.latestPrice ?: 0) > 0 -> {
                    PriceUtils.formatPrice(
                        context,
                        data.latestPrice!!,
                    )
                }
                (data.originalPrice ?: 0) > 0 -> {
                    PriceUtils.formatPrice(
                        context,
                        data.originalPrice!!,
                    )
                }
                else -> {
                    context.getString(R.string.price_disable)
                }
            }
        }

        private fun onItemClick(
            holder: ItemViewHolder,
            adapter: TopBookmarkItemAdapter,
            view: View?
        ) {
            // A tap on a holder that has not been bound yet is dropped.
            if (!holder.hasData()) {
                return
            }

            adapter.clickListener?.onItemClick(holder.data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body rows use this layout; any other view type is created by the parent adapter.
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding = DataBindingUtil.inflate<ItemTopBookmarkItemAdapterItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_top_bookmark_item_adapter_item,
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are not bound by this method.
        when (holder) {
            is ItemViewHolder -> holder.bindItem(getItem(position))
        }
    }
}
