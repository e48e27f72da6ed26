/*
 * Fills one list-format ranking cell from a RankingItemAdapterModelItem with bindListItem. The
 * image is sized from a fixed dimension resource, and the cell shows the badge, shop and item
 * names, price, a postage label chosen by postageFlag, review stars and count, the rank number and
 * the divider. Each view's content or visibility is set on every call, so recycled cells don't
 * carry over state.
 */
package jp.co.valvilio.ichiba.ranking.item.recyclerview

import android.text.TextUtils
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemRankingItemListBinding
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.setVisibleOrGone

/**
 * Helper class for [RankingItemAdapter], used to render ranking item cell in a list view format.
 */
class RankingItemListViewHelper {

    fun bindListItem(
        binding: ItemRankingItemListBinding,
        data: RankingItemAdapterModelItem,
        rankingPosition: Int,
        isLastColumn: Boolean
    ) {
        val item = data.data
        val context = binding.root.context

        // Unlike the grid cell, the thumbnail size here is a fixed dimension resource, so it
        // doesn't depend on the screen width or the column count.
        val imageSize = context.resources.getDimensionPixelSize(
            R.dimen.item_list_view_item_image_size
        )
        val imageUrl = ImageUtils.buildThumbnailUrl(
            context,
            item.mediumImageUrls?.firstOrNull()?.imageUrl.orEmpty(),
            imageSize
        )
        binding.itemImage.setImageUrl(imageUrl)

        // A null is39Shop counts as false. Setting both states matters because recycled cells keep
        // their last visibility.
        if (item.is39Shop == true) {
            binding.badge39Shop.visibility = View.VISIBLE
            binding.badge39Shop.applyConfig()
        } else {
            binding.badge39Shop.visibility = View.GONE
        }

        binding.shopName.text = item.shopName

        binding.itemName.text = item.itemName

        // The price is truncated with toInt before formatting. When itemPrice is null, the
        // no_price string is shown after applyYenSymbolSizeToString.
        val price = item.itemPrice?.let {
            PriceUtils.formatPrice(
                context,
                it.toInt()
            )
        }
            ?: PriceUtils.applyYenSymbolSizeToString(
                context,
                context.getString(R.string.no_price)
            )
        binding.itemPrice.text = price

        // Only flag 0 makes a label visible, the included one. Flag 1, any other value and null
        // hide both labels, so the not-included label stays hidden in every branch.
        when (item.postageFlag) {
            0 -> {
                binding.postageIncludedLabel.visibility = View.VISIBLE
                binding.postageNotIncludedLabel.visibility = View.GONE
            }
            1 -> {
                binding.postageIncludedLabel.visibility = View.GONE
                binding.postageNotIncludedLabel.visibility = View.GONE
            }
            else -> {
                binding.postageIncludedLabel.visibility = View.GONE
                binding.postageNotIncludedLabel.visibility = View.GONE
            }
        }

        // A null or non-positive count hides stars and count with INVISIBLE, which keeps the row
        // height. A count without an average shows the count only. Both present, for example 8
        // reviews averaging "3.7", shows 3.7 stars and the count.
        val reviewCount = item.reviewCount ?: 0
        if (reviewCount <= 0) {
            binding.ratingStars.visibility = View.INVISIBLE
            binding.reviewCount.visibility = View.INVISIBLE
        } else if (TextUtils.isEmpty(item.reviewAverage)) {
            binding.ratingStars.visibility = View.INVISIBLE
            binding.reviewCount.visibility = View.VISIBLE
            binding.reviewCount.text = context.getString(
                R.string.review_count_format_no_average,
                item.reviewCount
            )
        } else {
            binding.ratingStars.visibility = View.VISIBLE
            // An unparsable average falls back to zero stars.
            binding.ratingStars.rating = item.reviewAverage?.toFloatOrNull() ?: 0f
            binding.reviewCount.visibility = View.VISIBLE
            binding.reviewCount.text =
                context.getString(R.string.review_count_format, item.reviewCount)
        }

        binding.rankingPosition.text = rankingPosition.toString()

        // The divider is GONE for the last column and visible otherwise.
        binding.verticalDivider.setVisibleOrGone(!isLastColumn)
    }
}
