package jp.co.valvilio.ichiba.framework.api.bff.shop.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewShopRating
import jp.co.valvilio.ichiba.framework.api.common.model.Gender

import kotlinx.parcelize.Parcelize

/**
 * Shop review comments
 * @property userEvaluation rating
 * @property evaluationDetails shop rating detail
 * @property shopReplyFlag whether shop reply or not
 * @property buyFlag whether buy or not
 * @property nickname nickname
 * @property sex gender
 * @property age age
 * @property regTime reg time
 * @property body body
 * @property shopInquiryUrl shopInquiryUrl
 * @property shopReply shopReply
 * @property shopReplyUpdateDate shopReplyUpdateDate
 * @property ageDisplay ageDisplay
 */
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
     * 提取特定强度的值
     * @param evaluationType 评分类型
     * @return 评分
     */
    fun getEvaluationScore(evaluationType: ReviewShopRating): String? {
        // Takes the first detail whose number matches the rating type; no match or a null score
        // gives null. E.g. a score of 4 gives "4".
        return evaluationDetails?.find {
            it?.number == evaluationType.number
        }?.userEvaluationDetail?.toString()
    }

    fun getGender(): Gender? {
        // sex must hold digits, because toInt throws NumberFormatException on other text; a null
        // sex passes null to Gender.parse.
        return Gender.parse(this.sex?.toInt())
    }

    /**
     * 是否有商店回复
     */
    fun hasShopReply(): Boolean {
        // Only 1 means a reply; null or any other value gives false.
        return shopReplyFlag == 1
    }

    /**
     * 是否有详细评价
     */
    fun hasValidDetailedEvaluation(): Boolean {
        // Null entries and null scores count as 0, so an empty or null list gives false. E.g.
        // scores 0, null and 3 sum to 3, giving true.
        return (evaluationDetails?.sumOf {
            (it?.userEvaluationDetail ?: 0)
        } ?: 0) > 0
    }
}
