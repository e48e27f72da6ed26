package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize needs the ad list element type to be writable to Parcel.
 */
@Parcelize
data class SuperDealContentsHomeScreenInfoData(
    @ApiFieldName(name = "dispcid") val dispcid: String? = null,
    @ApiFieldName(name = "adList") val adList: List<AdListSuperDealContentsHomeScreen>? = null,
) : Parcelable
