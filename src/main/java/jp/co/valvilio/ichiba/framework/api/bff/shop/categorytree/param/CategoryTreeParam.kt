/*
 * Carries the shop id and category set id for a CategoryTree BFF request. edit copies an instance
 * into a Builder so callers can change fields and build a new param.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytree.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class for the param of CategoryTree BFF
 */
@Parcelize
data class CategoryTreeParam(
    val shopId: Long?,
    val categorySetId: String?
) : Parcelable {

    /**
     * Copies both fields, nulls included, so calling build() with no changes yields an equal
     * param.
     */
    fun edit(): Builder {
        return Builder().shopId(shopId).categorySetId(categorySetId)
    }

    /**
     * Builder to generate the [CategoryTreeParam]
     */
    class Builder {
        /**
         * Defaults to 0 rather than null when shopId is never set.
         */
        private var shopId: Long? = 0
        private var categorySetId: String? = null

        fun shopId(shopId: Long?) = apply { this.shopId = shopId }

        fun categorySetId(categorySetId: String?) = apply { this.categorySetId = categorySetId }

        fun build(): CategoryTreeParam {
            return CategoryTreeParam(
                shopId = shopId,
                categorySetId = categorySetId
            )
        }
    }
}
