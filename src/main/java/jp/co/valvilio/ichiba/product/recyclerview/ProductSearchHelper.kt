/*
 * Fills one product search row from a ProductsItemsProductSearchInfoResponse, with format strings
 * read from the row's own resources. Every view is assigned on each bind, with zero for missing
 * numbers and empty or null text for missing strings, so a recycled row never keeps values from a
 * previous item.
 */
package jp.co.valvilio.ichiba.product.recyclerview

import com.valvilio.ecma.openapi.ichiba.models.ProductsItemsProductSearchInfoResponse

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemProductSearchBinding
import jp.co.valvilio.ichiba.common.utils.EmptyUtils

class ProductSearchHelper {
    fun bind(
        binding: ItemProductSearchBinding,
        data: ProductsItemsProductSearchInfoResponse
    ) {
        binding.itemImage.setImageUrl(data.mediumImageUrl)

        val resources = binding.root.context.resources

        binding.makerName.run {
            text = data.makerName
        }

        binding.productName.run {
            text = data.productName
        }

        binding.productCaption.run {
            // The caption is cut to its first 100 characters with no ellipsis: a 130-character
            // caption shows characters 0 to 99, and a null caption shows empty text.
            val maxTextLength = 100
            var productDescription = data.productCaption ?: ""

            if (productDescription.length > maxTextLength) {
                productDescription = productDescription.substring(0, maxTextLength)
            }

            text = productDescription
        }

        binding.minPrice.run {
            // A missing price is formatted as 0, so the price line always shows.
            val price = data.minPrice?.toInt() ?: 0

            text = String.format(resources.getString(R.string.product_list_price_format), price)
        }

        binding.itemCount.run {
            var sellerCount: String? = null
            // Text is set only for a count above 0; a null or 0 count sets null, which clears the
            // view instead of showing 0 sellers.
            val count = data.itemCount ?: 0L

            if (count > 0) {
                sellerCount = String.format(
                    resources.getString(R.string.product_list_count_format),
                    count.toInt()
                )
            }

            text = sellerCount
        }

        binding.releaseDate.run {
            // Formatted only when EmptyUtils.isNotNullOrBlank accepts the date; otherwise the text
            // is cleared with null.
            val releaseString = if (EmptyUtils.isNotNullOrBlank(data.releaseDate)) {
                String.format(
                    resources.getString(R.string.product_list_release_format),
                    data.releaseDate
                )
            } else null

            text = releaseString
        }

        // Unlike the seller count, a missing review count still shows, formatted as 0.
        binding.reviewCount.run {
            text =
                String.format(
                    resources.getString(R.string.review_count_format),
                    data.reviewCount?.toInt() ?: 0
                )
        }

        binding.reviewAverage.run {
            // A missing average sets the rating to 0.0.
            rating = (data.reviewAverage?.toFloat()
                ?: 0.0f)
        }

        binding.itemImage.setImageUrl(data.mediumImageUrl)
    }
}
