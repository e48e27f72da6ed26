package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an absent key stays null rather than failing. Parcelize writes
 * and restores only these constructor properties, so a field added elsewhere would not survive
 * parceling.
 */
@Parcelize
data class MemberBasicInfoListItems(
    @ApiFieldName(name = "firstName")
    val firstName: String? = null,
    @ApiFieldName(name = "lastName")
    val lastName: String? = null,
    @ApiFieldName(name = "firstNameKataKana")
    val firstNameKataKana: String? = null,
    @ApiFieldName(name = "lastNameKataKana")
    val lastNameKataKana: String? = null,
    @ApiFieldName(name = "gender")
    val gender: Int? = null,
    @ApiFieldName(name = "birthDay")
    val birthDay: String? = null,
    @ApiFieldName(name = "nickName")
    val nickName: String? = null,
    @ApiFieldName(name = "prefectureCode")
    val prefectureCode: String? = null,
    @ApiFieldName(name = "prefectureName")
    val prefectureName: String? = null
) : Parcelable
