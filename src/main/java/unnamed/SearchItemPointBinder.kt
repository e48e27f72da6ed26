/*
 * Base class for search result item binders that fills a coupon label and the point views from a
 * search item. The coupon label shows the first coupon's discount in an exact-amount or percentage
 * format. Point binding first hides both point views. It then shows either the hometown-tax card
 * or the point-rate text, depending on whether the item has point information and whether base
 * points are off.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.ItemCouponDiscountType
import jp.co.valvilio.ichiba.framework.util.PointUtil
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

abstract class SearchItemPointBinder<T : ViewBinding> : BindingItemBase<T>() {

    @IgnoreTestReportGenerated(reason = UI_RELATED)
    fun bindCouponLabel(
        couponLabel: TextView,
        data: ShopItemListItem.SearchItem
    ) {
        val resource = couponLabel.resources
        // Only the first coupon is used; a null or empty coupon list hides the label and stops
        // here.
        val coupon = data.item.coupons?.firstOrNull()
        if (coupon == null) {
            couponLabel.visibility = View.GONE
            return
        }
        couponLabel.visibility = View.VISIBLE
        // Every discount type other than Exact, including unparsed ones, falls back to the
        // percentage format.
        val discountString = when (coupon.parsedDiscountType) {
            ItemCouponDiscountType.Exact -> resource.getString(
                R.string.search_result_coupon_info_exact,
                coupon.discount
            )
            else -> resource.getString(
                R.string.search_result_coupon_info_percentage,
                coupon.discount
            )
        }
        couponLabel.text = discountString
    }

    /**
     * binds point rate and point text
     */
    @IgnoreTestReportGenerated(reason = UI_RELATED)
    fun bindPointInfo(
        pointRate: AutoResizeTextView,
        pointHttCard: AutoResizeTextView,
        data: ShopItemListItem.SearchItem
    ) {
        val pointText: CharSequence?
        val context = pointRate.context
        val item = data.item
        val isHomeTownTax = item.itemOptions?.hometownTax == true
        // Base points count as off only for hometown-tax items whose point data sets the flag; a
        // null point or null options means not off.
        val basePointOff = isHomeTownTax && (item.point?.isHttBasePointOff == true)
        // Hiding both views first means any case no branch handles ends with both gone, for
        // example an item with no point info whose base points are not off.
        pointRate.gone()
        pointHttCard.gone()
        when {
            basePointOff && !item.hasPointInformation() -> {
                // show the hometown tax card when there is no point info
                pointHttCard.visible()
            }
            item.hasPointInformation() -> {
                pointText = PointUtil.buildPointText(
                    context,
                    basePointOff,
                    item.point,
                    R.color.color_9c9c9c,
                    item.hasPriceRange == true
                )?.toString()?.takeIf { it.isNotEmpty() }
                // Restores the view's original text size before new text is set.
                pointRate.setTextSize(TypedValue.COMPLEX_UNIT_PX, pointRate.originalTextSize)
                // A null or empty built text leaves the rate view hidden from the earlier gone()
                // call.
                pointText?.let {
                    pointRate.text = it
                    pointRate.visible()
                }
            }
        }
    }

    companion object {
        private const val UI_RELATED = "It is UI related"
    }
}
