/*
 * Holds one review-list response as read by Gson from the named JSON keys, with every field
 * nullable. It can be passed between Android components as a Parcelable. The two averages below
 * are not stored; they are recomputed on each read from the evaluation lists.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.extensions.hasElement
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewListSummary(
    @SerializedName("evaluationDetailTotals")
    val evaluationDetailTotals: List<EvaluationDetailTotal>? = null,
    @SerializedName("evaluationTotals")
    val evaluationTotals: List<EvaluationTotal>? = null,
    @SerializedName("hasPriceRange")
    val hasPriceRange: Boolean? = null,
    @SerializedName("hits")
    val hits: Long? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("isFreeShipping")
    val isFreeShipping: Boolean? = null,
    @SerializedName("itemId")
    val itemId: Long? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Double? = null,
    @SerializedName("page")
    val page: Long? = null,
    @SerializedName("pageCount")
    val pageCount: Long? = null,
    @SerializedName("shopId")
    val shopId: Long? = null,
    @SerializedName("total")
    val total: Long? = null,
    @SerializedName("didMeetDisplayRequirements")
    val didMeetDisplayRequirements: Boolean? = null,
) : Parcelable {

    /**
     * Weighted mean: each entry's evaluationNumber times its count, summed, divided by the summed
     * counts, with null entries dropped and missing values taken as 0. For example, 5×2 and 3×2
     * give (10+6)/4 = 4.0. The result is null when the list is null or fails hasElement, or when
     * either sum is zero.
     */
    val itemReviewAverage: Float? get() {
        val itemReviewList = evaluationTotals?.filterNotNull()
        return if (itemReviewList?.hasElement() == true) {
            val totalReviewScore = itemReviewList.sumOf { i ->
                (i.evaluationNumber ?: 0L) * (i.count ?: 0L)
            }.toFloat()

            val itemReviewCount = itemReviewList.sumOf { i -> i.count ?: 0L }.toFloat()

            if (itemReviewCount > 0f && totalReviewScore > 0f) {
                totalReviewScore / itemReviewCount
            } else null
        } else null
    }

    /**
     * Plain mean of the avg strings. Unparsable or missing values add 0 but still count in the
     * divisor, so "4.0" and "x" give 2.0. The result is null when the list is absent or the sum is
     * not positive.
     */
    val shopReviewAverage: Float? get() {
        val shopReviewList = evaluationDetailTotals?.filterNotNull()
        return if (shopReviewList?.hasElement() == true) {
            val totalShopReviewScore = shopReviewList.sumOf { i ->
                i.avg?.toDoubleOrNull() ?: 0.0
            }.toFloat()

            val shopReviewCount = maxOf(shopReviewList.size, 1)

            if (totalShopReviewScore > 0f) {
                totalShopReviewScore / shopReviewCount
            } else null
        } else null
    }
}
