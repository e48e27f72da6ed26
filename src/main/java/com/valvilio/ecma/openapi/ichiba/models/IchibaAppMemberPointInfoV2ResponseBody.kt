/*
 * Carries the response body's two optional sections, both null by default, read under their JSON
 * keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize supplies the Parcelable implementation for passing it between Android components.
 */
@Parcelize
data class IchibaAppMemberPointInfoV2ResponseBody(

    @Json(name = "memberPointInfo")
    val memberPointInfo: MemberPointInfoV2ResponseBody? = null,

    @Json(name = "memberPointInvestInfo")
    val memberPointInvestInfo: MemberPointInvestInfoV2ResponseBody? = null

) : Parcelable
