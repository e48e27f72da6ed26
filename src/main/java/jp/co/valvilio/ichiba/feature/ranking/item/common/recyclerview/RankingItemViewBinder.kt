package jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview

import android.text.TextUtils
import android.view.View
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.R
import unnamed.ItemRankingItemListBinding
import unnamed.StringResourceIds15

internal class RankingItemViewBinder {
    /**
     * Bind Ranking data item into given view [binding]
     *
     * @param binding         Value to define view container
     * @param data            Data for output
     * @param rankingPosition Show ranking
     * @param isLastColumn    Use to hide divider for last column
     */
    fun bindRankingItem(
        binding: ItemRankingItemListBinding,
        data: RankingItemAdapterItem.Item?,
        rankingPosition: Int,
        isLastColumn: Boolean
    ) {
        // A null item or null payload returns before anything is written, so the views keep
        // whatever they showed before.
        data ?: return
        val item = data.data ?: return
        // Load image
        val context = binding.root.context
        binding.itemImage.setImageUrl(
            ImageUtil.getImageUrlWithSize(
                item.mediumImageUrls?.firstOrNull()?.imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
            )
        )
        // INVISIBLE, not GONE, so the label still takes its layout space when hidden. update()
        // runs only when the label is shown.
        if (item.is39Shop == true) {
            binding.thankYouShopLabel.visibility = View.VISIBLE
            binding.thankYouShopLabel.update()
        } else {
            binding.thankYouShopLabel.visibility = View.INVISIBLE
        }
        // Show shop name
        binding.shopName.text = item.shopName
        // Show item name
        binding.itemName.text = item.itemName
        // Show item price
        binding.itemPrice.update(item.itemPrice, hasPriceRange = item.hasPriceRange ?: false)
        // Show free shipping
        when (item.postageFlag) {
            0 -> {
                binding.freeShipping.visibility = View.VISIBLE
                binding.shippingFee.visibility = View.GONE
            }
            1 -> {
                binding.freeShipping.visibility = View.GONE
                binding.shippingFee.visibility = View.GONE
            }
            else -> {
                binding.freeShipping.visibility = View.GONE
                binding.shippingFee.visibility = View.GONE
            }
        }
        // Show review (rating and count)
        if ((item.reviewCount ?: 0) <= 0) {
            // No review is given yet, don't show the rating star and the total review
            binding.reviewAverage.visibility = View.INVISIBLE
            binding.reviewTotal.visibility = View.INVISIBLE
        } else if (TextUtils.isEmpty(item.reviewAverage)) {
            // The reviewAverage value in the response could be `null`, although the reviewCount is greater than 0
            // In this case hide the rating star and only show the total number of review
            binding.reviewAverage.visibility = View.INVISIBLE
            binding.reviewTotal.visibility = View.VISIBLE
            // This branch uses the ranking-specific count format, while the full branch below uses
            // review_count_format.
            binding.reviewTotal.text = context.getString(
                StringResourceIds15.ranking_item_review_count_format,
                item.reviewCount
            )
        } else {
            // Show both the user review rating and total review
            binding.reviewAverage.visibility = View.VISIBLE
            // An average that is not a number draws 0 stars instead of failing.
            binding.reviewAverage.rating = item.reviewAverage?.toFloatOrNull() ?: 0f
            binding.reviewTotal.visibility = View.VISIBLE
            binding.reviewTotal.text = context.getString(StringResourceIds15.review_count_format, item.reviewCount)
        }
        // Show ranking
        binding.rankingCount.setRanking(rankingPosition)
        // Show divider if it is not the last column
        binding.verticalDivider.visibleElseGone(!isLastColumn)
    }
}
