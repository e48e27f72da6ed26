/*
 * Inputs for a review filter screen, all optional: where it was opened from, the shop, the current
 * ReviewListParam filter and a review count. The onFilterChange callback is excluded from
 * parceling, so an instance restored from a Parcel gets its default of null.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ReviewNavigatorFilterParam(
    val entryPoint: EntryPoint? = null,
    val shopId: Long? = null,
    val shopUrl: String? = null,
    val filter: ReviewListParam? = null,
    val reviewCount: Int? = null,
    @IgnoredOnParcel
    val onFilterChange: ((ReviewListParam) -> Unit)? = null
) : Parcelable {
    /**
     * All three entry points carry value -1, so value alone cannot tell them apart; compare by
     * type.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    sealed class EntryPoint(val value: Int) : Parcelable {
        @Parcelize
        object ShopTopReview : EntryPoint(-1)

        @Parcelize
        object ShopReview : EntryPoint(-1)

        @Parcelize
        object Unknown : EntryPoint(-1)
    }
}
