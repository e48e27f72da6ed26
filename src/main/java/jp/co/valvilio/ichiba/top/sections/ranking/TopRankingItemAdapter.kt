/*
 * Binds ranking entries into grid cells. onCreateViewHolder inflates a data-bound cell for the
 * Body view type and hands every other type to SimpleAdapter, and onBindViewHolder passes each
 * item with its adapter position to ItemViewHolder.bind. That position becomes the rank shown in
 * the cell, so the order of the adapter's items is the ranking order. A tap on a cell sends that
 * cell's stored item to the adapter's clickListener.
 */
package jp.co.valvilio.ichiba.top.sections.ranking

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopRankingItemAdapterItemBinding
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 *
 * Renders ranking items on the top ranking section.
 */
class TopRankingItemAdapter : SimpleAdapter<RankingItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item holders are bound here; holders that the super call creates for other view
        // types are left untouched.
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromValue(viewType)) {
            ViewType.Body -> {
                val itemBinding = DataBindingUtil.inflate<ItemTopRankingItemAdapterItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_top_ranking_item_adapter_item,
                    parent,
                    false
                )
                ItemViewHolder(itemBinding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ItemViewHolder(
        val binding: ItemTopRankingItemAdapterItemBinding
    ) : BaseViewHolder<RankingItem>(binding.root) {

        init {
            // The listener is set once per holder and reads the data last stored by bindData at
            // tap time, so recycled holders report their current item; hasData ignores taps before
            // the first bind.
            binding.root.setOnClickListener {
                if (hasData()) {
                    clickListener?.onItemClick(data)
                }
            }
        }

        fun bind(item: RankingItem, position: Int) {
            // Stores the item so the click listener set in init can read it later.
            bindData(item)
            val context = binding.root.context

            // show rank
            binding.rank.text = (position + 1).toString()

            // show rank ribbon
            binding.rankBadge.visibility = if (position < 3) View.VISIBLE else View.GONE

            // show item name
            binding.itemName.text = item.itemName

            // show price
            binding.itemPrice.text = item.itemPrice?.let {
                // With a price, the formatter gets its Int value; a null price falls through the
                // elvis to the no_price string, shown with the yen-symbol sizing applied.
                PriceUtils.formatPrice(context, it.toInt())
            } ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))

            val resources = context.resources

            // load image
            val url = item.mediumImageUrls?.filterNotNull()?.firstOrNull { it.imageUrl?.isNotEmpty() == true }?.imageUrl?.let {
                // The first non-null entry with a non-empty imageUrl is sized to the item image
                // dimension; if no entry qualifies, url stays null and setImageUrl receives null.
                ImageUtils.buildThumbnailUrl(context, it, resources.getDimensionPixelSize(R.dimen.top_ranking_item_image_size))
            }
            binding.itemImage.setImageUrl(url)

            // show rating
            binding.reviewAverage.rating = if (item.reviewCount ?: 0 > 0 && !TextUtils.isEmpty(item.reviewAverage)) {
                // Stars show only when the review count is above zero (a null count counts as 0)
                // and the average string is non-empty; an average that does not parse as a number
                // also gives 0.0f.
                item.reviewAverage?.toFloatOrNull() ?: 0.0f
            } else {
                0.0f
            }
        }
    }
}
