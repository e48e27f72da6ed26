/*
 * Has the same shape as the V3 model, but the campaign entries use the V5 campaign type.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All fields are nullable with null defaults, so callers must handle missing campaigns or rates.
 */
@Parcelize
public data class SortedServicesForHomeScreenV5(
    @Json(name = "campaigns")
    public val campaigns: List<CampaignsdisplaySectionsbenfitsStatusHomeScreenV5>? = null,
    @Json(name = "totalRate")
    public val totalRate: Double? = null,
    @Json(name = "maxRate")
    public val maxRate: Double? = null,
) : Parcelable
