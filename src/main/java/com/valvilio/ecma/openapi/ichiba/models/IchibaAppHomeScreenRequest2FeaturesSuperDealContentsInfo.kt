/*
 * Holds a super-deal contents request section: a params object plus include and exclude string
 * lists, all optional and null by default.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these fields.
 */
@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesSuperDealContentsInfo(

    @Json(name = "params")
    val params: IchibaAppHomeScreenRequest2FeaturesSuperDealContentsInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable
