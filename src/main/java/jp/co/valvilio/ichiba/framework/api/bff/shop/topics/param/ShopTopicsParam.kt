/*
 * Holds the parcelable query for fetching shop topics, and edit() seeds a Builder with the current
 * values so a caller can change some fields and build a new instance while this one stays as it
 * is.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.topics.param

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ShopTopicsParam(
    val shopId: Long? = null,
    /**
     * セクション単位でshop Topicsを取得
     */
    val layoutId: String? = null,
    /**
     * 公開状態に応じたTOPICSのフィルター
     */
    val status: String? = null,
    /**
     * 取得件数
     */
    val hits: Int = TOPICS_HITS,
) : Parcelable {

    /**
     * Copies all four fields, so edit().build() with no setter calls yields an instance with equal
     * values.
     */
    fun edit(): Builder {
        return Builder()
            .shopId(shopId)
            .layoutId(layoutId)
            .status(status)
            .hits(hits)
    }

    class Builder {
        private var layoutId: String? = null
        private var status: String? = null
        /**
         * A Builder made directly, not through edit(), builds with shopId 0L unless shopId() is
         * called.
         */
        private var shopId: Long? = 0L
        private var hits: Int = TOPICS_HITS

        fun shopId(shopId: Long?): Builder {
            this.shopId = shopId
            return this
        }

        fun layoutId(layoutId: String?): Builder {
            this.layoutId = layoutId
            return this
        }

        fun status(status: String?): Builder {
            this.status = status
            return this
        }

        fun hits(hits: Int): Builder {
            this.hits = hits
            return this
        }

        fun build(): ShopTopicsParam {
            return ShopTopicsParam(
                shopId = shopId,
                layoutId = layoutId,
                status = status,
                hits = hits
            )
        }
    }

    companion object {
        /**
         * Default for hits in both the constructor and the Builder.
         */
        private const val TOPICS_HITS = 1000
    }
}
