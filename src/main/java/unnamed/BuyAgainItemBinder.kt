/*
 * Fills one buy-again list row from an adapter item: shop name, a sized item image, item name,
 * price, postage label visibility, star rating and review count text. When the item or its inner
 * data is null, bind returns before touching any view, so the row keeps whatever it showed before.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.feature.buyagain.recyclerview.BuyAgainAdapterItem
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class BuyAgainItemBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: BuyAgainItemBinding, data: BuyAgainAdapterItem?) {
        val buyAgainItem = data?.data ?: return
        val context = binding.root.context
        binding.shopName.text = buyAgainItem.shopName
        // The image URL is requested at the pixel size of the list image dimension, so the fetched
        // image matches the view size on the current screen density.
        binding.itemImage.setImageUrl(
            ImageUtil.getImageUrlWithSize(
                buyAgainItem.imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
            )
        )
        binding.itemName.text = buyAgainItem.itemName
        binding.itemPrice.update(
            price = buyAgainItem.itemPrice,
            hasPriceRange = buyAgainItem.hasPriceRange == true
        )
        // Only Included shows the postage label; Excluded and Unknown hide both views, and any
        // other value leaves both visibilities as they were.
        when (buyAgainItem.postage) {
            Postage.Included -> {
                binding.postageLabel.visibility = View.VISIBLE
                binding.postageNote.visibility = View.GONE
            }
            Postage.Excluded -> {
                binding.postageLabel.visibility = View.GONE
                binding.postageNote.visibility = View.GONE
            }
            Postage.Unknown -> {
                binding.postageLabel.visibility = View.GONE
                binding.postageNote.visibility = View.GONE
            }
            else -> {
            }
        }

        // A missing review average shows as zero stars.
        binding.ratingBar.rating = buyAgainItem.reviewAverage?.toFloat() ?: 0f
        // A null review count gives empty text rather than a formatted zero.
        binding.reviewCount.text = buyAgainItem.reviewNum?.let {
            context.getString(R.string.review_count_format, it.toInt())
        } ?: ""
    }
}
