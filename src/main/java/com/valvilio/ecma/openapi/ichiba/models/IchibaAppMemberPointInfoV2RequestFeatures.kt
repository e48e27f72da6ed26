package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null; point info reuses the non-V2 request type, while invest info uses
 * V2.
 */
@Parcelize
data class IchibaAppMemberPointInfoV2RequestFeatures(

    @ApiFieldName(name = "memberPointInfo")
    val memberPointInfo: IchibaAppMemberPointInfoRequestFeaturesMemberPointInfo? = null,

    @ApiFieldName(name = "memberPointInvestInfo")
    val memberPointInvestInfo: IchibaAppMemberPointInfoV2RequestFeaturesMemberPointInvestInfo? = null

) : Parcelable
