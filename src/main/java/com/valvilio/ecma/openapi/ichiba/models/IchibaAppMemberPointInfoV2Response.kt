package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * @param status レスポンスステータスコード。
 */

@Parcelize
data class IchibaAppMemberPointInfoV2Response(

    @ApiFieldName(name = "status")
    val status: String,

    @ApiFieldName(name = "body")
    val body: IchibaAppMemberPointInfoV2ResponseBody? = null

) : Parcelable
