package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null; callers must handle either being absent.
 */
@Parcelize
data class MemberPointInfoData(
    @ApiFieldName(name = "basicInfo")
    val basicInfo: MemberBasicInfoListItems? = null,
    @ApiFieldName(name = "pointInfo")
    val pointInfo: MemberPointInfoListItems? = null,
) : Parcelable
