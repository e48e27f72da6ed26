package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.co.valvilio.ichiba.api.common.AgeGroup
import jp.co.valvilio.ichiba.api.common.type.Gender

import kotlinx.parcelize.Parcelize

/**
 * Response object of a MemberInfo request.
 */
@Parcelize
data class MemberInfoResponse(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {

    /**
     * Returns the basic information object for this member information content
     */
    val basicInfo: BasicInfo?
        get() = body?.memberPointInfo?.data?.basicInfo

    /**
     * Expects birthDay like "1990/01/31". A missing or malformed value yields null instead of
     * throwing, since the parse failure is caught.
     */
    val birthday: Date?
        get() {
            return try {
                BIRTHDAY_FORMAT.parse(basicInfo?.birthDay)
            } catch (e: Exception) {
                null
            }
        }

    val postalCode: String?
        get() = basicInfo?.postalCode

    // Falls back to prefecture code 13 when missing or not numeric
    val prefectureCode: Int
        get() = basicInfo?.prefectureCode?.toIntOrNull() ?: 13

    /**
     * Returns the point information object for this member information content
     *
     */
    val pointInfo: PointInfo?
        get() = body?.memberPointInfo?.data?.pointInfo

    /**
     * Derived from birthday, so a missing or unparseable birthday reaches AgeGroup.fromBirthday as
     * null.
     */
    val ageGroup: AgeGroup
        get() {
            return AgeGroup.fromBirthday(birthday)
        }

    val gender: Gender
        get() = Gender.fromApiValue(basicInfo?.gender)

    /**
     * Read directly from body, unlike basicInfo and pointInfo, which sit under
     * memberPointInfo.data.
     */
    val investPointInfo: MemberPointInvestInfo?
        get() = body?.memberPointInvestInfo

    companion object {
        /**
         * Locale.ENGLISH keeps parsing independent of the device locale.
         */
        private val BIRTHDAY_FORMAT = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
    }
}
