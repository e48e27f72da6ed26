/*
 * Carries start and end dates as unparsed strings from JSON; either may be null, and nothing here
 * checks their order.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignsDisplaySectionsbenfitsStatusHomeScreenDuration(
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "endDate") val endDate: String? = null
) : Parcelable
