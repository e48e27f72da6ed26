/*
 * Holds a member's basic profile fields, read by Gson through the JSON keys named in each
 * SerializedName. Every field is nullable and defaults to null, so an absent key leaves that field
 * null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * gender is the only numeric field. birthDay, postalCode and prefectureCode stay raw strings, so
 * any parsing or checking is left to callers.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BasicInfo(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("firstNameKataKana") val firstNameKataKana: String? = null,
    @SerializedName("birthDay") val birthDay: String? = null,
    @SerializedName("prefectureCode") val prefectureCode: String? = null,
    @SerializedName("gender") val gender: Int? = null,
    @SerializedName("prefectureName") val prefectureName: String? = null,
    @SerializedName("lastNameKataKana") val lastNameKataKana: String? = null,
    @SerializedName("nickName") val nickName: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null
) : Parcelable
