/*
 * Binds each recommended item into a row of a horizontal carousel and passes row clicks to the
 * adapter's click listener. onCreateViewHolder builds an ItemViewHolder only for the Body view
 * type and leaves other view types to the base adapter. onBindViewHolder fills those rows through
 * bindRecommendItem, which stores the item on the holder so the click handler can read it later.
 */
package jp.co.valvilio.ichiba.top.sections.browsinghistoryrecommenditem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBrowsingHistoryRecommendItemsItemBinding
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Simple adapter for an item of top recommend items carousel in top screen
 */
class TopBrowsingHistoryRecommendItemAdapter : SimpleAdapter<RecommendItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body view type gets the data-bound recommend row; every other view type falls
        // back to the holders the base adapter creates.
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            val binding = DataBindingUtil.inflate<ItemTopBrowsingHistoryRecommendItemsItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_top_browsing_history_recommend_items_item,
                    parent,
                    false
            )
            ItemViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the base adapter for other view types are not bound here.
        if (holder is ItemViewHolder) {
            holder.bindRecommendItem(getItem(position))
        }
    }

    /**
     *
     * ViewHolder for item detail
     */
    inner class ItemViewHolder(
            val binding: ItemTopBrowsingHistoryRecommendItemsItemBinding
    ) : BaseViewHolder<RecommendItem>(binding.root) {

        init {
            // The listener is attached once, when the holder is created, so a click reports
            // whichever item was bound to this holder most recently.
            binding.root.setOnClickListener { view ->
                onItemClicked(this, this@TopBrowsingHistoryRecommendItemAdapter, view)
            }
        }

        private fun onItemClicked(
                holder: TopBrowsingHistoryRecommendItemAdapter.ItemViewHolder,
                adapter: TopBrowsingHistoryRecommendItemAdapter,
                view: View?
        ) {
            // A click that arrives before any item has been bound does nothing.
            if (!holder.hasData()) return
            adapter.clickListener?.onItemClick(holder.data)
        }

        fun bindRecommendItem(data: RecommendItem) {
            // Storing the item through the base class is what lets onItemClicked read it back as
            // holder.data.
            super.bindData(data)
            val context = binding.root.context
            // The image URL falls back from mediumImageUrl to smallImageUrl to imageUrl80, and
            // becomes an empty string when all three are null. The thumbnail is sized to the
            // top_item_image_size dimension.
            binding.itemImage.setImageUrl(
                    ImageUtils.buildThumbnailUrl(context, (data.mediumImageUrl
                            ?: data.smallImageUrl
                            ?: data.imageUrl80).orEmpty(), context.resources.getDimensionPixelSize(R.dimen.top_item_image_size))
            )
            binding.itemName.text = data.itemName
            // A non-null price is converted to Int and formatted. A null price shows the no_price
            // string, with the yen-symbol sizing applied.
            binding.itemPrice.text = data.itemPrice
                    ?.toInt()?.let { PriceUtils.formatPrice(context, it) }
                    ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))
        }
    }
}
