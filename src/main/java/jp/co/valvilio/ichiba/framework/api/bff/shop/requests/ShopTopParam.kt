/*
 * Holds every input of a shop top request as an immutable, parcelable value, with a nested Builder
 * for step-by-step construction. edit() copies each field into a new Builder, so a caller can
 * change a few fields and call build() to get a new instance while the original stays unchanged.
 * The three sub-parameters default to fresh instances rather than null in both the constructor and
 * the builder, so a sub-parameter left unset still yields an object with its own defaults.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.requests

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.param.ShopInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.topics.param.ShopTopicsParam
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so every
 * property type, including the three sub-parameter classes, has to be one it can write to a
 * Parcel.
 */
@Parcelize
data class ShopTopParam(
    val shopId: Long?,
    val shopUrl: String? = null,
    val shopCode: String? = null,
    val inShopRankingParam: InShopRankingParam? = InShopRankingParam(),
    val shopInfoParam: ShopInfoParam? = ShopInfoParam(),
    val shopTopicsParam: ShopTopicsParam? = ShopTopicsParam(),
    val requiresShopMigrationCheck: Boolean = true,
    val layoutId: String? = null,
    val status: String? = null
) : Parcelable {

    /**
     * The Builder defaults mirror the constructor defaults, so build() on an untouched Builder
     * gives the same value as ShopTopParam(shopId = null).
     */
    class Builder {
        private var shopId: Long? = null
        private var shopUrl: String? = null
        private var shopCode: String? = null
        /**
         * Passing null to a sub-parameter setter replaces this default instance, and the request
         * then carries no values for that feature.
         */
        private var inShopRankingParam: InShopRankingParam? = InShopRankingParam()
        private var shopInfoParam: ShopInfoParam? = ShopInfoParam()
        private var shopTopicsParam: ShopTopicsParam? = ShopTopicsParam()
        private var requiresShopMigrationCheck: Boolean = true
        private var layoutId: String? = null
        private var status: String? = null

        /**
         * Each setter stores its value and returns this Builder through apply, which is what lets
         * edit() chain every call.
         */
        fun shopId(shopId: Long?) = apply { this.shopId = shopId }

        fun shopUrl(shopUrl: String?) = apply { this.shopUrl = shopUrl }

        fun shopCode(shopCode: String?) = apply { this.shopCode = shopCode }

        fun inShopRankingParam(inShopRankingParam: InShopRankingParam?) =
            apply { this.inShopRankingParam = inShopRankingParam }

        fun shopInfoParam(shopInfoParam: ShopInfoParam?) = apply { this.shopInfoParam = shopInfoParam }

        fun shopTopicsParam(shopTopicsParam: ShopTopicsParam?) = apply { this.shopTopicsParam = shopTopicsParam }

        fun requiresShopMigrationCheck(requiresShopMigrationCheck: Boolean) =
            apply { this.requiresShopMigrationCheck = requiresShopMigrationCheck }

        fun layoutId(layoutId: String?) = apply { this.layoutId = layoutId }

        fun status(status: String?) = apply { this.status = status }

        /**
         * Arguments are passed by position, so their order must match the constructor; shopUrl,
         * shopCode, layoutId and status are all String?, so swapping two of them would still
         * compile.
         */
        fun build() = ShopTopParam(
            shopId,
            shopUrl,
            shopCode,
            inShopRankingParam,
            shopInfoParam,
            shopTopicsParam,
            requiresShopMigrationCheck,
            layoutId,
            status
        )
    }

    fun edit(): Builder {
        return Builder()
            .shopId(shopId)
            .shopUrl(shopUrl)
            .shopCode(shopCode)
            .inShopRankingParam(inShopRankingParam)
            .shopInfoParam(shopInfoParam)
            .shopTopicsParam(shopTopicsParam)
            .requiresShopMigrationCheck(requiresShopMigrationCheck)
            .layoutId(layoutId)
            .status(status)
    }
}
