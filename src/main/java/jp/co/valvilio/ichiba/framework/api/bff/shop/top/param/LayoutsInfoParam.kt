/*
 * Holds parcelable request parameters for a shop layout, with a builder for creating or changing
 * them. edit copies every current field into a new Builder, so a caller can change some fields and
 * then call build to get a new instance. The original instance stays unchanged because all of its
 * fields are read-only. Unset fields default to null, except prefectureId, which defaults to the
 * id of Prefecture.DEFAULT.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.param

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import kotlinx.parcelize.Parcelize

@Parcelize
class LayoutsInfoParam(
    val shopId: Long? = null,
    val userRank: Int? = null,
    val layoutId: String? = null,
    val status: String? = null,
    val prefectureId: Int = Prefecture.DEFAULT.prefectureId,
    val postalCode: String? = null,
    val segment: String? = null
) : Parcelable {

    fun edit() = Builder()
        .shopId(shopId)
        .userRank(userRank)
        .layoutId(layoutId)
        .status(status)
        .prefectureId(prefectureId)
        .postalCode(postalCode)
        .segment(segment)

    class Builder {
        // A fresh Builder gives shopId 0, while the constructor default is null; edit replaces
        // this value with the source instance's shopId.
        private var shopId: Long? = 0
        private var userRank: Int? = null
        private var layoutId: String? = null
        private var status: String? = null
        private var prefectureId: Int = Prefecture.DEFAULT.prefectureId
        private var postalCode: String? = null
        private var segment: String? = null

        // Each call creates a separate instance, so the same builder can produce several objects.
        fun build(): LayoutsInfoParam {
            return LayoutsInfoParam(
                shopId = shopId,
                userRank = userRank,
                layoutId = layoutId,
                status = status,
                prefectureId = prefectureId,
                postalCode = postalCode,
                segment = segment
            )
        }

        // Each setter returns the same builder so calls can be chained.
        fun shopId(shopId: Long?) = apply { this.shopId = shopId }

        fun userRank(userRank: Int?) = apply { this.userRank = userRank }

        fun layoutId(layoutId: String?) = apply { this.layoutId = layoutId }

        fun status(status: String?) = apply { this.status = status }

        fun prefectureId(prefectureId: Int) = apply { this.prefectureId = prefectureId }

        fun postalCode(postalCode: String?) = apply { this.postalCode = postalCode }

        fun segment(segment: String?) = apply { this.segment = segment }
    }
}
