/*
 * Carries a shop id and category set id, parcelable between Android components; edit() copies both
 * into a chained Builder whose build() makes a new copy.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categorytree.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTreeParam(
    val shopId: Long?,
    val categorySetId: String?
) : Parcelable {

    fun edit(): Builder {
        return Builder()
            .shopId(shopId)
            .categorySetId(categorySetId)
    }

    class Builder {
        /**
         * Stays 0 unless shopId() is called; edit() always calls it, so a null survives.
         */
        private var shopId: Long? = 0L
        private var categorySetId: String? = null

        fun shopId(shopId: Long?): Builder {
            this.shopId = shopId
            return this
        }

        fun categorySetId(categorySetId: String?): Builder {
            this.categorySetId = categorySetId
            return this
        }

        fun build(): CategoryTreeParam {
            return CategoryTreeParam(shopId, categorySetId)
        }
    }
}
