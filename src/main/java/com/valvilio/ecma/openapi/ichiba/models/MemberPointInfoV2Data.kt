package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Mirrors MemberPointInfoData with V2 types; either part may be null.
 */
@Parcelize
data class MemberPointInfoV2Data(
    @ApiFieldName(name = "basicInfo")
    val basicInfo: MemberBasicInfoV2ListItems? = null,
    @ApiFieldName(name = "pointInfo")
    val pointInfo: MemberPointInfoV2ListItems? = null,
) : Parcelable
