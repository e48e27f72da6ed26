/*
 * Holds the same profile fields as MemberBasicInfoListItems plus postalCode, as a separate
 * Parcelable Moshi model; every field is nullable and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Gender stays an Int and birthDay a String, exactly as the JSON gives them; nothing here parses
 * or checks their values.
 */
@Parcelize
data class MemberBasicInfoV2ListItems(
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "firstNameKataKana")
    val firstNameKataKana: String? = null,
    @Json(name = "lastNameKataKana")
    val lastNameKataKana: String? = null,
    @Json(name = "gender")
    val gender: Int? = null,
    @Json(name = "birthDay")
    val birthDay: String? = null,
    @Json(name = "nickName")
    val nickName: String? = null,
    @Json(name = "prefectureCode")
    val prefectureCode: String? = null,
    @Json(name = "prefectureName")
    val prefectureName: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null
) : Parcelable
