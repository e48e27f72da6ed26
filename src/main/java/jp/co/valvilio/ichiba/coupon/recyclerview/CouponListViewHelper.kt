/*
 * Fills one coupon row from an IchibaCoupon, with the acquired flag driving most colors. A null
 * flag counts as not acquired. The end date is read twice: once to show a countdown for unacquired
 * coupons that end within nine days, and once to format a month, day, hour and minute valid-until
 * line. The acquire button swaps its icon, label and color when the coupon is acquired.
 */
package jp.co.valvilio.ichiba.coupon.recyclerview

import android.view.View
import androidx.core.content.res.ResourcesCompat
import java.util.Calendar
import java.util.Date
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCouponItemBinding
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible

class CouponListViewHelper {
    fun bindCoupon(binding: ItemCouponItemBinding, data: IchibaCoupon) {
        val context = binding.root.context
        binding.couponServiceLabel.run {
            // The label text is trimmed before display, and its color is grey when acquired or red
            // otherwise.
            setTextAndVisible(this, data.couponServiceLabel?.trim())
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (data.isAcquired == true) R.color.gray_84_opaque else R.color.rakuten_red,
                    null
                )
            )
        }

        binding.discountTitle.run {
            text = data.discountTitle
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (data.isAcquired == true) R.color.gray_84 else R.color.rakuten_red,
                    null
                )
            )
        }

        // One color is shared by the countdown, valid-until and terms-of-use texts, so acquired
        // coupons dim all three together.
        val colorRes = if (data.isAcquired == true) R.color.gray_84_opaque else R.color.gray_84
        val textColor = ResourcesCompat.getColor(context.resources, colorRes, null)
        binding.remainingDays.run {
            // The countdown is hidden for acquired coupons and for a blank or null end date.
            if (data.isAcquired != true && !data.couponEndDate?.trim().isNullOrEmpty()) {
                data.couponEndDate?.let {
                    val endDate = IchibaDateTime(it, DateType.isoDateTimeOffset)
                    val remainingDayCount = endDate.daysSince(Date())
                    // The count comes from daysSince against now. For example, 0 shows the
                    // ending-soon text, 3 fills the remaining-days format with 3, and 10 or any
                    // negative count hides the view.
                    when (remainingDayCount) {
                        0 -> {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.coupon_end_soon)
                        }
                        in 1..9 -> {
                            visibility = View.VISIBLE
                            text = String.format(
                                context.getString(R.string.coupon_remaining_days),
                                remainingDayCount
                            )
                        }
                        else -> {
                            visibility = View.GONE
                        }
                    }
                }
            } else {
                visibility = View.GONE
            }
            setTextColor(textColor)
        }

        binding.validUntil.run {
            // Stays empty if parsing throws, so a bad or missing end date shows a blank line and
            // no error.
            var endDateStr: String = ""
            try {
                // The parsed instant is shown in the device's default time zone.
                val date = Calendar.getInstance()
                date.timeInMillis = DateType.isoDateTimeOffset.parse(data.couponEndDate).time
                endDateStr = String.format(
                    context.getString(R.string.coupon_valid_until),
                    (date.get(Calendar.MONTH) + 1),
                    date.get(Calendar.DAY_OF_MONTH),
                    date.get(Calendar.HOUR_OF_DAY),
                    date.get(Calendar.MINUTE)
                )
            } catch (e: Exception) {
                // swallow
            }
            text = endDateStr
            setTextColor(textColor)
        }

        binding.termsOfUse.run {
            // The coupon's terms text fills the placeholder in the coupon_terms_of_use format
            // string.
            text = context.getString(R.string.coupon_terms_of_use, data.termsOfUse)
            setTextColor(textColor)
        }

        val textButtonColorRes =
            if (data.isAcquired == true) R.color.gray_84_opaque else R.color.gray1f
        val textButtonColor = ResourcesCompat.getColor(
            context.resources,
            textButtonColorRes,
            null
        )
        binding.acquireButton.run {
            val drawableStartRes =
                if (data.isAcquired == true) R.drawable.coupon_off_icon_disable else R.drawable.coupon_off_icon
            // The icon goes only on the start side, and zeros leave the top, end and bottom
            // without drawables.
            setCompoundDrawablesWithIntrinsicBounds(drawableStartRes, 0, 0, 0)
            text = context.getString(
                if (data.isAcquired == true) R.string.coupon_acquired
                else R.string.coupon_acquire
            )
            setTextColor(textButtonColor)
        }
    }
}
