package unnamed

import android.view.View
import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.recyclerview.BrowsingHistoryRecommendItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import jp.co.valvilio.ichiba.framework.util.ImageUtil

/**
 * Binds one recommended item of the browsing-history recommendation list to its row, as the item
 * recommendation list binds its rows.
 */
class BrowsingHistoryRecommendItemBinder {

    fun bind(binding: BrowsingHistoryRecommendItemBinding, data: BrowsingHistoryRecommendItemAdapterItem?) {
        val item = data?.data ?: return
        val context = binding.root.context

        binding.itemImage.setImageUrl(
            ImageUtil.getImageUrlWithSize(
                item.imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
            )
        )
        binding.shopName.text = item.shopName
        binding.itemName.text = item.itemName
        binding.itemPrice.update(price = item.itemPrice, hasPriceRange = item.hasPriceRange ?: false)

        binding.shippingFee.visibility = View.GONE
        binding.freeShipping.visibility = if (item.postage == Postage.Included) View.VISIBLE else View.GONE

        binding.reviewAverage.rating = item.reviewAverage?.toFloat() ?: 0f
        binding.reviewTotal.text = item.reviewNum?.let {
            context.getString(R.string.review_count_format, it)
        }.orEmpty()
    }
}
