/*
 * Fills one bookmark grid cell from a bookmark adapter item and switches the cell's selected look
 * on or off. bindItemView writes the image, name, price, point rate, rating, stock and shop
 * labels. selectItemView and unselectItemView always change the info container's alpha and the
 * checkbox together, so the dimmed look and the checked state stay in step.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview.BookmarkItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.NcpPoints
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ItemViewBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun unselectItemView(binding: BookmarkItemGridBinding) {
        binding.infoContainer.alpha = 1.0F
        binding.checkbox.isChecked = false
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun selectItemView(binding: BookmarkItemGridBinding) {
        binding.infoContainer.alpha = 0.7F
        binding.checkbox.isChecked = true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindItemView(
        binding: BookmarkItemGridBinding,
        item: BookmarkItemAdapterItem?,
        isSelectionMode: Boolean
    ) {
        // A null item, or an item without a bookmark, returns before any view is touched, so the
        // cell keeps whatever it showed before.
        val bookmark = item?.bookmark ?: return

        binding.itemImage.setImageUrl(bookmark.imageUrl)
        binding.itemName.text = bookmark.itemName

        val itemPrice = bookmark.latestPrice
        // A missing price-range flag counts as no range, and the same value goes to both the price
        // view and the point text.
        val hasPriceRange = bookmark.hasPriceRange ?: false
        binding.itemPrice.update(itemPrice, hasPriceRange = hasPriceRange)

        val ncpPoints: NcpPoints? = bookmark.ncpPoints
        // The point rate shows only for items parsed as Normal whose points are present and pass
        // isValid. Every other path sets it to GONE, so a reused cell never keeps old point text.
        if (BookmarkItemType.parse(bookmark.itemType) == BookmarkItemType.Normal &&
            ncpPoints?.isValid() == true) {
            val pointText = BookmarkPointTextFormatter.buildPointText(
                binding.pointRate.context,
                bookmark,
                hasPriceRange,
            )
            if (pointText != null) {
                binding.pointRate.text = pointText
                binding.pointRate.visibility = View.VISIBLE
            } else {
                binding.pointRate.visibility = View.GONE
            }
        } else {
            binding.pointRate.visibility = View.GONE
        }

        // A missing review average shows as a zero rating.
        binding.reviewAverage.rating = bookmark.reviewAvg ?: 0F
        // Only an explicit true in-stock flag hides the sold-out label; both false and null show
        // it.
        binding.soldOutLabel.visibility = if (bookmark.inStockFlag == true) View.GONE else View.VISIBLE

        // A null shop flag is treated like false and hides the label.
        if (bookmark.is39Shop == true) {
            binding.thankYouShopLabel.visibility = View.VISIBLE
            binding.thankYouShopLabel.update()
        } else {
            binding.thankYouShopLabel.visibility = View.GONE
        }

    }

}
