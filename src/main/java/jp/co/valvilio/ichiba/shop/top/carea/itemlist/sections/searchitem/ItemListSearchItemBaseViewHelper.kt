/*
 * Shared binding steps for one search-result row, used by both the grid and the list layouts. Each
 * method takes one label view and the SearchItem, reads part of data.item, and sets that view's
 * text, visibility and styling. Subclasses call bindShipping, bindPointRate and bindCoupon from
 * their bind implementation, passing views from their own layout. Each method either sets on every
 * branch or resets up front each property it may change, so a view bound earlier for another item
 * does not keep its old look.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.searchitem

import android.graphics.Typeface
import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.utils.PointUtils
import jp.co.valvilio.ichiba.bff.search.response.module.items.ItemCouponDiscountType
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.AutoResizeTextView
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.views.utils.setSpannableTextAndVisible

/**
 * A base class that implements binding methods in BaseViewHelper class used across all representations
 */
abstract class ItemListSearchItemBaseViewHelper<T : ViewDataBinding> : BaseViewHelper<T>() {

    /**
     * Binds coupon view.
     */
    fun bindCoupon(couponLabel: TextView, data: ItemListAdapterItem.SearchItem) {
        val resources = couponLabel.resources

        val item = data.item
        // Only the first coupon is shown; a null or empty coupon list hides the label.
        val firstCoupon = item.coupons?.firstOrNull()

        if (firstCoupon == null) {
            couponLabel.visibility = View.GONE
        } else {
            couponLabel.visibility = View.VISIBLE

            // Exact uses the fixed-amount format. Any other discount type falls back to the
            // percentage format, and discount is inserted unchanged in both cases.
            val couponText = if (firstCoupon.discountType == ItemCouponDiscountType.Exact) {
                resources.getString(R.string.search_result_coupon_info_exact, firstCoupon.discount)
            } else {
                resources.getString(
                    R.string.search_result_coupon_info_percentage,
                    firstCoupon.discount
                )
            }
            couponLabel.text = couponText
        }
    }

    /**
     * Bind point rate
     */
    fun bindPointRate(pointRate: AutoResizeTextView, data: ItemListAdapterItem.SearchItem) {
        val resources = pointRate.resources

        val item = data.item
        // pointText may be null. It acts as a fallback that the block below may replace or hide.
        val pointText: CharSequence? = PointUtils.getItemPointText(resources, item)
        // Restores the original text size so a size set by an earlier bind of this view does not
        // carry over.
        pointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, pointRate.originalTextSize)
        pointRate.text = pointText
        pointRate.isVisible = pointText != null

        // Without point information the label is hidden, even if pointText was set above.
        if (item.hasPointInformation()) {
            val pointString: SpannableString? = PointUtils.buildPointText(resources, item.point)
            // A non-empty built text replaces pointText. If the built text is empty, the label
            // keeps showing pointText, unless pointText is also null or empty.
            if (!pointString.isNullOrEmpty()) {
                setSpannableTextAndVisible(pointRate, pointString)
            } else if (pointText.isNullOrEmpty()) {
                pointRate.gone()
            }
        } else {
            pointRate.gone()
        }
    }

    fun bindShipping(shippingLabel: TextView, data: ItemListAdapterItem.SearchItem) {
        // Prices above this value are handled like an unknown price. For example, 0 gives the
        // free-shipping style, 500 gives the info text with the yen-formatted 500, and 150000 or
        // null gives the info text with no price inserted.
        val freeShippingThreshold = 100000

        val item = data.item
        val shippingPrice = item.shipping?.price

        val freeShipping = (shippingPrice != null && shippingPrice == 0)
        val showShippingDetailWithoutPrice =
            (shippingPrice == null || shippingPrice > freeShippingThreshold)

        // Initialize for both since recycle view
        shippingLabel.show()
        shippingLabel.background = null
        shippingLabel.typeface = Typeface.DEFAULT
        shippingLabel.setTextColor(
            ContextCompat.getColor(
                shippingLabel.context,
                R.color.shipping_detail_prefecture
            )
        )
        shippingLabel.setPadding(0, 0, 0, 0)

        // Free shipping is the only branch that changes color, weight and padding, which is why
        // all three were reset above.
        if (freeShipping) {
            shippingLabel.setTextColor(
                ContextCompat.getColor(
                    shippingLabel.context,
                    R.color.rakuten_red
                )
            )
            shippingLabel.setText(R.string.free_shipping)
            shippingLabel.typeface = Typeface.DEFAULT_BOLD
            val padding = shippingLabel.resources.getDimensionPixelOffset(R.dimen.spacing_small)
            shippingLabel.setPadding(padding, 0, padding, 0)
        } else if (showShippingDetailWithoutPrice) {
            // The info format is filled with an empty argument, so no price is inserted.
            val text = shippingLabel.resources.getString(
                R.string.search_result_shipping_info,
                ""
            )
            shippingLabel.text = text
        } else {
            val price = shippingLabel.resources.getString(
                R.string.price_format_with_yen_mark_no_space,
                shippingPrice
            )
            val text = shippingLabel.resources.getString(
                R.string.search_result_shipping_info,
                price
            )
            shippingLabel.text = text
        }
    }

    companion object
}
