/*
 * Fills one product search row's views from the product inside a ProductSearchAdapterItem. It
 * formats the price, item count, rating, review count, release date and caption, and gives each
 * missing value a fallback or an empty text.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.productsearch.recyclerview.ProductSearchAdapterItem
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ProductSearchItemViewBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: ProductSearchItemBinding, data: ProductSearchAdapterItem?) {
        // Nothing is bound when data or its product is null, so the views keep their previous
        // content.
        data?.data?.let { item ->
            val context = binding.root.context

            binding.itemImage.setImageUrl(item.mediumImageUrl)
            binding.makerName.text = item.makerName
            binding.productName.text = item.productName
            // A null minimum price shows as 0, and toInt drops the fraction, so 1980.7 is
            // formatted as 1980.
            binding.itemPrice.text = PriceUtil.formatPrice(context, item.minPrice?.toInt() ?: 0)
            with(binding.itemCount) {
                // The count line is cleared to null when the count is null, zero or negative, so 5
                // fills the format and 0 leaves the line empty.
                text = if ((item.itemCount ?: 0L) > 0L) {
                    context.getString(R.string.product_search_item_count_format, item.itemCount)
                } else {
                    null
                }
            }
            with(binding.reviewAverage) {
                // A null review average shows as zero stars.
                rating = item.reviewAverage?.toFloat() ?: 0.0f
            }
            with(binding.reviewTotal) {
                // A null review count gives an empty string, and the count is widened to Long
                // before it goes into the format.
                text = item.reviewCount?.let { reviewCount ->
                    context.getString(R.string.review_count_format, reviewCount.toLong()) ?: ""
                } ?: ""
            }
            with(binding.releaseDate) {
                // A null or blank release date clears the text, and only a non-blank date is put
                // into the format.
                text = item.releaseDate?.takeIf { it.isNotBlank() }?.let {
                    context.getString(R.string.product_search_release_date_format, item.releaseDate)
                }
            }
            // The caption is cut to its first 100 characters
            with(binding.productCaption) {
                // A null caption becomes empty, and a caption of exactly 100 characters is kept
                // whole.
                text = (item.productCaption ?: "").let { caption ->
                    if (caption.length > 100) caption.substring(0, 100)
                    else caption
                }
            }
        }
    }

    companion object
}
