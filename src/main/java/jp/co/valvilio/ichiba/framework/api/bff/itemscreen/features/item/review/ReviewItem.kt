/*
 * Holds one review as Gson reads it from JSON and carries it between Android components as a
 * Parcelable. Most fields are exposed as they are read. The raw sex code stays private and is
 * reached only through getGender, and the variant text gets display clean-up through
 * getFormattedVariantInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.common.model.Gender

import kotlinx.parcelize.Parcelize

/**
 * The JSON key "shopReplyUpdTime" is read into shopReplyDate, so the property name differs from
 * the key.
 */
@Parcelize
data class ReviewItem(
    @SerializedName("evaluation")
    val evaluation: Double? = null,

    @SerializedName("frequencyCode")
    val frequencyCode: Int? = null,

    @SerializedName("useCode")
    val useCode: Int? = null,

    @SerializedName("regTime")
    val regTime: String? = null,

    @SerializedName("objectCode")
    val objectCode: Int? = null,

    @SerializedName("review")
    val review: String? = null,

    @SerializedName("reviewTheme")
    val reviewTheme: String? = null,

    @SerializedName("variantInfo")
    val variantInfo: String? = null,

    @SerializedName("nickName")
    val nickName: String? = null,

    @SerializedName("sex")
    private val _sex: Int? = null,

    @Deprecated("This field is replaced by ageDisplay")
    @SerializedName("age")
    private val _age: Int? = null,

    @SerializedName("shopReply")
    val shopReply: String? = null,

    @SerializedName("shopReplyUpdTime")
    val shopReplyDate: String? = null,

    @SerializedName("ageDisplay")
    val ageDisplay: String? = null
) : Parcelable {
    /**
     * Returns null when variantInfo is null.
     */
    fun getFormattedVariantInfo(): String? {
        // Real newline characters become "｜" and the two-character text backslash-n becomes a
        // space; for example, the text a, newline, b, backslash, n, c becomes "a｜b c".
        return variantInfo?.replace("\n", "｜")?.replace("\\n", " ")
    }

    /**
     * Passes the private _sex code, which may be null, to Gender.parse so that callers get a
     * Gender value instead of the raw number.
     */
    fun getGender(): Gender = Gender.parse(_sex)
}
