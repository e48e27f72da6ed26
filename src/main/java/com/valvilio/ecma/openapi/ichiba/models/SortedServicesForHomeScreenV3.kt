/*
 * Models a list of campaigns and two rate values, with each @Json name giving the JSON key Moshi
 * reads.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class SortedServicesForHomeScreenV3(
    @Json(name = "campaigns")
    public val campaigns: List<CampaignsdisplaySectionsbenfitsStatusHomeScreenV3>? = null,
    @Json(name = "totalRate")
    public val totalRate: Double? = null,
    @Json(name = "maxRate")
    public val maxRate: Double? = null,
) : Parcelable
