/*
 * Fills one grid cell of the bookmarked-item list from an ItemBookmark, writing straight into the
 * ItemBookmarkItemGridBinding views. bindItem sets the image, name, price, points, rating and
 * labels but leaves the checkbox, alpha and root selection untouched, so select or deselect must
 * be applied on their own to show the cell's selection state.
 */
package jp.co.valvilio.ichiba.bookmark.item.recyclerview

import android.util.TypedValue
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBookmarkItemGridBinding
import jp.co.valvilio.ichiba.bff.bookmark.item.BookmarkItemType
import jp.co.valvilio.ichiba.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.common.utils.PriceUtils

class BookmarkItemGridViewHelper {

    fun deselect(binding: ItemBookmarkItemGridBinding) {
        binding.root.isSelected = false
        binding.infoContainer.alpha = 1f
        binding.checkbox.isChecked = false
    }

    fun select(binding: ItemBookmarkItemGridBinding) {
        binding.root.isSelected = true
        binding.infoContainer.alpha = 0.7f
        binding.checkbox.isChecked = true
    }

    fun bindItem(
        binding: ItemBookmarkItemGridBinding,
        itemBookmark: ItemBookmark,
        isSelectionMode: Boolean
    ) {
        val context = binding.root.context

        binding.itemImage.setImageUrl(itemBookmark.imageUrl)
        binding.itemName.text = itemBookmark.itemName
        // A null latestPrice shows the no_price string, passed through the same yen-symbol sizing
        // helper used for formatted prices.
        val price = itemBookmark.latestPrice?.let {
            PriceUtils.formatPrice(context, it)
        } ?: PriceUtils.applyYenSymbolSizeToString(context, context.getString(R.string.no_price))
        binding.itemPrice.text = price

        // Restores originalTextSize before new text goes in, so a size changed while an earlier
        // item was shown does not carry over into this cell.
        binding.pointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.pointRate.originalTextSize)
        val ncpPoints = itemBookmark.ncpPoints
        val itemType = BookmarkItemType.parse(itemBookmark.itemType)
        // Points appear only for items whose type parses to Normal and whose ncpPoints are valid.
        // buildPointText can still return null, for example when no rate is above 0, and then the
        // label is hidden.
        val pointText = if (itemType == BookmarkItemType.Normal && ncpPoints?.isValid() == true) {
            BookmarkPointUtil.buildPointText(binding.pointRate.context, ncpPoints)
        } else {
            null
        }
        if (pointText != null) {
            binding.pointRate.text = pointText
            binding.pointRate.visibility = View.VISIBLE
        } else {
            binding.pointRate.visibility = View.GONE
        }

        binding.reviewAverage.rating = itemBookmark.reviewAvg?.toFloat() ?: 0f

        // A null stock flag counts as out of stock, so the sold-out label shows.
        val isOnStock = itemBookmark.inStockFlag ?: false
        binding.soldOutLabel.visibility = if (isOnStock) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (itemBookmark.is39Shop == true) {
            binding.thankYouShopLabel.visibility = View.VISIBLE
            binding.thankYouShopLabel.applyConfig()
        } else {
            binding.thankYouShopLabel.visibility = View.GONE
        }
    }
}
