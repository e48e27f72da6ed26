/*
 * Fills one recommended-item row's views from an adapter item and does nothing when the item or
 * its inner data is null. It sets the sized image, the shop and item names, the price or a
 * no-price text, the shipping labels chosen by postage, and the review rating and count.
 */
package unnamed

import android.content.Context
import android.view.View
import jp.co.valvilio.ichiba.feature.recommenditem.itemscreen.recyclerview.ItemScreenRecommendItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RecommendItemBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindItem(binding: ItemRecommendBinding, data: ItemScreenRecommendItemAdapterItem?) {
        // When data or data.data is null, nothing is set, so every view keeps its previous
        // content.
        data?.data?.let { item ->
            val context: Context = binding.root.context

            // The pixel size of item_list_view_item_image_size is passed with the URL to ImageUtil
            // to build the sized image address.
            binding.itemImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    item.imageUrl,
                    context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
                ),
            )

            // The sold-out label is hidden for every bound item.
            binding.soldOutLabel.visibility = View.GONE

            binding.shopName.text = item.shopName
            binding.itemName.text = item.itemName

            // Show the price when present, otherwise the "no price" text
            binding.itemPrice.takeIf { item.itemPrice != null }?.let {
                // The price view receives the value and whether the item has a price range.
                it.update(item.itemPrice, hasPriceRange = item.hasPriceRange())
            } ?: run {
                binding.itemPrice.text = PriceUtil.resizeYenSymbol(
                    context,
                    context.getString(R.string.no_price),
                )
            }

            // shippingFee is hidden in every branch, so only Postage.Included shows any label,
            // freeShipping; Excluded and all other values hide both.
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

            // A missing average shows as a 0 rating.
            binding.reviewAverage.rating = item.reviewAverage?.toFloat() ?: 0f
            // A missing count leaves empty text; otherwise the count is truncated with toInt, so
            // 12.7 is shown as 12.
            binding.reviewTotal.text = item.reviewNum?.let {
                context.getString(
                    R.string.review_count_format,
                    it.toInt(),
                )
            } ?: ""
        }
    }
}
