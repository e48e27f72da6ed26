/*
 * Mirrors the member point data pair but uses the V2 basic and point info types, each null when
 * absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class MemberPointInfoV2Data(
    @Json(name = "basicInfo")
    val basicInfo: MemberBasicInfoV2ListItems? = null,
    @Json(name = "pointInfo")
    val pointInfo: MemberPointInfoV2ListItems? = null,
) : Parcelable
