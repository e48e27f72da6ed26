/*
 * Applies a BrowsingHistoryItem and its selected state to one grid-row binding; each grid holder
 * owns its own instance, so the cached image URL belongs to that holder's image view.
 */
package jp.co.valvilio.ichiba.browsinghistory.item.recyclerview

import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryItemGridBinding
import jp.co.valvilio.ichiba.api.common.item.Availability
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.common.utils.PriceUtils

class BrowsingHistoryItemGridViewHelper {
    /**
     * Holds the URL this helper last loaded, so rebinding the same URL skips a reload; it starts
     * null, so a first bind whose URLs are all null makes no load call.
     */
    private var lastImageUrl: String? = null

    fun deselect(binding: ItemBrowsingHistoryItemGridBinding) {
        binding.root.isSelected = false
        binding.infoContainer.alpha = 1.0f
        binding.checkBox.isChecked = false
    }

    fun select(binding: ItemBrowsingHistoryItemGridBinding) {
        binding.root.isSelected = true
        // Selected rows dim the info area to 70% opacity and tick the checkbox; deselect restores
        // full opacity.
        binding.infoContainer.alpha = 0.7f
        binding.checkBox.isChecked = true
    }

    fun bind(binding: ItemBrowsingHistoryItemGridBinding, item: BrowsingHistoryItem) {
        binding.root.context.run {
            // The image source falls back from imageUrl to imageUrl128 to imageUrl64.
            val imageUrl = item.imageUrl ?: item.imageUrl128 ?: item.imageUrl64
            if (lastImageUrl != imageUrl) {
                binding.itemImage.setImageUrl(imageUrl)
                lastImageUrl = imageUrl
            }

            // A present price is formatted as an Int; a missing one shows the no_price string with
            // yen-symbol sizing applied.
            binding.itemPrice.text = item.itemPrice?.let { PriceUtils.formatPrice(this, it.toInt()) }
                ?: PriceUtils.applyYenSymbolSizeToString(this, getString(R.string.no_price))
            // The average arrives as text; null or unparseable text shows a 0 rating.
            binding.reviewAverage.rating = item.reviewAverage?.toFloatOrNull() ?: 0.0f
            var visibility = View.VISIBLE
            if (item.is39Shop()) {
                binding.thankYouShopLabel.visibility = visibility
                binding.thankYouShopLabel.applyConfig()
            } else {
                binding.thankYouShopLabel.visibility = View.GONE
            }

            // The sold-out label is visible only when isSoldOut() is true; otherwise it is GONE.
            visibility =
                if (!item.isSoldOut()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.soldOutLabel.visibility = visibility
        }
    }
}
