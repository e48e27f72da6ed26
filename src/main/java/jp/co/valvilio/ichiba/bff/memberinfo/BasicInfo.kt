/*
 * Holds a member's basic profile as Gson reads it from JSON, passed as a Parcelable; every field
 * is nullable and defaults to null, so a missing key leaves that field null.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicInfo(

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("firstNameKataKana")
    val firstNameKataKana: String? = null,

    @SerializedName("birthDay")
    val birthDay: String? = null,

    @SerializedName("prefectureCode")
    val prefectureCode: String? = null,

    @SerializedName("gender")
    val gender: Int? = null,

    @SerializedName("prefectureName")
    val prefectureName: String? = null,

    @SerializedName("lastNameKataKana")
    val lastNameKataKana: String? = null,

    @SerializedName("nickName")
    val nickName: String? = null,

    @SerializedName("postalCode")
    val postalCode: String? = null
) : Parcelable
