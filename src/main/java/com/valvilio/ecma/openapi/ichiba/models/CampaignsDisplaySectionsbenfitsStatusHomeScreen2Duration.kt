package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Dates stay raw strings; nothing here parses them or checks that startDate precedes endDate.
 */
@Parcelize
data class CampaignsDisplaySectionsbenfitsStatusHomeScreen2Duration(
    /** The start date of the campaign duration. */
    @Json(name = "startDate")
    val startDate: String? = null,

    /** The end date of the campaign duration. */
    @Json(name = "endDate")
    val endDate: String? = null
) : Parcelable
