/*
 * Fills one shop item list search row from a SearchItem. bind ignores other item kinds. For a
 * SearchItem it runs bindItem, bindShipping, bindPointInfo, bindCouponLabel and bindReviews in
 * that order, then sets a row click that sends a Loaded state with the item to the event listener.
 * bindItem writes the price into binding.itemPrice, and bindShipping then gives that same view a
 * styled shipping suffix, so both shape one text view. No state is kept between calls, and each
 * call rewrites the row's fields from the given data.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListState
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListAdapter
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopItemBinder : SearchItemPointBinder<ItemShopItemListSearchItemBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindItem(
        binding: ItemShopItemListSearchItemBinding,
        data: ShopItemListItem.SearchItem
    ) {
        val itemDetail = data.item
        val resources = binding.root.context.resources
        // A missing price counts as 0, which sends it to the dash branch below.
        val price = itemDetail.price ?: 0
        val imageUrl = itemDetail.images?.firstOrNull()?.url
        val imageSize = resources.getDimensionPixelSize(R.dimen.search_result_list_image_size)
        // imageUrl is null when there are no images and is passed on unchanged. The size is the
        // list image dimension in pixels.
        val resizedImageUrl = ImageUtil.getImageUrlWithSize(imageUrl, imageSize)
        binding.itemName.text = itemDetail.name

        // Only a positive price reaches the range view. Zero or a negative price shows "-".
        if (price > 0) {
            binding.itemPrice.update(
                price = price,
                hasPriceRange = itemDetail.hasPriceRange()
            )
        } else {
            binding.itemPrice.showTextElseGone("-")
        }
        binding.itemImage.setImageUrl(url = resizedImageUrl)
        // Null flags count as false, so both labels stay hidden unless the data says otherwise.
        binding.soldOutLabel.visibleElseGone(itemDetail.isSoldOut ?: false)
        binding.beforeSalesPeriodLabel.visibleElseGone(
            itemDetail.sale?.isBeforeSalesPeriod() ?: false
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindReviews(
        binding: ItemShopItemListSearchItemBinding,
        data: ShopItemListItem.SearchItem
    ) {
        val resources = binding.root.resources
        val reviews = data.item.review
        val avgRating = reviews?.score
        // This is true only when a score exists and is NaN. A missing score leaves it false and
        // picks the plain count format.
        val isNoAverage = avgRating != null && avgRating.isNaN()
        val reviewAverage = binding.reviewAverage
        // A null score shows 0 stars. A NaN score is passed on as a NaN float.
        reviewAverage.rating = avgRating?.toFloat() ?: 0.0f
        reviewAverage.visibility = View.VISIBLE
        reviewAverage.onClick(null)
        val reviewTotal = binding.reviewTotal
        // A missing review count is formatted as 0.
        val numberOfReviews = reviews?.numReviews ?: 0
        reviewTotal.visibility = View.VISIBLE
        reviewTotal.text = if (isNoAverage) {
            resources.getString(R.string.review_count_format_no_average, numberOfReviews)
        } else {
            resources.getString(R.string.review_count_format, numberOfReviews)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindShipping(
        priceTextView: NumberRangeTextView,
        data: ShopItemListItem.SearchItem
    ) {

        val shipping = data.item.shipping
        val shippingFees = shipping?.price
        // Only an exact fee of 0 means free shipping. A null fee is not free.
        val isFreeShipping = (shippingFees == 0)
        // The spans are gathered here and later laid over the whole shipping text. The 12sp size
        // span is added in every case.
        val textSpans = mutableListOf<Any>()
        textSpans.add(
            AbsoluteSizeSpan(
                priceTextView.resources.getDimensionPixelSize(R.dimen.text_size_12sp)
            )
        )

        // Free shipping gets the red color span, bold and the free_shipping string. Every other
        // case gets the other color span and no bold.
        val shippingText = if (isFreeShipping) {
            textSpans.add(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        priceTextView.context,
                        R.color.rakuten_red
                    )
                )
            )
            textSpans.add(StyleSpan(Typeface.BOLD))
            priceTextView.context.getString(R.string.free_shipping)
        } else {
            textSpans.add(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        priceTextView.context,
                        R.color.color_9c9c9c
                    )
                )
            )
            val resources = priceTextView.resources
            // An unknown fee shows the generic shipping-fees string with no amount.
            if (shippingFees == null) {
                resources.getString(R.string.search_result_shipping_fees)
            } else {
                // Fees above this amount are not shown in the text
                val showingPrice = if (shippingFees <= 100000) {
                    resources.getString(
                        R.string.price_format_with_yen_mark_no_space,
                        shippingFees
                    )
                } else {
                    null
                }
                resources.getString(R.string.search_result_shipping_info, showingPrice.orEmpty())
            }
        }
        // The builder starts with one space that separates the suffix from the price. start is
        // therefore 1, so the spans cover only the shipping text and not the space.
        val spannedText = SpannableStringBuilder(" ").let { spannable ->
            val start = spannable.length
            spannable.append(shippingText)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start would take on its
            // style, but text appended at its end would not.
            textSpans.forEach { span ->
                spannable.setSpan(span, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            SpannedString.valueOf(spannable)
        }
        priceTextView.update(suffixSpan = spannedText)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: ItemShopItemListSearchItemBinding,
        repository: TrackingRepository?,
        eventListener: ShopItemListAdapter.EventListener?,
        viewMode: ViewMode,
        data: ShopItemListItem
    ) {
        // Any non-SearchItem data returns early and leaves the row as it was.
        if (data !is ShopItemListItem.SearchItem) {
            return
        }

        bindItem(binding, data)
        // The price view is passed in so the shipping suffix attaches to the price that bindItem
        // just set.
        bindShipping(binding.itemPrice, data)
        bindPointInfo(binding.pointRate, binding.pointHttCard, data)
        bindCouponLabel(binding.couponLabel, data)
        bindReviews(binding, data)

        // Each click sends Loaded carrying this row's data. Nothing happens when the listener is
        // null.
        binding.root.onClick {
            eventListener?.onEvent(
                event = ShopItemListState.Loaded(data = data)
            )
        }
    }
}
