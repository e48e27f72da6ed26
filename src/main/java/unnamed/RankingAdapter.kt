/*
 * RecyclerView adapter for the top ranking list. Body view types get a RankingViewHolder bound
 * from the item and its position, while other view types fall back to the base adapter. Each row
 * shows the first non-empty medium image, resized to a dimension resource, along with a one-based
 * rank, a badge for the top three, the name, the price and a star rating.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.ranking.recyclerview.TopRankingItemAdapterItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class RankingAdapter : SimpleAdapter<TopRankingItemAdapterItem>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the base adapter for other view types are left unbound here.
        if (holder is RankingViewHolder) {
            holder.bind(get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> RankingViewHolder(
                TopRankingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class RankingViewHolder(
        val binding: TopRankingItemBinding
    ) : BaseAdapter.BaseViewHolder<TopRankingItemAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Clicks are forwarded only after update has supplied data to this holder.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        fun bind(data: TopRankingItemAdapterItem, position: Int) {
            update(data)
            val item = data.data
            val context = binding.root.context
            val imageUrl = item.mediumImageUrls?.filterNotNull()?.firstOrNull {
                !it.imageUrl.isNullOrEmpty()
            }?.imageUrl?.let {
                val size = context.resources.getDimensionPixelSize(
                    R.dimen.top_ranking_item_image_size
                )
                ImageUtil.getImageUrlWithSize(it, size)
            }
            binding.itemImage.setImageUrl(imageUrl)
            // Position is zero-based, so position 0 shows rank 1 and the badge appears only for
            // positions 0 to 2.
            binding.rankNumber.text = "${position + 1}"
            binding.rankBadge.visibility = if (position < 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.itemName.text = item.itemName
            binding.itemPrice.update(
                price = item.itemPrice,
                hasPriceRange = item.hasPriceRange ?: false
            )
            // The rating is 0 when there are no reviews, no average, or an average that doesn't
            // parse as a float. For example, a count of 5 with an average of "4.5" gives 4.5.
            if ((item.reviewCount ?: 0) <= 0) {
                binding.rating.rating = 0f
            } else if (TextUtils.isEmpty(item.reviewAverage)) {
                binding.rating.rating = 0f
            } else {
                binding.rating.rating = item.reviewAverage?.toFloatOrNull() ?: 0f
            }
        }
    }
}
