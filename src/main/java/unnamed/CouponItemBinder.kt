/*
 * Fills one coupon row's views from an adapter item and does nothing when the item is null. The
 * item's acquired flag drives every view's styling: muted colors, a hidden expiry alert, and the
 * acquired icon and label on the button. The coupon's end date string is read twice. One read
 * gives a days-remaining alert, and the other gives the month/day/hour/minute validity text.
 */
package unnamed

import jp.co.valvilio.android.R

import android.text.TextUtils
import android.view.View

import androidx.core.content.res.ResourcesCompat

import java.util.Calendar
import java.util.Date

import jp.co.valvilio.ichiba.feature.shop.tab.coupon.recyclerview.CouponAdapterItem
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CouponItemBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindCouponItem(binding: ShopCouponItemBinding, data: CouponAdapterItem?) {
        data?.let { item ->
            val disabled = item.data.isAcquired
            val couponNetwork = item.data
            // Header
            with(binding.couponType) {
                val label = couponNetwork.couponServiceLabel?.trim()
                text = label
                // The label is trimmed before the check, so a null, empty or whitespace-only label
                // hides the header view.
                visibleElseGone(!label.isNullOrEmpty())
                setTextColor(ResourcesCompat.getColor(context.resources, if (disabled) R.color.color_9c9c9c else R.color.rakuten_red, null))
            }
            with(binding.offPrice) {
                text = couponNetwork.discountTitle?.trim()
                setTextColor(ResourcesCompat.getColor(context.resources, if (disabled) R.color.color_9c9c9c else R.color.rakuten_red, null))
            }
            // Alert
            with(binding.alert) {
                // A null end date trims to null, and TextUtils.isEmpty treats null as empty, so
                // coupons with no end date never show the alert. Acquired coupons never show it
                // either.
                if (disabled || TextUtils.isEmpty(couponNetwork.couponEndDate?.trim())) {
                    visibility = View.GONE
                } else {
                    couponNetwork.couponEndDate?.let { endDate ->
                        val diff = DateTimeFormatter(endDate, DateTimeFormatter.DateType.SERVER_TIME_ISO8601).differenceInDays(Date())
                        // For example, a diff of 0 shows the end-soon text, and a diff of 3
                        // formats the remaining-days string with 3. A diff of 10 or more, or a
                        // negative value, hides the alert.
                        when (diff) {
                            0 -> {
                                visibility = View.VISIBLE
                                text = context.getString(R.string.coupon_end_soon)
                            }
                            in 1..9 -> {
                                visibility = View.VISIBLE
                                text = String.format(context.getString(R.string.coupon_remaining_days), diff)
                            }
                            else -> {
                                visibility = View.GONE
                            }
                        }
                    }
                }
                // The color is set even when the alert is hidden, so it is already right if the
                // view is shown again on a later bind.
                setTextColor(ResourcesCompat.getColor(context.resources, if (disabled) R.color.color_9c9c9c else R.color.rakuten_black, null))
            }
            // Description
            with(binding.validityTime) {
                // A parse that throws, or that returns null and so fails the !! check, is caught
                // and leaves the text empty. A null end date gives null text instead.
                val endDate = try {
                    couponNetwork.couponEndDate?.let {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = DateTimeFormatter.DateType.SERVER_TIME_ISO8601.parse(it)!!.time
                        String.format(
                            binding.root.context.getString(R.string.coupon_valid_until),
                            calendar[Calendar.MONTH] + 1,
                            calendar[Calendar.DAY_OF_MONTH],
                            calendar[Calendar.HOUR_OF_DAY],
                            calendar[Calendar.MINUTE]
                        )
                    }
                } catch (e: Exception) {
                    ""
                }
                text = endDate
            }
            // The terms of use are passed as the format argument of the localized string.
            binding.detail.text = binding.root.context.getString(R.string.coupon_terms_of_use, couponNetwork.termsOfUse)
            // CTA Button
            with(binding.button) {
                // Only the start drawable is set. The zeros leave the top, end and bottom sides
                // without a drawable.
                setCompoundDrawablesWithIntrinsicBounds(
                    if (disabled) R.drawable.ic_coupon_off_acquired else R.drawable.ic_coupon_off,
                    0, 0, 0
                )
                text = context.getString(
                    if (disabled) {
                        R.string.coupon_acquired
                    } else {
                        R.string.coupon_acquire
                    }
                )
                setTextColor(ResourcesCompat.getColor(context.resources, if (disabled) R.color.unavailable_content else R.color.rakuten_black, null))
            }
        }
    }
}
