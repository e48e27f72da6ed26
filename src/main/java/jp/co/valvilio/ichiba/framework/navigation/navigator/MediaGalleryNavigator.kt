/*
 * Defines the navigation contract for a media gallery screen as a Navigator. Callers assemble a
 * MediaGalleryNavigatorParam, usually through its Builder, and pass it to createIntent to open the
 * gallery. The review-expand and full-screen-image param classes feed the two dialog factories.
 * All three param classes are Parcelable through Parcelize, so they can be placed in an Intent or
 * a Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListSummary
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

interface MediaGalleryNavigator : Navigator {

    /**
     * Every field is nullable and defaults to null, so a caller supplies only what it knows.
     * Parcelize generates the Parcelable code, which needs each property type to be parcelable as
     * well.
     */
    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class MediaGalleryNavigatorParam(
        val shopId: Long? = null,
        val itemId: Long? = null,
        val genreId: Int? = null,
        val pageNo: Int? = null,
        val reviewList: List<Review>? = null,
        val mediaSummary: ReviewListSummary? = null,
        val selectedItemPosition: Int? = null,
        val transitionTrackingParam: TrackingParam? = null
    ) : Parcelable {
        @IgnoreTestReportGenerated(reason = "There is nothing to test")
        class Builder {
            private var shopId: Long? = null
            private var itemId: Long? = null
            private var genreId: Int? = null
            private var pageNo: Int? = null
            private var reviewList: List<Review>? = null
            private var mediaSummary: ReviewListSummary? = null
            private var selectedItemPosition: Int? = null
            private var transitionTrackingParam: TrackingParam? = null

            fun shopId(shopId: Long?) = apply { this.shopId = shopId }
            fun itemId(itemId: Long?) = apply { this.itemId = itemId }
            fun genreId(genreId: Int?) = apply { this.genreId = genreId }
            fun pageNo(pageNo: Int?) = apply { this.pageNo = pageNo }
            /**
             * Unlike the other setters, this one takes a non-null list, so reviewList ends up null
             * only when this setter is never called.
             */
            fun reviewList(reviewList: List<Review>) = apply { this.reviewList = reviewList }
            fun mediaSummary(mediaSummary: ReviewListSummary?) = apply { this.mediaSummary = mediaSummary }
            fun selectedItemPosition(selectedItemPosition: Int?) = apply { this.selectedItemPosition = selectedItemPosition }
            fun transitionTrackingParam(transitionTrackingParam: TrackingParam?) = apply { this.transitionTrackingParam = transitionTrackingParam }
            /**
             * Arguments are passed by position in constructor order. shopId and itemId are both
             * Long?, and genreId, pageNo and selectedItemPosition are all Int?, so reordering the
             * constructor would swap their values without any compile error.
             */
            fun build() = MediaGalleryNavigatorParam(
                shopId, itemId, genreId, pageNo, reviewList, mediaSummary, selectedItemPosition,
                transitionTrackingParam
            )
        }
    }

    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class MediaReviewExpandParam(
        val review: Review
    ): Parcelable

    @Parcelize
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    data class MediaFullScreenImageParam(
        val url: String
    ): Parcelable

    fun createMediaGalleryFragment(): Fragment

    fun createIntent(context: Context, param: MediaGalleryNavigatorParam): Intent

    fun createMediaReviewExpandFragment(param: MediaReviewExpandParam): DialogFragment

    fun createMediaFullImageScreenFragment(param: MediaFullScreenImageParam): DialogFragment

}
