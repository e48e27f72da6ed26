/*
 * Shows ranking items as cards in a RecyclerView, one ItemViewHolder per item. onCreateViewHolder
 * builds a holder only for the Body view type and passes other types to SimpleAdapter.
 * onBindViewHolder fills only ItemViewHolder instances. Each bind writes the rank, image, name,
 * price, shipping and review fields. A card click is passed to the adapter's click listener with
 * the bound item.
 */
package jp.co.valvilio.ichiba.genre.core.sections.ranking

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreChildRankingItemAdapterItemBinding
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Adapter for ranking items.
 */
class GenreRankingItemAdapter(
) : SimpleAdapter<RankingItem>() {

    /**
     * Holds one inflated card binding and fills it from a RankingItem; the click handler reads the
     * data that bind() stored through bindData.
     */
    inner class ItemViewHolder(val binding: ItemGenreChildRankingItemAdapterItemBinding) :
        BaseAdapter<RankingItem>.BaseViewHolder<RankingItem>(binding.root) {

        init {
            // Set once when the holder is created, so a recycled holder reports whichever item it
            // was last bound to.
            binding.root.setOnClickListener { onItemViewClick(this, this@GenreRankingItemAdapter, it) }
        }

        private fun onItemViewClick(holder: ItemViewHolder, adapter: GenreRankingItemAdapter, view: View) {
            // A click can arrive before any item is bound; such clicks are dropped, so the
            // listener only ever receives a real item.
            if (!holder.hasData())
                return

            adapter.getClickListener()?.onItemClick(holder.data)
        }

        fun bind(data: RankingItem) {
            super.bindData(data)
            // The rank comes from the item's place in the adapter's list, not from the holder
            // position, so footer or header rows do not shift it: the first item shows 1.
            val rank = this@GenreRankingItemAdapter.indexOfItem(data) + 1

            val context = itemView.context
            // Uses the first non-null image entry whose URL is non-empty; if none qualifies, url
            // is null and setImageUrl receives null.
            val url = data.mediumImageUrls
                ?.filterNotNull()
                ?.firstOrNull { !TextUtils.isEmpty(it.imageUrl) }
                ?.imageUrl

            val thumbnailSize = context.resources.getDimensionPixelSize(R.dimen.top_item_image_size)
            val thumbnailUrl = url?.let { ImageUtils.buildThumbnailUrl(context, it, thumbnailSize) }
            binding.itemImage.setImageUrl(thumbnailUrl)

            binding.itemName.text = data.itemName

            // The price is truncated to Int before formatting; with no price the no_price text is
            // shown, sized with the yen-symbol styling.
            val itemPrice = data.itemPrice?.let { PriceUtils.formatPrice(context, it.toInt()) }
            binding.itemPrice.text = itemPrice
                ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))

            // Flag 0 shows the free-shipping label and 1 shows the fee label; any other value,
            // including null, hides both.
            when (data.postageFlag) {
                0 -> { // Free shipping
                    binding.freeShipping.visibility = View.VISIBLE
                    binding.shippingFee.visibility = View.GONE
                }
                1 -> { // Shipping fee
                    binding.freeShipping.visibility = View.GONE
                    binding.shippingFee.visibility = View.VISIBLE
                }
                else -> { // Unknown postage
                    binding.freeShipping.visibility = View.GONE
                    binding.shippingFee.visibility = View.GONE
                }
            }

            when {
                // Elvis binds tighter than <=, so a null count counts as 0. INVISIBLE rather than
                // GONE keeps the row's space, so cards stay aligned.
                data.reviewCount ?: 0 <= 0 -> {
                    binding.reviewAverage.visibility = View.INVISIBLE
                    binding.reviewTotal.visibility = View.INVISIBLE
                }
                // A count with no average shows only the count text, in the format that has no
                // average.
                TextUtils.isEmpty(data.reviewAverage) -> {
                    binding.reviewAverage.visibility = View.INVISIBLE
                    binding.reviewTotal.visibility = View.VISIBLE
                    binding.reviewTotal.text = context.getString(R.string.review_count_format_no_average, data.reviewCount)
                }
                else -> {
                    binding.reviewAverage.visibility = View.VISIBLE
                    // An average that fails to parse, such as non-numeric text, shows as a 0-star
                    // rating instead of throwing.
                    binding.reviewAverage.rating = data.reviewAverage?.toFloatOrNull() ?: 0.0f
                    binding.reviewTotal.visibility = View.VISIBLE
                    binding.reviewTotal.text = context.getString(R.string.review_count_format, data.reviewCount)
                }
            }

            binding.rank.text = rank.toString()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left as they are.
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body type gets a ranking card; every other view type is built by SimpleAdapter.
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ItemGenreChildRankingItemAdapterItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_genre_child_ranking_item_adapter_item, parent, false)
            ItemViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
