/*
 * Holds one review as parsed by Gson from the JSON keys named in each @SerializedName, and is
 * passed between Android components as a Parcelable generated by @Parcelize. Every field is
 * nullable and defaults to null, so any missing key leaves that property null. The private _age is
 * still filled from "age" but has no public accessor here. The two computed getters derive display
 * values from variantInfo and sex on each access and are not stored or parceled.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * @property body the review comment
 */
@Parcelize
data class Review(
    @Deprecated("This field is replaced by ageDisplay")
    @SerializedName("age")
    private val _age: String? = null,

    @SerializedName("body")
    val body: String? = null,

    @SerializedName("buyFlag")
    val buyFlag: Long? = null,

    @SerializedName("evaluationDetails")
    val evaluationDetails: List<EvaluationDetail>? = null,

    @SerializedName("frequency")
    val frequency: String? = null,

    @SerializedName("images")
    val images: List<ReviewImage>? = null,

    @SerializedName("judgementOkCount")
    val judgementOkCount: Long? = null,

    @SerializedName("judgementScore")
    val judgementScore: Long? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("object")
    val `object`: String? = null,

    @SerializedName("regTime")
    val regTime: String? = null,

    @SerializedName("sex")
    val sex: String? = null,

    @SerializedName("shopInquiryUrl")
    val shopInquiryUrl: String? = null,

    @SerializedName("shopReply")
    val shopReply: String? = null,

    @SerializedName("shopReplyFlag")
    val shopReplyFlag: Long? = null,

    @SerializedName("shopReplyUpdateDate")
    val shopReplyUpdateDate: String? = null,

    @SerializedName("theme")
    val theme: String? = null,

    @SerializedName("usage")
    val usage: String? = null,

    /**
     * User evaluation text
     */
    @SerializedName("userEvaluation")
    val userEvaluation: String? = null,

    @SerializedName("variantInfo")
    val variantInfo: String? = null,

    @SerializedName("videos")
    val videos: List<ReviewVideo>? = null,

    @SerializedName("ageDisplay")
    val ageDisplay: String? = null

) : Parcelable {
    // Turns real line breaks into a full-width bar and literal backslash-n sequences into spaces.
    // For example, "Color: Red" + newline + "Size: M" becomes "Color: Red｜Size: M". A null
    // variantInfo yields null.
    val formattedVariantInfo: String?
        get() = variantInfo
            ?.replace("\n", "｜")
            ?.replace("\\n", " ")

    /**
     * get [Gender] instance by its sex value
     */
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val gender: Gender
        get() = Gender.parse(sex?.toIntOrNull())
}
