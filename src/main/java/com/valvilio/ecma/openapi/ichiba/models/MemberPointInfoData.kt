/*
 * Pairs a member's basic info with point info, as Moshi reads them from JSON keys; either stays
 * null when its key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class MemberPointInfoData(
    @Json(name = "basicInfo")
    val basicInfo: MemberBasicInfoListItems? = null,
    @Json(name = "pointInfo")
    val pointInfo: MemberPointInfoListItems? = null,
) : Parcelable
