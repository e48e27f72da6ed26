/*
 * Shows a coupon entry with a count badge that BadgeHelper draws on a dedicated anchor view.
 * setCount clamps negative input to zero, resizes the anchor according to the count and rebinds
 * the same top-end badge drawable. Clicks set on this view go to the inflated root.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.badge.BadgeDrawable
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonMyCouponBinding
import jp.co.valvilio.ichiba.common.utils.BadgeHelper
import kotlin.math.max

/**
 * My Coupon button widget that shows a count badge.
 */
class MyCouponButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated [ButtonMyCouponBinding] of this view.
     */
    internal val binding: ButtonMyCouponBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.button_my_coupon,
            this,
            true
    )

    /**
     * Badge drawable bound to the badge anchor.
     */
    private val badgeDrawable: BadgeDrawable = BadgeHelper.createBadgeDrawable(context).apply {
        // Gravity is set once at construction, and every later bind reuses this drawable.
        badgeGravity = BadgeDrawable.TOP_END
    }

    /**
     * Set count to badge
     */
    fun setCount(count: Int) {
        // Negative input becomes 0; for example, -3 binds 0.
        val newCount = max(0, count)
        binding.badgeAnchor.apply {
            // Reassigning the modified params makes the new width take effect.
            layoutParams = layoutParams.apply {
                // Counts of 100 or more use the spacing_medium width, and counts from 0 to 99 use
                // mini_icon_20. For example, 150 picks spacing_medium.
                width = context.resources.getDimensionPixelSize(
                        if (newCount > 99) R.dimen.spacing_medium else R.dimen.mini_icon_20
                )
            }

            BadgeHelper.bindBadge(binding.badgeAnchor, badgeDrawable, newCount)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
