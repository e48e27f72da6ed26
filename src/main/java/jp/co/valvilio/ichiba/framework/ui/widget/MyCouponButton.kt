package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.ichiba.framework.databinding.ButtonMyCouponBinding

/**
 * The my coupon button with its count badge (layout button_my_coupon).
 */
class MyCouponButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ButtonMyCouponBinding = ButtonMyCouponBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The number the badge shows.
     */
    var count: Int = 0
        set(value) {
            field = value
            binding.badge.setCount(value)
        }
}
