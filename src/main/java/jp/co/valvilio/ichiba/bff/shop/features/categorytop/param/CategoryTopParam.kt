/*
 * Holds an optional shop id and shop URL as a Parcelable value. edit() seeds a fluent Builder with
 * the current values, and build() returns a new instance, so calling build() with no changes gives
 * an equal copy.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytop.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTopParam constructor(
    val shopId: Long?,
    val shopUrl: String?,
): Parcelable {

     fun edit(): Builder {
         return Builder()
             .shopId(shopId)
             .shopUrl(shopUrl)
     }

    class Builder {
        /**
         * A Builder made directly, not through edit(), builds with shopId 0 rather than null
         * unless shopId() is called.
         */
        private var shopId: Long? = 0L
        private var shopUrl: String? = null

        fun shopId(shopId: Long?): Builder {
            this.shopId = shopId
            return this
        }

        fun shopUrl(shopUrl: String?): Builder {
            this.shopUrl = shopUrl
            return this
        }

        fun build() : CategoryTopParam {
            return CategoryTopParam(
                shopId = shopId,
                shopUrl = shopUrl,
            )
        }
    }
}
