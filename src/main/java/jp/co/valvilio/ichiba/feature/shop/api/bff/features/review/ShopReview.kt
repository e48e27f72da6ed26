/*
 * Gson-mapped Parcelable review entry that keeps its raw flags and codes private and exposes them
 * only through derived members. The integer flags feed isShopReplied and reviewUser, gender parses
 * the sex string, and evaluationDetails feeds both hasEvaluationCount and getEvaluationValue.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewShopRating
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewUser
import jp.co.valvilio.ichiba.framework.api.common.model.Gender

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
    @SerializedName("ageDisplay")
    val ageDisplay: String? = null
) : Parcelable {

    /**
     * True only when the flag is exactly 1, so null, 0 or any other value reads as not replied.
     */
    val isShopReplied: Boolean
        get() = shopReplyFlag == 1

    /**
     * A non-numeric sex string makes toInt throw NumberFormatException when this getter is read.
     */
    val gender: Gender
        get() = Gender.parse(sex?.toInt())

    val reviewUser: ReviewUser?
        get() = ReviewUser.parse(buyFlag)

    /**
     * Treats null entries and null values as 0, so details [3, null] give true, and a null or
     * empty list gives false.
     */
    fun hasEvaluationCount(): Boolean {
        return (evaluationDetails?.sumOf { it?.userEvaluationDetail ?: 0 } ?: 0) > 0
    }

    /**
     * Returns the first entry whose number matches, so later duplicates are ignored. It returns
     * null when the list is null, nothing matches or the value is null.
     */
    fun getEvaluationValue(evaluationType: ReviewShopRating): String? {
        return evaluationDetails?.find { it?.number == evaluationType.number }?.userEvaluationDetail?.toString()
    }

}
