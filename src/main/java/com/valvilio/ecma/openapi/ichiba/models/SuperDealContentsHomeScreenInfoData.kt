/*
 * Groups an ad list under a "dispcid" string; both fields come from same-named JSON keys, default
 * to null, and the whole model is Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class SuperDealContentsHomeScreenInfoData(
    @Json(name = "dispcid") val dispcid: String? = null,
    @Json(name = "adList") val adList: List<AdListSuperDealContentsHomeScreen>? = null,
) : Parcelable
