/*
 * Fills one browsing-history row from a BrowsingHistoryItem and switches that row's selected look
 * on and off. bindItem sets every conditional view in both its shown and hidden case and gives
 * every text a fallback, so a reused binding keeps nothing from the previous item. select and
 * deselect touch only the root's selected flag, the info container's alpha and the checkbox, so
 * they can be applied after bindItem.
 */
package jp.co.valvilio.ichiba.browsinghistory.item.recyclerview

import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBrowsingHistoryItemListBinding
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils

class BrowsingHistoryItemListViewHelper {

    fun bindItem(binding: ItemBrowsingHistoryItemListBinding, item: BrowsingHistoryItem) {
        val context = binding.root.context

        // Prefers the full-size URL, then the 128 and 64 variants; if all three are null an empty
        // string is passed on, with the thumbnail sized to item_list_view_item_image_size in
        // pixels.
        val imageUrl = item.imageUrl ?: item.imageUrl128 ?: item.imageUrl64
        binding.itemImage.setImageUrl(
            ImageUtils.buildThumbnailUrl(
                context,
                imageUrl.orEmpty(),
                context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
            )
        )

        binding.itemName.text = item.itemName ?: ""
        binding.shopName.text = item.shopName ?: ""

        // A null price shows the no_price text with the yen-symbol sizing applied, instead of a
        // formatted number.
        binding.itemPrice.text = item.itemPrice?.let { price ->
            PriceUtils.formatPrice(context, price.toInt())
        } ?: PriceUtils.applyYenSymbolSizeToString(
            context,
            context.getString(R.string.no_price)
        )

        // Only Postage.Included shows freeShipping; Excluded, null and any other value hide it,
        // and shippingFee is hidden in every branch.
        when (item.postage) {
            Postage.Included -> {
                binding.shippingFee.visibility = View.GONE
                binding.freeShipping.visibility = View.VISIBLE
            }
            Postage.Excluded -> {
                binding.shippingFee.visibility = View.GONE
                binding.freeShipping.visibility = View.GONE
            }
            else -> {
                binding.shippingFee.visibility = View.GONE
                binding.freeShipping.visibility = View.GONE
            }
        }

        // A null or non-numeric reviewAverage shows 0 stars: "4.5" gives 4.5f, while "n/a" gives
        // 0f.
        binding.reviewAverage.rating = item.reviewAverage?.toFloatOrNull() ?: 0f
        binding.reviewTotal.text =
            item.reviewCount?.let { context.getString(R.string.review_count_format, it.toInt()) }
                ?: ""

        if (item.is39Shop()) {
            binding.thankYouShopLabel.visibility = View.VISIBLE
            binding.thankYouShopLabel.applyConfig()
        } else {
            binding.thankYouShopLabel.visibility = View.GONE
        }

        binding.soldOutLabel.visibility = if (item.isSoldOut()) View.VISIBLE else View.GONE
    }

    fun select(binding: ItemBrowsingHistoryItemListBinding) {
        binding.root.isSelected = true
        // Selection dims the info area to 70% opacity, and deselect restores full opacity.
        binding.infoContainer.alpha = 0.7f
        binding.checkbox.isChecked = true
    }

    fun deselect(binding: ItemBrowsingHistoryItemListBinding) {
        binding.root.isSelected = false
        binding.infoContainer.alpha = 1.0f
        binding.checkbox.isChecked = false
    }
}
