/*
 * Shows browsing-history items as cards in a horizontal list. onCreateViewHolder inflates a
 * data-bound card for the Body view type and leaves every other type to the base adapter.
 * onBindViewHolder fills only those cards with the item at the given position. Each card's click
 * goes to the adapter's clickListener.
 */
package jp.co.valvilio.ichiba.top.sections.browsinghistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryItemAdapterItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Data displayed in the horizontal Browsing History Items RecyclerView.
 */
class TopBrowsingHistoryItemAdapter : SimpleAdapter<BrowsingHistoryItem>() {

    inner class ItemViewHolder(val binding: ItemTopBrowsingHistoryItemAdapterItemBinding) :
        BaseViewHolder<BrowsingHistoryItem>(binding.root) {

        init {
            // The listener is set once, when the holder is created, so a click reads holder.data
            // at click time and not the item that was bound when the holder was built.
            binding.root.setOnClickListener { view -> onItemClick(this, this@TopBrowsingHistoryItemAdapter, view) }
        }

        private fun onItemClick(holder: ItemViewHolder, adapter: TopBrowsingHistoryItemAdapter, view: View) {
            // Clicks that arrive before any data has been bound are dropped.
            if (!holder.hasData()) {
                return
            }
            adapter.clickListener?.onItemClick(holder.data)
        }

        override fun bindData(data: BrowsingHistoryItem) {
            super.bindData(data)
            val context = binding.root.context

            // The thumbnail URL is built for the pixel size of top_item_image_size, and a null
            // imageUrl is passed on as an empty string.
            binding.itemImage.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context, data.imageUrl.orEmpty(), context.resources.getDimensionPixelSize(
                        R.dimen.top_item_image_size
                    )
                )
            )

            // The sold-out label is removed from layout (GONE) when the item is not sold out.
            binding.soldOutLabel.setVisibleOrGone(data.isSoldOut())
            binding.itemName.text = data.itemName
            // A present price goes through toInt and is then formatted. A null price shows the
            // no_price string, with the yen-symbol sizing applied to it.
            binding.itemPrice.text = data.itemPrice
                ?.let { priceValue -> PriceUtils.formatPrice(context, priceValue.toInt()) }
                ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (
        ViewType.fromValue(viewType)) {
        ViewType.Body -> DataBindingUtil.inflate<ItemTopBrowsingHistoryItemAdapterItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_top_browsing_history_item_adapter_item,
            parent,
            false
        ).run {
            ItemViewHolder(this)
        }
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Holders created by the base adapter for other view types are not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bindData(getItem(position))
        }
    }
}
