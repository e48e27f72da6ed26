package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields as MemberBasicInfoListItems plus postalCode. The two classes share no supertype
 * besides Parcelable, so one cannot be passed where the other is expected; values must be copied
 * across.
 */
@Parcelize
data class MemberBasicInfoV2ListItems(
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
    val prefectureName: String? = null,
    @ApiFieldName(name = "postalCode")
    val postalCode: String? = null
) : Parcelable
