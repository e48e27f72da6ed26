/*
 * Carries the shop id and shop URL as a Parcelable value, with a builder for making changed
 * copies.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTopParam(
    val shopId: Long?,
    val shopUrl: String?,
) : Parcelable {
    /**
     * Returns a builder preloaded with this object's values, so callers change only what they set.
     */
    fun edit() = Builder()
        .shopId(this.shopId)
        .shopUrl(this.shopUrl)

    class Builder {
        // A fresh builder whose shopId is never set builds with 0, not null.
        private var shopId: Long? = 0
        private var shopUrl: String? = null

        fun shopId(value: Long?) =
            apply { shopId = value }

        fun shopUrl(value: String?) =
            apply { shopUrl = value }

        fun build(): CategoryTopParam {
            return CategoryTopParam(
                shopId = shopId,
                shopUrl = shopUrl
            )
        }
    }
}
