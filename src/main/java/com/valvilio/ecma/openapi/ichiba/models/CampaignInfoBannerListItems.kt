package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an absent value leaves it null.
 */
@Parcelize
data class CampaignInfoBannerListItems(
    @param:ApiFieldName(name = "alt")
    val alt: String? = null,
    @param:ApiFieldName(name = "img")
    val img: String? = null,
    @param:ApiFieldName(name = "url")
    val url: String? = null,
) : Parcelable
