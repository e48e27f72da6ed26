/*
 * Fills one browsing-history recommendation row from an adapter item: shop name, an image sized to
 * the row's dimension, item name, price, shipping badge, star rating and review count. When the
 * item or its inner data is null it returns at once, so every view keeps what it showed before.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.recyclerview.BrowsingHistoryRecommendItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class BrowsingHistoryBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        binding: BrowsingHistoryRecommendItemBinding,
        data: BrowsingHistoryRecommendItemAdapterItem?
    ) {
        data?.data?.let {
            val context = binding.root.context
            binding.shopName.text = it.shopName
            binding.itemImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    it.imageUrl,
                    context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
                )
            )
            binding.itemName.text = it.itemName
            binding.itemPrice.update(
                itemPrice = it.itemPrice,
                hasPriceRange = it.hasPriceRange == true
            )
            // Only Included shows the free-shipping badge, and shippingFee is hidden in each of
            // the three cases; a postage matching none of them leaves both visibilities unchanged.
            if (it.postage == Postage.Excluded) {
                binding.freeShipping.visibility = View.GONE
                binding.shippingFee.visibility = View.GONE
            } else if (it.postage == Postage.Included) {
                binding.freeShipping.visibility = View.VISIBLE
                binding.shippingFee.visibility = View.GONE
            } else if (it.postage == Postage.Unknown) {
                binding.freeShipping.visibility = View.GONE
                binding.shippingFee.visibility = View.GONE
            }
            // A missing average is shown as a zero rating rather than leaving the old value.
            binding.reviewAverage.rating = (it.reviewAverage ?: 0.0).toFloat()
            // Without a review count the text becomes empty; otherwise the count goes through
            // toInt() into the format string.
            binding.reviewTotal.text =
                it.reviewNum?.let { reviewNum ->
                    context.getString(
                        R.string.review_count_format,
                        reviewNum.toInt()
                    )
                } ?: ""
        }
    }
}
