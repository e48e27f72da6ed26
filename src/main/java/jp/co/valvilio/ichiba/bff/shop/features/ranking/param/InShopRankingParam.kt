/*
 * Parcelable parameters for an in-shop ranking request: a shop id and a result count that defaults
 * to 20. They are built either directly or through a chained Builder.
 */
package jp.co.valvilio.ichiba.bff.shop.features.ranking.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InShopRankingParam(
    val shopId: Long? = null,
    val hits: Int = RANKING_HITS
) : Parcelable {

    companion object {
        private const val RANKING_HITS = 20
    }

    class Builder {
        /**
         * A Builder whose shopId() is never called yields shopId 0, not the null that the
         * constructor default gives.
         */
        private var shopId: Long? = 0
        private var hits: Int = RANKING_HITS

        fun shopId(shopId: Long?): Builder {
            this.shopId = shopId
            return this
        }

        fun hits(hits: Int): Builder {
            this.hits = hits
            return this
        }

        fun build(): InShopRankingParam = InShopRankingParam(shopId = shopId, hits = hits)
    }
}
