/*
 * Fills one grid cell of the ranking list from a product entry: an image sized to one column's
 * share of the screen width, a shop label, the name, the price, review stars and count, the rank
 * number, and a divider between columns. It returns early without touching any view when the entry
 * or its payload is null, so a recycled cell then keeps what it showed before.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview

import android.text.TextUtils
import android.view.View
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.ResultRankingItemBinding
import unnamed.R

class GridItemBinder {

    fun bind(
        binding: ResultRankingItemBinding,
        data: RankingItemAdapterItem.Item?,
        itemPosition: Int,
        spanCount: Int,
        isLastColumn: Boolean
    ) {
        if (data == null) {
            return
        }

        val item = data.data

        if (item == null) {
            return
        }

        val context = binding.root.context

        val screenWidthInPixels = DeviceUtil.getScreenRealSize(context).x
        // Example: on a 1080-pixel-wide screen with spanCount 2, this requests 540-pixel images.
        val imageWidth = (screenWidthInPixels.toFloat() / spanCount).toInt()
        val imageUrl = ImageUtil.getImageUrlWithSize(
            item.mediumImageUrls?.firstOrNull()?.imageUrl,
            imageWidth
        )
        binding.itemImage.setImageUrl(imageUrl)

        // Set is shop item
        if (item.is39Shop == true) {
            binding.thankYouShopLabel.visibility = View.VISIBLE
            binding.thankYouShopLabel.update()
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            binding.thankYouShopLabel.visibility = View.INVISIBLE
        }

        binding.itemName.text = item.itemName

        binding.itemPrice.update(
            price = item.itemPrice,
            hasPriceRange = item.hasPriceRange == true
        )

        // There are three cases. A null or non-positive count hides both views. A count with an
        // empty average shows only the count, using the ranking-specific format. Otherwise both
        // are shown, with the general review format.
        if ((item.reviewCount ?: 0) <= 0) {
            binding.reviewAverage.visibility = View.INVISIBLE
            binding.reviewTotal.visibility = View.INVISIBLE
        } else if (TextUtils.isEmpty(item.reviewAverage)) {
            binding.reviewAverage.visibility = View.INVISIBLE
            binding.reviewTotal.visibility = View.VISIBLE
            binding.reviewTotal.text = context.getString(
                R.string.ranking_item_review_count_format,
                item.reviewCount
            )
        } else {
            binding.reviewAverage.visibility = View.VISIBLE
            // Average text that does not parse as a number shows zero stars.
            binding.reviewAverage.rating = item.reviewAverage?.toFloatOrNull() ?: 0f
            binding.reviewTotal.visibility = View.VISIBLE
            binding.reviewTotal.text = context.getString(
                R.string.review_count_format,
                item.reviewCount
            )
        }

        binding.rankingCount.setRanking(itemPosition)

        // Vertical divider in between columns
        binding.verticalDivider.visibleElseGone(!isLastColumn)
    }
}
