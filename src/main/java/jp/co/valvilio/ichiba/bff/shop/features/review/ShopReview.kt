/*
 * Parcelable, Gson-mapped model of one shop review. Display fields are public. Raw flags, the
 * gender code and the evaluation details stay private and are read only through derived accessors.
 * These accessors turn integer flags into booleans, the gender string into a Gender, and the
 * detail list into one criterion's score or an any-score check.
 */
package jp.co.valvilio.ichiba.bff.shop.features.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.review.type.ReviewShopRanking
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopReview(
    @SerializedName("userEvaluation")
    val userEvaluation: String? = null,
    @SerializedName("evaluationDetails")
    private val evaluationDetails: List<EvaluationDetail?>? = null,
    @SerializedName("shopReplyFlag")
    private val shopReplyFlag: Int? = null,
    @SerializedName("buyFlag")
    private val buyFlag: Int? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("sex")
    private val sex: String? = null,
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("regTime")
    val regTime: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("shopInquiryUrl")
    val shopInquiryUrl: String? = null,
    @SerializedName("shopReply")
    val shopReply: String? = null,
    @SerializedName("shopReplyUpdateDate")
    val shopReplyUpdateDate: String? = null,
) : Parcelable {
    /**
     * Returns true when the detailed evaluation scores add up to more than zero.
     * Null items and null scores count as zero.
     */
    fun hasValidDetailedEvaluation(): Boolean =
        (evaluationDetails?.sumOf { it?.userEvaluationDetail ?: 0 } ?: 0) > 0

    /**
     * A null sex passes null to fromApiValue, while a non-numeric string makes parseInt throw
     * NumberFormatException.
     */
    fun getGender(): Gender = Gender
        .fromApiValue(sex?.let { Integer.parseInt(it) })

    /**
     * Only a flag equal to exactly 1 counts: null, 0 or any other value gives false, and the same
     * rule holds for buyFlag.
     */
    fun hasShopReply(): Boolean = shopReplyFlag != null && shopReplyFlag == 1

    fun isPurchasingCustomer(): Boolean = buyFlag != null && buyFlag == 1

    /**
     * When several details share a number, the first one wins. The result is null if nothing
     * matches or the score is null; otherwise a score of 4 comes back as "4".
     */
    fun getEvaluationScore(evaluationType: ReviewShopRanking): String? = evaluationDetails
        ?.firstOrNull { it?.number == evaluationType.number }?.userEvaluationDetail?.toString()
}
