package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.badge.BadgeDrawable
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonCartBinding
import jp.co.valvilio.ichiba.cart.CartHelper
import jp.co.valvilio.ichiba.common.utils.BadgeHelper
import kotlin.math.max

/**
 * A cart button that opens the cart on click and shows the cart count as a badge.
 */
class CartButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated [ButtonCartBinding] of this view.
     */
    internal val binding: ButtonCartBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.button_cart, this, true)

    /**
     * Created on the first setBadgeCount call.
     */
    private val cartBadge: BadgeDrawable by lazy {
        BadgeHelper.createBadgeDrawable(context)
    }

    var cartButtonClickListener: CartButtonClickListener? = null
    /**
     * Indicate whether a click on the cart icon launches the cart.
     * If true: Launch cart on icon click is enabled
     * If false: The cart is not launched.
     * Default is true.
     */
    var actionEnabled = true


    init {
        // Styleable index 0 is read as actionEnabled and falls back to true when the attribute is
        // absent.
        context.obtainStyledAttributes(attrs, jp.co.valvilio.ichiba.views.R.styleable.CartButton, defStyleAttr, 0).run {
            //default is true. Change value from xml to false if cart icon should not navigate to cart list screen on click event
            actionEnabled = getBoolean(0, true)
        }

        // The external listener always runs first; the cart is launched afterwards only when
        // actionEnabled is true, so disabling it keeps the callback.
        binding.root.setOnClickListener {
            cartButtonClickListener?.onClick()
            if (actionEnabled) {
                context.startActivity(CartHelper.createIntent(context, null))
            }
        }
    }

    /**
     * Set cart badge count.
     */
    fun setBadgeCount(count: Int) {
        // Negative counts are clamped before sizing and binding, e.g. -3 is shown as 0.
        val itemsCount = max(0, count)

        // The badge anchor width depends on whether the cart
        // badge count has 3 digits or more.
        binding.badgeAnchor.apply {

            // Counts above 99 use mini_icon_16 for the anchor width, otherwise mini_icon_20; e.g.
            // 99 gets mini_icon_20, 100 gets mini_icon_16.
            layoutParams = layoutParams.apply {
                width = context.resources.getDimensionPixelSize(
                        if (itemsCount > 99) R.dimen.mini_icon_16 else R.dimen.mini_icon_20
                )
            }

            BadgeHelper.bindBadge(binding.badgeAnchor, cartBadge, itemsCount)
        }
    }

    /**
     * Click event listener for cart button.
     */
    interface CartButtonClickListener {
        fun onClick()
    }
}
