/*
 * Holds the query for one page of reviews, split into location fields (shopId, itemId, page, hits)
 * and nine filter fields. edit() opens a Builder pre-filled with every field, and build() returns
 * a new immutable value. filterEquals and applyFilter both work on the same nine filter fields. A
 * screen can use them to tell whether the filters changed and to carry them onto a param for
 * another page or item.
 */
package jp.co.valvilio.ichiba.bff.review

import android.os.Parcelable
import androidx.annotation.IntRange
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.review.type.ReviewMediaFlag
import jp.co.valvilio.ichiba.bff.review.type.ReviewSort
import jp.co.valvilio.ichiba.bff.review.type.ReviewUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewListParam(
    val shopId: Long? = null,
    val itemId: Long? = null,
    @IntRange(from = 1L, to = MAX_PAGES.toLong())
    val page: Int = 1,
    @IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong())
    val hits: Int = MAXIMUM_HITS,
    val user: ReviewUser = ReviewUser.AllUser,
    val minEvaluation: Int? = null,
    val maxEvaluation: Int? = null,
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val gender: Gender = Gender.Unknown,
    val mediaFlag: ReviewMediaFlag = ReviewMediaFlag.AllReview,
    val sort: ReviewSort = ReviewSort.RegistrationTimeDesc,
    val checkDisplayCondition: Boolean? = false
) : Parcelable {

    /**
     * Copies all thirteen properties into a fresh Builder, so edit().build() yields a value equal
     * to this one; set only the fields that should change before calling build().
     */
    fun edit() = Builder()
        .shopId(shopId)
        .itemId(itemId)
        .page(page)
        .hits(hits)
        .user(user)
        .minEvaluation(minEvaluation)
        .maxEvaluation(maxEvaluation)
        .minAge(minAge)
        .maxAge(maxAge)
        .gender(gender)
        .mediaFlag(mediaFlag)
        .sort(sort)
        .checkDisplayCondition(checkDisplayCondition)

    companion object {
        const val MAX_PAGES = 100

        // Also the default for hits, so a param built without setting hits asks for 30 reviews per
        // page.
        const val MAXIMUM_HITS = 30
        const val MINIMUM_HITS = 1
    }

    /**
     * Compares only the nine filter fields and ignores shopId, itemId, page and hits; for example,
     * params for page 1 and page 2 with the same sort and filters give true. A null other gives
     * false. Keep this field set in step with applyFilter.
     */
    fun filterEquals(other: ReviewListParam?): Boolean {
        other ?: return false
        return user == other.user &&
            minEvaluation == other.minEvaluation &&
            maxEvaluation == other.maxEvaluation &&
            minAge == other.minAge &&
            maxAge == other.maxAge &&
            gender == other.gender &&
            mediaFlag == other.mediaFlag &&
            sort == other.sort &&
            checkDisplayCondition == other.checkDisplayCondition
    }

    /**
     * Mutable counterpart used by edit(). Each setter stores its argument unchanged, with no
     * clamping, and returns the same Builder for chaining.
     */
    class Builder {
        private var shopId: Long? = null
        private var itemId: Long? = null

        @IntRange(from = 1L, to = MAX_PAGES.toLong())
        private var page: Int = 1
        @IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong())
        private var hits: Int = MAXIMUM_HITS

        private var user: ReviewUser = ReviewUser.AllUser
        private var minEvaluation: Int? = null
        private var maxEvaluation: Int? = null
        private var minAge: Int? = null
        private var maxAge: Int? = null
        private var gender: Gender = Gender.Unknown

        private var mediaFlag: ReviewMediaFlag = ReviewMediaFlag.AllReview
        private var sort: ReviewSort = ReviewSort.RegistrationTimeDesc
        private var checkDisplayCondition: Boolean? = null

        fun shopId(shopId: Long?): Builder {
            this.shopId = shopId
            return this
        }

        fun itemId(itemId: Long?): Builder {
            this.itemId = itemId
            return this
        }

        fun page(@IntRange(from = 1L, to = MAX_PAGES.toLong()) page: Int): Builder {
            this.page = page
            return this
        }

        fun hits(@IntRange(from = MINIMUM_HITS.toLong(), to = MAXIMUM_HITS.toLong()) hits: Int): Builder {
            this.hits = hits
            return this
        }

        fun user(user: ReviewUser): Builder {
            this.user = user
            return this
        }

        fun minEvaluation(minEvaluation: Int?): Builder {
            this.minEvaluation = minEvaluation
            return this
        }

        fun maxEvaluation(maxEvaluation: Int?): Builder {
            this.maxEvaluation = maxEvaluation
            return this
        }

        fun minAge(minAge: Int?): Builder {
            this.minAge = minAge
            return this
        }

        fun maxAge(maxAge: Int?): Builder {
            this.maxAge = maxAge
            return this
        }

        fun gender(gender: Gender): Builder {
            this.gender = gender
            return this
        }

        fun mediaFlag(mediaFlag: ReviewMediaFlag): Builder {
            this.mediaFlag = mediaFlag
            return this
        }

        fun sort(sort: ReviewSort): Builder {
            this.sort = sort
            return this
        }

        fun checkDisplayCondition(checkDisplayCondition: Boolean?): Builder {
            this.checkDisplayCondition = checkDisplayCondition
            return this
        }

        /**
         * Copies the nine filter fields of other onto this builder but keeps its own shopId,
         * itemId, page and hits; a null other leaves the builder untouched. apply returns this
         * builder, so the chain can continue.
         */
        fun applyFilter(other: ReviewListParam?) = apply {
            if (other != null) {
                user(other.user)
                    .minEvaluation(other.minEvaluation)
                    .maxEvaluation(other.maxEvaluation)
                    .minAge(other.minAge)
                    .maxAge(other.maxAge)
                    .gender(other.gender)
                    .mediaFlag(other.mediaFlag)
                    .sort(other.sort)
                    .checkDisplayCondition(other.checkDisplayCondition)
            }
        }

        /**
         * Creates a new ReviewListParam from the current field values; the builder stays usable
         * and can build again.
         */
        fun build(): ReviewListParam {
            return ReviewListParam(
                shopId = shopId,
                itemId = itemId,
                page = page,
                hits = hits,
                user = user,
                minEvaluation = minEvaluation,
                maxEvaluation = maxEvaluation,
                minAge = minAge,
                maxAge = maxAge,
                gender = gender,
                mediaFlag = mediaFlag,
                sort = sort,
                checkDisplayCondition = checkDisplayCondition
            )
        }
    }
}
