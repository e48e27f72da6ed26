package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both url and img may be null; check each before use.
 */
@Parcelize data class BannerAppSpecialCampaignHomeScreen (
    @ApiFieldName(name = "url")
    val url: String? = null,
    @ApiFieldName(name = "img")
    val img: String? = null
) : Parcelable
