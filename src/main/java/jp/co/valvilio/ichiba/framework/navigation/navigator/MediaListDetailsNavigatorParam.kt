/*
 * Holds the optional inputs for the media list details navigation as a Parcelable value, so it can
 * be put into an Intent or Bundle. Every field defaults to null, so callers can use named
 * arguments or the nested Builder. The Builder's setters each store one value and return the same
 * Builder for chaining, and build() copies all seven fields into a new instance.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListSummary
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
public data class MediaListDetailsNavigatorParam(
    public val shopId: Long? = null,
    public val itemId: Long? = null,
    public val genreId: Int? = null,
    public val reviewList: List<Review>? = null,
    public val mediaSummary: ReviewListSummary? = null,
    public val entryPoint: EntryPoint? = null,
    public val transitionTrackingParam: TrackingParam? = null,
) : Parcelable {

    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    public sealed class EntryPoint(public val value: Int) : Parcelable {
        public data object TopSeeMoreEntry : EntryPoint(1)
        public data object SideSeeMoreEntry : EntryPoint(2)
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    public class Builder {

        private var shopId: Long? = null
        private var itemId: Long? = null
        private var genreId: Int? = null
        private var reviewList: List<Review>? = null
        private var mediaSummary: ReviewListSummary? = null
        private var entryPoint: EntryPoint? = null
        private var transitionTrackingParam: TrackingParam? = null

        public fun shopId(shopId: Long?): Builder {
            this.shopId = shopId
            return this
        }

        public fun itemId(itemId: Long?): Builder {
            this.itemId = itemId
            return this
        }

        public fun genreId(genreId: Int?): Builder {
            this.genreId = genreId
            return this
        }

        /**
         * Unlike the other setters, this one takes a non-null list, so reviewList cannot be set
         * back to null through the Builder once it is given.
         */
        public fun reviewList(reviewList: List<Review>): Builder {
            this.reviewList = reviewList
            return this
        }

        public fun mediaSummary(mediaSummary: ReviewListSummary?): Builder {
            this.mediaSummary = mediaSummary
            return this
        }

        public fun entryPoint(entryPoint: EntryPoint?): Builder {
            this.entryPoint = entryPoint
            return this
        }

        public fun transitionTrackingParam(
            transitionTrackingParam: TrackingParam?,
        ): Builder {
            this.transitionTrackingParam = transitionTrackingParam
            return this
        }

        /**
         * Works even if no setter was called and then yields an all-null param; the Builder is not
         * reset, so calling build() again returns an equal instance.
         */
        public fun build(): MediaListDetailsNavigatorParam {
            return MediaListDetailsNavigatorParam(
                shopId,
                itemId,
                genreId,
                reviewList,
                mediaSummary,
                entryPoint,
                transitionTrackingParam,
            )
        }
    }
}
