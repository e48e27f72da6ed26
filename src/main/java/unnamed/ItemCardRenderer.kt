/*
 * Fills a browsing-history list row from a BrowsingHistoryItem and toggles how selected it looks.
 * render writes the image, name, shop, price, postage, rating, review count and badges into the
 * binding. select and deselect change only the container alpha and the checkbox, so they can be
 * applied after render without being overwritten.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Utility class responsible for rendering the item data to the item card view.
 */
internal class ItemCardRenderer {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun deselect(binding: BrowsingHistoryListItemBinding) {
        binding.container.alpha = 1.0f
        binding.checkbox.isChecked = false
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun select(binding: BrowsingHistoryListItemBinding) {
        // Dims the row to 70% opacity and checks the box so selected rows stand out; deselect
        // restores an alpha of 1.0.
        binding.container.alpha = 0.7f
        binding.checkbox.isChecked = true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun render(
        binding: BrowsingHistoryListItemBinding,
        item: BrowsingHistoryItem
    ) {
        val ctx = binding.root.context
        // Takes the first non-null URL, preferring imageUrl, then the 128 and then the 64 variant,
        // and sizes it to the item image dimension.
        val image = item.imageUrl ?: item.imageUrl128 ?: item.imageUrl64
        binding.itemImage.setImageUrl(
            ImageUtil.getImageUrlWithSize(
                image,
                ctx.resources.getDimensionPixelSize(R.dimen.item_list_view_item_image_size)
            )
        )
        binding.itemName.text = item.itemName.orEmpty()
        binding.shopName.text = item.shopName.orEmpty()
        binding.itemPrice.update(item.itemPrice, hasPriceRange = item.hasPriceRange ?: false)

        // Every branch hides bodyText. Only Included shows the shipping-postage view; Excluded,
        // null or any other value removes it with GONE.
        when (item.postage) {
            Postage.Included -> {
                binding.bodyText.isVisible = false
                binding.shippingPostage.visibility = View.VISIBLE
            }
            Postage.Excluded -> {
                binding.bodyText.isVisible = false
                binding.shippingPostage.visibility = View.GONE
            }
            else -> {
                binding.bodyText.isVisible = false
                binding.shippingPostage.visibility = View.GONE
            }
        }
        // A missing or non-numeric average, such as "n/a", gives a rating of 0 instead of failing.
        binding.smallRatingBar.rating = item.reviewAverage?.toFloatOrNull() ?: 0f
        // With no review count the text is empty; otherwise the count is converted to an Int and
        // formatted, e.g. 12, through review_count_format.
        binding.reviewCount.text = item.reviewCount?.let {
            ctx.getString(R.string.review_count_format, it.toInt())
        }.orEmpty()

        if (item.is39Shop()) {
            binding.ratLimitedBadge.visibility = View.VISIBLE
            binding.ratLimitedBadge.update()
        } else {
            binding.ratLimitedBadge.visibility = View.GONE
        }
        binding.soldOutBadge.isVisible = item.isSoldOut()
    }
}
