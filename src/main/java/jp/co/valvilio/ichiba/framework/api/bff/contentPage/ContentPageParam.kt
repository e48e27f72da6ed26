/*
 * Describes one Content Page request as an immutable, parcelable value in which every field is
 * optional and hits defaults to 4. Values come from the constructor or from Builder. edit() seeds
 * a Builder with all ten current fields, so a caller can change a few and build a fresh instance
 * while the original stays unchanged. Builder uses the same defaults, so an empty Builder builds a
 * value equal to ContentPageParam().
 */
package jp.co.valvilio.ichiba.framework.api.bff.contentPage

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import kotlinx.parcelize.Parcelize

/**
 * Parameters for a Content Page request
 *
 * @property layoutId identify a Content Page layout
 * @property segment access segment
 * @property contentUrl content url
 * @property userRank rank of the user
 * @property userPrefecture prefecture of the user
 * @property userPostalCode postal code of the user
 * @property hits number of hits, 4 by default
 * @property previewMetaData metadata used for previewing a Content Page
 */
@Parcelize
data class ContentPageParam(
    val layoutId: String? = null,
    val shopId: Int? = null,
    val userRank: Int? = null,
    val userPostalCode: String? = null,
    val userPrefecture: Int? = null,
    val segment: String? = null,
    val contentUrl: String? = null,
    val transitionParams: TrackingParam? = null,
    val hits: Int = 4,
    val previewMetaData: ContentPagePreviewMetadata? = null
) : Parcelable {

    /**
     * Each chained call copies one field, so build() right after edit() returns a value equal to
     * this one. A new constructor property needs a matching call here, or edit() will reset it to
     * the Builder default.
     */
    fun edit(): Builder {
        return Builder()
            .layoutId(layoutId)
            .shopId(shopId)
            .userRank(userRank)
            .userPostalCode(userPostalCode)
            .userPrefecture(userPrefecture)
            .segment(segment)
            .contentUrl(contentUrl)
            .hits(hits)
            .transitionParams(transitionParams)
            .previewMetaData(previewMetaData)
    }

    /**
     * Each setter stores its argument, null included, and returns the same Builder, so a later
     * call for a field overwrites an earlier one.
     */
    class Builder {

        private var layoutId: String? = null
        private var shopId: Int? = null
        private var userRank: Int? = null
        private var userPostalCode: String? = null
        private var userPrefecture: Int? = null
        private var segment: String? = null
        private var contentUrl: String? = null
        private var transitionParams: TrackingParam? = null
        /**
         * Matches the constructor default, so a Builder that never calls hits() still requests 4.
         * hits() accepts any Int without a range check.
         */
        private var hits: Int = 4
        private var previewMetaData: ContentPagePreviewMetadata? = null

        fun layoutId(layoutId: String?): Builder {
            this.layoutId = layoutId
            return this
        }

        fun shopId(shopId: Int?): Builder {
            this.shopId = shopId
            return this
        }

        fun userRank(userRank: Int?): Builder {
            this.userRank = userRank
            return this
        }

        fun userPostalCode(userPostalCode: String?): Builder {
            this.userPostalCode = userPostalCode
            return this
        }

        fun userPrefecture(userPrefecture: Int?): Builder {
            this.userPrefecture = userPrefecture
            return this
        }

        fun segment(segment: String?): Builder {
            this.segment = segment
            return this
        }

        fun contentUrl(contentUrl: String?): Builder {
            this.contentUrl = contentUrl
            return this
        }

        fun hits(hits: Int): Builder {
            this.hits = hits
            return this
        }

        fun previewMetaData(previewMetaData: ContentPagePreviewMetadata?): Builder {
            this.previewMetaData = previewMetaData
            return this
        }

        fun transitionParams(transitionParams: TrackingParam?): Builder {
            this.transitionParams = transitionParams
            return this
        }

        /**
         * Arguments are positional and must follow constructor order. shopId, userRank and
         * userPrefecture are all Int?, so swapping two of them would still compile but pass the
         * wrong values.
         */
        fun build(): ContentPageParam {
            return ContentPageParam(
                layoutId, shopId, userRank, userPostalCode, userPrefecture, segment, contentUrl,
                transitionParams, hits, previewMetaData
            )
        }
    }
}
