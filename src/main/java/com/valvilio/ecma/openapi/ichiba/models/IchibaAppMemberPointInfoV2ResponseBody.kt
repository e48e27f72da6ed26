package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both sections default to null, so callers must handle either being absent.
 */
@Parcelize
data class IchibaAppMemberPointInfoV2ResponseBody(

    @ApiFieldName(name = "memberPointInfo")
    val memberPointInfo: MemberPointInfoV2ResponseBody? = null,

    @ApiFieldName(name = "memberPointInvestInfo")
    val memberPointInvestInfo: MemberPointInvestInfoV2ResponseBody? = null

) : Parcelable
