/*
 * Fills one recommendation row from an adapter item: the image sized by a dimension resource, shop
 * and item names, price, shipping badge, and review stars and count. A null item, or null inner
 * data, leaves the views as they were.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.feature.recommenditem.R
import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.recyclerview.ItemRecommendationAdapterItem
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RecommendationItemBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: ItemRecommendationBinding3, data: ItemRecommendationAdapterItem?) {
        data?.data?.let { item ->
            val context = binding.root.context

            // Image section
            binding.itemImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    item.imageUrl,
                    context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
                )
            )

            // The sold-out label is hidden for every bound item.
            binding.soldOutLabel.visibility = View.GONE

            // Shop name section
            binding.shopName.text = item.shopName
            binding.itemName.text = item.itemName

            // Price sections
            binding.itemPrice.update(
                price = item.itemPrice?.toInt(),
                hasPriceRange = item.hasPriceRange ?: false
            )

            // Only Included shows the free-shipping badge; Excluded and any other value hide it,
            // and the shipping-fee view is hidden in every branch.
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

            // Review section
            binding.reviewAverage.rating = item.reviewAverage?.toFloat() ?: 0f
            // A missing count becomes an empty string via orEmpty, which clears text left from an
            // earlier bind.
            binding.reviewTotal.text = item.reviewNum?.let {
                context.getString(R.string.review_count_format, it.toInt())
            }.orEmpty()
        }
    }
}
