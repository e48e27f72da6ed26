/*
 * Holds the query settings for fetching one page of reviews for a shop or item, plus a mutable
 * builder for making changed copies. edit() loads every property into a Builder, whose chained
 * setters and build() produce a new immutable instance. filterEquals and applyFilter share the
 * same nine fields (user, evaluation and age bounds, gender, media flag, sort and
 * checkDisplayCondition). Callers can therefore compare or carry over those choices while leaving
 * shop, item, page, hit counts and the inclusion flags untouched. Being Parcelable, an instance
 * can be passed through a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import androidx.annotation.IntRange
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewMediaFlag
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewSort
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewUser
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ReviewListParam(
    val shopId: Long? = null,
    val itemId: Long? = null,
    @get:IntRange(from = 1, to = MAX_PAGES.toLong())
    val page: Int = 1,
    @get:IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong())
    val hits: Int = MAXIMUM_HITS,
    val mediaHits: Int = MAXIMUM_MEDIA_HITS,
    val user: ReviewUser = ReviewUser.AllUser,
    val minEvaluation: Int? = null,
    val maxEvaluation: Int? = null,
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val gender: Gender = Gender.Unknown,
    val mediaFlag: ReviewMediaFlag = ReviewMediaFlag.AllReview,
    val sort: ReviewSort = ReviewSort.RegistrationTimeDesc,
    val checkDisplayCondition: Boolean = false,
    val checkIsMediaIncluded: Boolean = false,
    val checkIsAISummaryIncluded: Boolean = false,
    val checkIsReviewIncluded: Boolean = false,
) : Parcelable {

    /**
     * Copies all seventeen properties into a fresh Builder, so calling build() with no changes
     * yields an instance equal to this one. A property added to the class must also be set here,
     * or an edited copy falls back to the builder default.
     */
    fun edit(): Builder = Builder()
        .shopId(shopId)
        .itemId(itemId)
        .page(page)
        .hits(hits)
        .mediaHits(mediaHits)
        .user(user)
        .minEvaluation(minEvaluation)
        .maxEvaluation(maxEvaluation)
        .minAge(minAge)
        .maxAge(maxAge)
        .gender(gender)
        .mediaFlag(mediaFlag)
        .sort(sort)
        .checkDisplayCondition(checkDisplayCondition)
        .checkIsMediaIncluded(checkIsMediaIncluded)
        .checkIsReviewIncluded(checkIsReviewIncluded)
        .checkIsAISummaryIncluded(checkIsAISummaryIncluded)

    /**
     * Checks only the nine filter fields and returns false on null or at the first mismatch. For
     * example, two params that differ only in page (1 versus 2) or in itemId compare true, while
     * differing sort values compare false.
     */
    fun filterEquals(other: ReviewListParam?): Boolean {
        return when {
            other == null -> false
            user != other.user -> false
            minEvaluation != other.minEvaluation -> false
            maxEvaluation != other.maxEvaluation -> false
            minAge != other.minAge -> false
            maxAge != other.maxAge -> false
            gender != other.gender -> false
            mediaFlag != other.mediaFlag -> false
            sort != other.sort -> false
            checkDisplayCondition != other.checkDisplayCondition -> false
            else -> true
        }
    }

    /**
     * Starts from the same defaults as the primary constructor, and each setter returns this
     * builder through apply so calls can be chained.
     */
    class Builder {

        private var shopId: Long? = null
        private var itemId: Long? = null

        /**
         * Lint uses these IntRange bounds to flag out-of-range constant arguments. Nothing here
         * checks values at run time, so page(0) is stored as given.
         */
        @IntRange(from = 1, to = MAX_PAGES.toLong())
        private var page: Int = 1

        @IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong())
        private var hits: Int = MAXIMUM_HITS

        @IntRange(from = 1, to = MAXIMUM_MEDIA_HITS.toLong())
        private var mediaHits: Int = MAXIMUM_MEDIA_HITS

        private var user: ReviewUser = ReviewUser.AllUser
        private var minEvaluation: Int? = null
        private var maxEvaluation: Int? = null
        private var minAge: Int? = null
        private var maxAge: Int? = null
        private var gender: Gender = Gender.Unknown
        private var mediaFlag: ReviewMediaFlag = ReviewMediaFlag.AllReview
        private var sort: ReviewSort = ReviewSort.RegistrationTimeDesc
        private var checkDisplayCondition: Boolean = false
        private var checkIsMediaIncluded: Boolean = false
        private var checkIsAISummaryIncluded: Boolean = false
        private var checkIsReviewIncluded: Boolean = false

        fun shopId(shopId: Long?) = apply { this.shopId = shopId }
        fun itemId(itemId: Long?) = apply { this.itemId = itemId }

        fun page(@IntRange(from = 1, to = MAX_PAGES.toLong()) page: Int) =
            apply { this.page = page }

        fun hits(@IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong()) hits: Int) =
            apply { this.hits = hits }

        fun mediaHits(@IntRange(from = 1, to = MAXIMUM_MEDIA_HITS.toLong()) mediaHits: Int) =
            apply { this.mediaHits = mediaHits }

        fun user(user: ReviewUser) = apply { this.user = user }
        fun minEvaluation(minEvaluation: Int?) = apply { this.minEvaluation = minEvaluation }
        fun maxEvaluation(maxEvaluation: Int?) = apply { this.maxEvaluation = maxEvaluation }
        fun minAge(minAge: Int?) = apply { this.minAge = minAge }
        fun maxAge(maxAge: Int?) = apply { this.maxAge = maxAge }
        fun gender(gender: Gender) = apply { this.gender = gender }
        fun mediaFlag(mediaFlag: ReviewMediaFlag) = apply { this.mediaFlag = mediaFlag }
        fun sort(sort: ReviewSort) = apply { this.sort = sort }
        fun checkDisplayCondition(checkDisplayCondition: Boolean) =
            apply { this.checkDisplayCondition = checkDisplayCondition }

        fun checkIsMediaIncluded(checkIsMediaIncluded: Boolean) =
            apply { this.checkIsMediaIncluded = checkIsMediaIncluded }

        fun checkIsReviewIncluded(checkIsReviewIncluded: Boolean) =
            apply { this.checkIsReviewIncluded = checkIsReviewIncluded }

        fun checkIsAISummaryIncluded(checkIsAISummaryIncluded: Boolean) =
            apply { this.checkIsAISummaryIncluded = checkIsAISummaryIncluded }

        /**
         * Overwrites exactly the nine fields that filterEquals compares, so
         * edit().applyFilter(o).build() always gives a result whose filterEquals(o) is true. A
         * null argument leaves the builder unchanged.
         */
        fun applyFilter(other: ReviewListParam?) = apply {
            if (other != null) {
                user = other.user
                minEvaluation = other.minEvaluation
                maxEvaluation = other.maxEvaluation
                minAge = other.minAge
                maxAge = other.maxAge
                gender = other.gender
                mediaFlag = other.mediaFlag
                sort = other.sort
                checkDisplayCondition = other.checkDisplayCondition
            }
        }

        /**
         * Every argument is passed by name, so the order here need not match the constructor.
         * Still, each builder field must be listed, or its constructor default is used silently.
         */
        fun build(): ReviewListParam = ReviewListParam(
            shopId = shopId,
            itemId = itemId,
            page = page,
            user = user,
            hits = hits,
            mediaHits = mediaHits,
            minEvaluation = minEvaluation,
            maxEvaluation = maxEvaluation,
            minAge = minAge,
            maxAge = maxAge,
            gender = gender,
            mediaFlag = mediaFlag,
            sort = sort,
            checkDisplayCondition = checkDisplayCondition,
            checkIsMediaIncluded = checkIsMediaIncluded,
            checkIsAISummaryIncluded = checkIsAISummaryIncluded,
            checkIsReviewIncluded = checkIsReviewIncluded,
        )
    }

    /**
     * Because these are const, they can appear inside the IntRange arguments above. Changing one
     * moves both a default and a lint bound. For example, MAXIMUM_HITS = 30 is both the default
     * hits value and the upper limit for hits.
     */
    companion object {
        const val MAX_PAGES: Int = 100
        const val MINIMUM_HITS: Int = 1
        const val MAXIMUM_HITS: Int = 30
        const val MAXIMUM_MEDIA_HITS: Int = 20
    }
}
