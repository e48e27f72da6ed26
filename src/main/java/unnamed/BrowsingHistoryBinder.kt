/*
 * Fills a grid cell's binding from a browsing history item and toggles its selected look. bind
 * sets the image, price, rating, indicator and sold-out badge; select and deselect change only the
 * container alpha and the checkbox.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.Availability
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**  holds function that binds the browsing history item view to the recyclerview */
internal class BrowsingHistoryBinder {
    /**
     * The URL this binder last passed to setImageUrl, shared by every binding it fills.
     */
    private var lastImageUrl: String? = null

    @IgnoreTestReportGenerated("It is UI related")
    fun deselect(binding: BrowsingHistoryGridItemBinding) {
        binding.itemContainer.alpha = 1f
        binding.checkbox.isChecked = false
    }

    @IgnoreTestReportGenerated("It is UI related")
    fun select(binding: BrowsingHistoryGridItemBinding) {
        binding.itemContainer.alpha = 0.7f
        binding.checkbox.isChecked = true
    }

    @IgnoreTestReportGenerated("It is UI related")
    fun bind(
        binding: BrowsingHistoryGridItemBinding,
        item: BrowsingHistoryItem
    ) {
        // Check for null for null safety
        val itemImage = item.imageUrl ?: item.imageUrl128 ?: item.imageUrl64

        // Skips reloading when the resolved URL equals the last one set, including when both are
        // null.
        if (lastImageUrl != itemImage) {
            binding.itemImage.setImageUrl(itemImage)
            lastImageUrl = itemImage
        }

        binding.itemPrice.update(
            price = item.itemPrice,
            hasPriceRange = item.hasPriceRange ?: false
        )
        // reviewAverage is parsed from text, so "4.5" gives 4.5f, while a missing or unparseable
        // value gives 0 stars.
        binding.ratingBar.rating = item.reviewAverage?.toFloatOrNull() ?: 0f

        if (item.is39Shop()) {
            binding.shop39Indicator.visibility = View.VISIBLE
            binding.shop39Indicator.update()
        } else {
            binding.shop39Indicator.visibility = View.GONE
        }

        // Only Available and UnKnown hide the badge; every other status shows it.
        binding.soldOutBadge.visibility =
            if (setOf(Availability.Available, Availability.UnKnown).contains(item.itemStatus)) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
