/*
 * Holds a shop ID and a display-condition flag as a Parcelable value, made directly or via a
 * Builder whose setters return itself for chaining.
 */
package jp.co.valvilio.ichiba.bff.shop.features.shopinfo.param

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfoParam(
    val shopId: Long? = null,
    val checkDisplayCondition: Boolean? = false,
) : Parcelable {
    class Builder {
        /**
         * Starts at 0, so skipping shopId() builds 0, not the constructor's null default.
         */
        private var shopId: Long? = 0
        private var checkDisplayCondition: Boolean = false

        fun shopId(shopId: Long?): Builder {
            this.shopId = shopId
            return this
        }

        fun checkDisplayCondition(checkDisplayCondition: Boolean): Builder {
            this.checkDisplayCondition = checkDisplayCondition
            return this
        }

        fun build(): ShopInfoParam {
            return ShopInfoParam(this.shopId, checkDisplayCondition)
        }
    }
}
