/*
 * Request options for an in-shop ranking call, built directly or through the chained Builder; both
 * ways start hits at 20.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.ranking.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InShopRankingParam(

    val shopId: Long? = null,

    val hits: Int = RANKING_HITS,

    val layoutId: String? = null,

    val status: String? = null

) : Parcelable {
    companion object {
        private const val RANKING_HITS = 20
    }

    class Builder {

        /**
         * The constructor defaults shopId to null, but the Builder starts it at 0 unless shopId()
         * is called.
         */
        private var shopId: Long? = 0L
        private var hits: Int = RANKING_HITS
        private var layoutId: String? = null
        private var status: String? = null

        fun build() =
            InShopRankingParam(this.shopId, this.hits, this.layoutId, this.status)

        /**
         * Each setter returns this Builder through apply, so calls chain before build().
         */
        fun hits(hits: Int) = apply { this.hits = hits }

        fun layoutId(layoutId: String?) = apply { this.layoutId = layoutId }

        fun shopId(shopId: Long?) = apply { this.shopId = shopId }

        fun status(status: String?) = apply { this.status = status }
    }
}
