/*
 * Parcelable request parameters for a shop-info call, holding a shop id and a display-condition
 * flag, with a Builder that sets only the id.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.param

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfoParam(
    val shopId: Long? = null,
    val checkDisplayCondition: Boolean? = false
) : Parcelable {

    class Builder {

        /**
         * If shopId() is never called, build() passes 0 rather than null.
         */
        private var shopId: Long? = 0
        private var checkDisplayCondition: Boolean = false

        fun shopId(shopId: Long?) = apply { this.shopId = shopId }

        fun build() = ShopInfoParam(
            shopId, checkDisplayCondition
        )
    }
}
