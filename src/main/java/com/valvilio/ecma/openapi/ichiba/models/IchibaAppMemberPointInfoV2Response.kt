package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @param status レスポンスステータスコード。
 */

@Parcelize
data class IchibaAppMemberPointInfoV2Response(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: IchibaAppMemberPointInfoV2ResponseBody? = null

) : Parcelable
