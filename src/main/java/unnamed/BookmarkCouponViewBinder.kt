/*
 * Fills one bookmarked coupon row from its adapter item. Every view's colour, and the button's
 * icon and label, depend on whether the coupon is acquired; acquired coupons get the acquired or
 * translucent colours and never show the expiry alert. The end date string feeds two views: the
 * alert, through DateTimeFormatter's day difference, and the validity text, through a direct ISO
 * 8601 parse.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import java.util.Calendar
import java.util.Date
import jp.co.valvilio.ichiba.feature.bookmark.coupon.recyclerview.BookmarkCouponAdapterItem
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class BookmarkCouponViewBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: CouponItemBinding, data: BookmarkCouponAdapterItem?) {
        // A null item leaves the row as it was, including any text from an earlier bind.
        data ?: return

        val item = data.coupon
        binding.couponType.apply {
            val couponType = item.couponServiceLabel?.trim()
            text = couponType
            // Blank or whitespace-only labels are trimmed to empty and hide the view.
            visibleElseGone(couponType?.isNotEmpty() == true)
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (item.acquired == true) R.color.color_coupon_acquired else R.color.rakuten_red,
                    null
                )
            )
        }
        binding.offPrice.apply {
            text = item.discountTitle?.trim()
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (item.acquired == true) R.color.color_coupon_acquired else R.color.rakuten_red,
                    null
                )
            )
        }
        binding.alert.apply {
            // The alert is only considered for coupons not yet acquired whose end date is not
            // blank.
            if (item.acquired != true
                && !TextUtils.isEmpty(item.couponEndDate?.trim())
            ) {
                // formatting coupon end date
                item.couponEndDate?.let { couponEndDate ->

                    //expired less than a day
                    val couponDays = DateTimeFormatter(
                        dateText = couponEndDate,
                        parseType = DateTimeFormatter.DateType.SERVER_TIME_ISO8601
                    ).differenceInDays(Date())

                    // For example a difference of 0 shows the end-soon text, 5 fills the
                    // remaining-days format with 5, and 10 or any negative value hides the alert.
                    when {
                        couponDays == 0 -> {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.bookmark_coupon_end_soon)
                        }
                        couponDays in 1..9 -> {
                            visibility = View.VISIBLE
                            text = String.format(
                                context.getString(R.string.bookmark_coupon_remaining_days),
                                couponDays
                            )
                        }
                        else -> visibility = View.GONE
                    }
                }
            } else {
                visibility = View.GONE
            }
            // The colour is set even when the alert is hidden, so it is ready for the next bind.
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (item.acquired == true) R.color.color_coupon_acquired_translucent else R.color.color_coupon_alert,
                    null
                )
            )
        }
        binding.validityTime.apply {
            // A parse failure, including the !! on a null parse result, leaves the text empty; a
            // null end date sets the text to null.
            text = try {
                item.couponEndDate?.let {
                    val calendar = Calendar.getInstance()
                    val startDate =
                        DateTimeFormatter.DateType.SERVER_TIME_ISO8601.parse(it)!!
                    calendar.timeInMillis = startDate.time
                    // Calendar.MONTH counts from zero, hence the +1: an end date read as 5 March
                    // 14:30 in the device time zone fills the format with 3, 5, 14 and 30.
                    String.format(
                        context.getString(R.string.bookmark_coupon_valid_until),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DATE),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE)
                    )
                }
            } catch (e: Exception) {
                ""
            }
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (item.acquired == true) R.color.color_coupon_acquired_translucent else R.color.color_coupon_validity_time,
                    null
                )
            )
        }
        binding.detail.apply {
            // The terms of use are passed as a format argument to the string resource.
            text = context.getString(R.string.bookmark_coupon_terms_of_use, item.termsOfUse)
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (item.acquired == true) R.color.color_coupon_acquired_translucent else R.color.color_coupon_validity_time,
                    null
                )
            )
        }
        // Only the start drawable is set; the zero ids leave the other sides empty.
        binding.button.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                if (item.acquired == true) R.drawable.ic_bookmark_coupon_off_acquired
                else R.drawable.ic_bookmark_coupon_off, 0, 0, 0
            )
            text = context.getString(
                if (item.acquired == true) R.string.bookmark_coupon_acquired else R.string.bookmark_coupon_acquire
            )
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (item.acquired == true) R.color.color_coupon_acquired_translucent else R.color.color_coupon_acquire_button,
                    null
                )
            )
        }
    }
}
