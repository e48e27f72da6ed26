/*
 * Fills one grid-format ranking cell from a RankingItemAdapterModelItem. The image is sized to an
 * equal share of the screen width, and the cell shows an optional badge, the name, a price or
 * no-price text, review stars and count, the rank number, and a divider that is hidden in the last
 * column. bindGridItem sets every view's content and visibility on each call, so a reused cell
 * shows only the new item. When the wrapped data is null, the method returns without touching any
 * view.
 */
package jp.co.valvilio.ichiba.ranking.item.recyclerview

import android.text.TextUtils
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemRankingItemGridBinding
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.views.setVisibleOrGone

/**
 * Helper class for [RankingItemAdapter], used to render ranking item cell in a grid view format.
 */
class RankingItemGridViewHelper {

    /**
     * rankingPosition is shown exactly as passed, and spanCount is the number of columns that
     * share the screen width.
     */
    fun bindGridItem(
        binding: ItemRankingItemGridBinding,
        data: RankingItemAdapterModelItem,
        rankingPosition: Int,
        spanCount: Int,
        isLastColumn: Boolean
    ) {
        data.data?.let { data ->
            val context = binding.root.context
            // Screen width in pixels is divided by the column count and truncated, so a screen
            // 1080 px wide with 3 columns gives thumbnails of 360 px.
            val thumbnailSize =
                (DeviceUtils.getScreenSize(context).x.toFloat() / spanCount).toInt()

            binding.itemImage.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context,
                    data.mediumImageUrls?.firstOrNull()?.imageUrl.orEmpty(),
                    thumbnailSize
                )
            )

            // is39Shop is nullable, and null is treated like false. Both branches set visibility
            // so that a reused cell doesn't keep the previous item's badge.
            if (data.is39Shop == true) {
                binding.badge39Shop.visibility = View.VISIBLE
                binding.badge39Shop.applyConfig()
            } else {
                binding.badge39Shop.visibility = View.GONE
            }

            binding.itemName.text = data.itemName

            // The price is truncated with toInt before formatting. A null price falls back to the
            // no_price string, which also goes through applyYenSymbolSizeToString.
            val price = data.itemPrice
                ?.let { PriceUtils.formatPrice(context, it.toInt()) }
                ?: PriceUtils.applyYenSymbolSizeToString(
                    context,
                    context.getString(R.string.no_price)
                )
            binding.itemPrice.text = price

            // Three cases follow. No reviews (null or not above 0) hides both views with
            // INVISIBLE, which keeps their layout space. Reviews with an empty or null average
            // show the count alone. Otherwise both are shown, so a count of 12 with an average of
            // "4.5" shows 4.5 stars.
            val reviewCount = data.reviewCount ?: 0
            if (reviewCount <= 0) {
                binding.ratingStars.visibility = View.INVISIBLE
                binding.reviewCount.visibility = View.INVISIBLE
            } else if (TextUtils.isEmpty(data.reviewAverage)) {
                binding.ratingStars.visibility = View.INVISIBLE

                binding.reviewCount.visibility = View.VISIBLE
                binding.reviewCount.text = context.getString(
                    R.string.review_count_format_no_average,
                    data.reviewCount
                )
            } else {
                binding.ratingStars.visibility = View.VISIBLE
                // An average that doesn't parse as a float gives zero stars instead of throwing.
                binding.ratingStars.rating = data.reviewAverage?.toFloatOrNull() ?: 0f

                binding.reviewCount.visibility = View.VISIBLE
                binding.reviewCount.text =
                    context.getString(R.string.review_count_format, data.reviewCount)
            }

            binding.rankingPosition.text = rankingPosition.toString()

            // The divider separates columns, so it is removed (GONE) after the last column.
            binding.verticalDivider.setVisibleOrGone(!isLastColumn)
        }
    }
}
