package jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ShopCouponParam
 *
 * @property shopId The ID of shop.
 * @property layoutId ID to identify which type of component to return for a specific use case.
 * @property status Status filter for shop coupon
 */
@Parcelize
class ShopCouponParam(
    /**
     * The ID of shop.
     */
    val shopId: Long? = null,
    /**
     * ID to identify which type of component to return for a specific use case.
     */
    val layoutId: String? = null,
    /**
     * Status filter for shop coupon
     */
    val status: String? = null
) : Parcelable {

    /**
     * Returns a builder to build a another shopCoupon params from an existing one.
     */
    fun edit(): Builder {
        // Every field is copied over, so a null shopId stays null instead of taking the builder's
        // 0 default.
        return Builder()
            .shopId(this.shopId)
            .layoutId(this.layoutId)
            .status(this.status)
    }

    class Builder {
        /**
         * A fresh Builder starts shopId at 0, not null as the constructor does, so
         * Builder().build() and ShopCouponParam() differ.
         */
        private var shopId: Long? = 0
        private var layoutId: String? = null
        private var status: String? = null

        fun shopId(shopId: Long?) = apply { this.shopId = shopId }

        fun layoutId(layoutId: String?) = apply { this.layoutId = layoutId }

        fun status(status: String?) = apply { this.status = status }

        fun build() = ShopCouponParam(
            shopId,
            layoutId,
            status
        )
    }
}
