/*
 * Shows recommended items in a RecyclerView. For the Body view type, onCreateViewHolder inflates a
 * data-bound card, and it hands every other type back to SimpleAdapter; onBindViewHolder fills
 * only those cards. Each card holder styles position 0 as the left edge, with its own drawable and
 * large start padding. Other positions get the centre drawable and the padding captured from the
 * layout, which matters because views are recycled. Clicks report the item and its bind-time
 * position through onItemClickListener.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.recommendation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemDetailRecommendItemViewBinding
import jp.co.valvilio.ichiba.bff.itemx.features.recommendations.RecommendItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Adapter for recommended items, based on [SimpleAdapter], that creates and binds its own
 * body view holders.
 */
internal class RecommendationsItemAdapter : SimpleAdapter<RecommendItem>() {
    /**
     * Receives the bound item and the position it had when bound; while null, taps do nothing.
     */
    var onItemClickListener: ((RecommendItem, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders built by the superclass for non-Body types are not touched here.
        if (holder is ItemViewHolder) {
            val item = getItem(position)
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
            ItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_detail_recommend_item_view,
                    parent,
                    false
                )
            )
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ItemViewHolder(val binding: ItemDetailRecommendItemViewBinding) :
        BaseAdapter<RecommendItem>.BaseViewHolder<RecommendItem>(binding.root) {
        /**
         * Read once, straight after inflation and before any bind changes it, so a recycled holder
         * moved off position 0 can go back to the layout's own left padding.
         */
        private val defaultLeftPadding = binding.cardContentContainer.paddingLeft

        fun bind(data: RecommendItem, position: Int) {
            bindData(data)
            val context = binding.root.context
            // The listener property is read when the tap happens, so setting it after binding
            // still works.
            binding.root.setOnClickListener { onItemClickListener?.invoke(data, position) }

            // Both branches set padding explicitly; a holder that once showed position 0 would
            // otherwise keep the wide padding at later positions.
            if (position == 0) {
                binding.background.setBackgroundResource(R.drawable.card_left)
                val startEndPadding = context.resources.getDimensionPixelOffset(R.dimen.spacing_large)
                binding.cardContentContainer.updatePadding(left = startEndPadding)
            } else {
                binding.background.setBackgroundResource(R.drawable.card_center)
                binding.cardContentContainer.updatePadding(left = defaultLeftPadding)
            }
            binding.background.setBackgroundResource(
                if (position == 0) R.drawable.card_left else R.drawable.card_center
            )

            binding.recommendItemShopName.text = data.shopName
            // A missing average shows as zero stars.
            binding.recommendItemReviewAverage.rating = data.reviewAverage?.toFloat() ?: 0f

            // The thumbnail URL is built for the medama_item_size dimension, and a null image URL
            // is passed on through orEmpty.
            binding.recommendItemImage.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context,
                    data.imageUrl.orEmpty(),
                    context.resources.getDimensionPixelSize(R.dimen.medama_item_size)
                )
            )

            binding.recommendItemTitle.text = data.itemName

            // The price is truncated to Int, and only positive values are formatted. For example,
            // 1980.0 is formatted with number_format, while null or 0 shows "-".
            val price = data.itemPrice?.toInt() ?: 0
            binding.recommendItemPrice.text = if (price > 0) {
                String.format(context.resources.getString(R.string.number_format), price)
            } else {
                "-"
            }
        }
    }
}
