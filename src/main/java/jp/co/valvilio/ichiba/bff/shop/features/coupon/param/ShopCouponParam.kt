package jp.co.valvilio.ichiba.bff.shop.features.coupon.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Shop coupon param
 *
 * @constructor Create empty Shop coupon param
 */
@Parcelize
class ShopCouponParam(
    val shopId: Long? = null
) : Parcelable {
    /**
     * Copies shopId as is, so a null shopId stays null after edit().build().
     */
    fun edit(): Builder {
        return Builder().shopId(shopId)
    }

    /**
     * Builder
     *
     * @constructor Create empty Builder
     */
    class Builder {
        /**
         * Starts at 0, unlike the constructor's null, so Builder().build() gives shopId 0.
         */
        private var shopId: Long? = 0

        /**
         * Set shop id
         *
         * @return Builder
         */
        fun shopId(shopId: Long?) = apply {
            this.shopId = shopId
        }

        /**
         * Build Shop coupon param
         */
        fun build() = ShopCouponParam(
            shopId
        )
    }
}
