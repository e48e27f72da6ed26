/*
 * Holds the parcelable inputs for loading a shop top: the shop identifiers, optional ranking and
 * shop-info sub-parameters, and the migration-check flag. edit() copies every field into a
 * Builder, whose setters each return the builder for chaining, and build() produces a new
 * immutable instance. So changing one value means calling edit(), then a setter, then build().
 */
package jp.co.valvilio.ichiba.bff.shop.requests

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.shop.features.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.bff.shop.features.shopinfo.param.ShopInfoParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopTopParam(
    val shopId: Long?,
    val shopUrl: String? = null,
    val shopCode: String? = null,
    val inShopRankingParam: InShopRankingParam? = InShopRankingParam(),
    val shopInfoParam: ShopInfoParam? = ShopInfoParam(),
    val requiresShopTopMigrationCheck: Boolean = true
) : Parcelable {

    /**
     * Copies all six fields, so building straight away yields an instance equal to this one.
     */
    fun edit(): Builder = Builder()
        .shopId(shopId)
        .shopUrl(shopUrl)
        .shopCode(shopCode)
        .inShopRankingParam(inShopRankingParam)
        .shopInfoParam(shopInfoParam)
        .requiresShopTopMigrationCheck(requiresShopTopMigrationCheck)

    /**
     * Defaults match the constructor's, except that shopId starts at null here because the
     * constructor gives it no default.
     */
    class Builder {
        private var shopCode: String? = null
        private var shopId: Long? = null
        private var shopUrl: String? = null
        private var inShopRankingParam: InShopRankingParam? = InShopRankingParam()
        private var shopInfoParam: ShopInfoParam? = ShopInfoParam()
        private var requiresShopTopMigrationCheck: Boolean = true

        fun build(): ShopTopParam {
            return ShopTopParam(
                shopId = shopId,
                shopUrl = shopUrl,
                shopCode = shopCode,
                inShopRankingParam = inShopRankingParam,
                shopInfoParam = shopInfoParam,
                requiresShopTopMigrationCheck = requiresShopTopMigrationCheck
            )
        }

        // Passing null drops the ranking sub-parameter rather than restoring the default
        // InShopRankingParam().
        fun inShopRankingParam(inShopRankingParam: InShopRankingParam?) = apply {
            this.inShopRankingParam = inShopRankingParam
        }

        fun requiresShopTopMigrationCheck(requiresShopTopMigrationCheck: Boolean) = apply {
            this.requiresShopTopMigrationCheck = requiresShopTopMigrationCheck
        }

        fun shopCode(shopCode: String?) = apply {
            this.shopCode = shopCode
        }

        fun shopId(shopId: Long?) = apply {
            this.shopId = shopId
        }

        fun shopInfoParam(shopInfoParam: ShopInfoParam?) = apply {
            this.shopInfoParam = shopInfoParam
        }

        fun shopUrl(shopUrl: String?) = apply {
            this.shopUrl = shopUrl
        }
    }
}
