/*
 * Has the same shape as the app intro model: nullable include and exclude string lists under those
 * JSON keys, parcelable across Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class IchibaAppHomeScreenRequestFeaturesAppSpecialCampaignInfo(
    @Json(name = "include")
    public val include: List<String>? = null,
    @Json(name = "exclude")
    public val exclude: List<String>? = null
) : Parcelable
