/*
 * Fills one buy-again row from a BuyAgainItem and substitutes fallbacks for missing values: a
 * no-price string, a zero star rating, empty review-count text and hidden shipping labels.
 */
package jp.co.valvilio.ichiba.buyagain.recyclerview

import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBuyAgainListBinding
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils

class BuyAgainListViewHelper {
    /**
     * A missing medium image URL becomes an empty string before the thumbnail URL is built. The
     * thumbnail size comes from item_list_view_item_image_size.
     */
    fun bind(
        binding: ItemBuyAgainListBinding,
        item: BuyAgainItem
    ) {
        val context = binding.root.context
        // Shop Name
        binding.shopName.text = item.shopName
        // Image
        binding.itemImage.setImageUrl(
            ImageUtils.buildThumbnailUrl(
                context,
                item.mediumImageUrl.orEmpty(),
                context.resources
                    .getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
            )
        )
        // Item name
        binding.itemName.text = item.itemName
        // Item Price
        binding.itemPrice.text = item.itemPrice?.toInt()?.let {
            // The price is converted to Int before formatting. When there is no price, the
            // no-price string is shown with the yen-symbol sizing applied.
            PriceUtils
                .formatPrice(
                    context,
                    it
                )
        } ?: PriceUtils.applyYenSymbolSizeToString(
            context,
            context.getString(R.string.no_price)
        )
        // Shipping
        when (item.postage) {
            // The shipping-fee label is hidden in every branch, and only Included shows the
            // free-shipping text.
            Postage.Excluded -> {
                binding.freeShippingText.visibility = View.GONE
                binding.shippingFee.visibility = View.GONE
            }
            Postage.Included -> {
                binding.freeShippingText.visibility = View.VISIBLE
                binding.shippingFee.visibility = View.GONE
            }
            // A missing postage value is treated the same as Unknown.
            Postage.Unknown, null -> {
                binding.freeShippingText.visibility = View.GONE
                binding.shippingFee.visibility = View.GONE
            }
        }
        // Total Review Score
        binding.reviewAverage.rating = item.reviewAverage?.toFloat() ?: 0.0f
        // Total number of reviews
        binding.reviewTotal.text =
            item.reviewNum?.let { context.getString(R.string.review_count_format, it.toInt()) }.orEmpty()
    }
}
