/*
 * Renders one coupon row by first deciding whether the coupon counts as acquired, then setting the
 * label, title, countdown, end date, terms and acquire button from that result. bind keeps no
 * state between calls and sets each property it touches in every branch, which matters because
 * rows are reused. Acquired rows are grayed out and hide the countdown. Other rows show the
 * countdown only when the day count from daysSince is between 0 and 9.
 */
package jp.co.valvilio.ichiba.shop.top.carea.coupon.recyclerview

import android.util.SparseBooleanArray
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import java.util.Calendar
import java.util.Date
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemCouponItemBinding
import jp.co.valvilio.ichiba.bff.shop.features.coupon.ShopCouponListItem
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible

class CouponListViewHelper {
    fun bind(
        binding: ItemCouponItemBinding,
        data: ShopCouponListItem,
        acquiredCoupons: SparseBooleanArray?
    ) {
        val context = binding.root.context
        // A coupon also counts as acquired when it was acquired locally
        val acquired = data.isAcquired || acquiredCoupons?.get(data.couponId ?: -1) ?: false

        binding.couponServiceLabel.apply {
            setTextAndVisible(this, data.couponServiceLabel?.trim())
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (acquired) R.color.color_9c9c9c else R.color.rakuten_red, null
                )
            )
        }

        binding.discountTitle.apply {
            text = data.discountTitle
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (acquired) R.color.color_9c9c9c else R.color.rakuten_red, null
                )
            )
        }

        // The countdown is only computed for unacquired coupons that have an end date. Otherwise
        // it is null, which reaches the else branch below and hides the view.
        val remainingDays = if (!acquired && !data.couponEndDate.isNullOrEmpty()) {
            data.couponEndDate?.let {
                IchibaDateTime(
                    it,
                    DateType.isoDateTimeMillisOffset
                ).daysSince(Date())
            }
        } else {
            null
        }
        // The countdown, end date and terms share this shade. Acquired rows use the same gray as
        // the label and title.
        val grayTextColor = ResourcesCompat.getColor(
            context.resources,
            if (acquired) R.color.color_9c9c9c else R.color.gray_84, null
        )
        binding.remainingDays.apply {
            if (acquired) {
                visibility = View.GONE
            } else when (remainingDays) {
                // A count of 0 shows the ending-soon text instead of a number.
                0 -> {
                    isVisible = true
                    text = context.getString(R.string.coupon_end_soon)
                }
                in 1..9 -> {
                    isVisible = true
                    text = String.format(
                        context.getString(R.string.coupon_remaining_days),
                        remainingDays
                    )
                }
                else -> {
                    isVisible = false
                }
            }
            setTextColor(grayTextColor)
        }

        binding.validUntil.apply {
            // Any exception while parsing or formatting leaves the text empty rather than failing
            // the bind.
            text = try {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis =
                        DateType.isoDateTimeMillisOffset.parse(data.couponEndDate).time
                }
                // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3. All fields are in the
                // device's default time zone.
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DATE)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minutes = calendar.get(Calendar.MINUTE)

                String.format(
                    context.getString(R.string.coupon_valid_until), month, day,
                    hour, minutes
                )
            } catch (e: Exception) {
                ""
            }
            setTextColor(grayTextColor)
        }

        binding.termsOfUse.apply {
            // termsOfUse is passed as the format argument of the string resource.
            text = context.getString(R.string.coupon_terms_of_use, data.termsOfUse)
            setTextColor(grayTextColor)
        }

        binding.acquireButton.apply {
            // Only the start (left) drawable is set; zeros clear the other three.
            setCompoundDrawablesWithIntrinsicBounds(
                if (acquired) R.drawable.coupon_off_icon_disable else R.drawable.coupon_off_icon,
                0,
                0,
                0
            )
            text = context.getString(
                if (acquired) R.string.coupon_acquired else R.string.coupon_acquire
            )
            setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (acquired) R.color.color_9c9c9c else R.color.gray1f, null
                )
            )
        }
    }
}
