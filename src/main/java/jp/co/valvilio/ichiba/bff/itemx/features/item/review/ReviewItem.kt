/*
 * Carries one Gson-parsed review entry and turns its raw nickname, sex and age into display text.
 * The raw nickname and sex stay private; nickname, gender and ageGroup derive from them on each
 * access, and getUsername, getAgeSex and shouldShowAgeSex build on those.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.review

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.api.app.ichiba.R
import jp.co.valvilio.ichiba.api.common.AgeGroup
import jp.co.valvilio.ichiba.api.common.type.Gender

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewItem(
    @SerializedName("evaluation") val evaluation: Double? = null,
    @SerializedName("frequencyCode") val frequencyCode: Int? = null,
    @SerializedName("useCode") val useCode: Int? = null,
    @SerializedName("regTime") val regTime: String? = null,
    @SerializedName("objectCode") val objectCode: Int? = null,
    @SerializedName("review") val review: String? = null,
    @SerializedName("reviewTheme") val reviewTheme: String? = null,
    @SerializedName("nickName") private val _nickName: String? = null,
    @SerializedName("sex") private val _sex: Int? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("shopReply") val shopReply: String? = null,
    @SerializedName("shopReplyUpdTime") val shopReplyDate: String? = null
) : Parcelable {
    /**
     * Yields the buyer label (only when a nickname is present), " | ", the age group label, then a
     * space and the gender label for Male or Female only, so without a nickname it starts with " |
     * ".
     */
    fun getAgeSex(context: Context): String {
        StringBuilder().apply {
            if (!isNickNameNullOrEmpty()) append(context.getString(R.string.reviews_user_buyer))
            append(" | ")
            append(context.getString(ageGroup.stringResId))
            when (gender) {
                Gender.Male, Gender.Female -> append(" ").append(context.getString(gender.stringResId))
                else -> {
                    // do nothing
                }
            }
            return toString()
        }
    }

    fun isNickNameNullOrEmpty() = _nickName.isNullOrEmpty()

    fun getUsername(context: Context) = if (isNickNameNullOrEmpty()) {
        context.getString(R.string.buyer)
    } else {
        "$nickname${context.getString(R.string.salutation)}"
    }

    val gender
        get() = Gender.fromApiValue(_sex)

    val ageGroup
        get() = AgeGroup.fromAge(age)

    val nickname: String?
        get() =
            _nickName?.run {
                // Names of 15 or more characters become their first 15 plus "...", so a
                // 20-character name shows 15 characters and "...", and an exact 15 also gets
                // "...".
                if (length >= 15) this.take(15).plus("...") else this
            }

    fun shouldShowAgeSex() = gender != Gender.Unknown && (ageGroup != AgeGroup.All)
}
