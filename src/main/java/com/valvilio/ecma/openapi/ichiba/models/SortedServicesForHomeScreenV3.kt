package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a missing campaigns list or rate stays null, not empty or zero.
 */
@Parcelize
public data class SortedServicesForHomeScreenV3(
    @ApiFieldName(name = "campaigns")
    public val campaigns: List<CampaignsdisplaySectionsbenfitsStatusHomeScreenV3>? = null,
    @ApiFieldName(name = "totalRate")
    public val totalRate: Double? = null,
    @ApiFieldName(name = "maxRate")
    public val maxRate: Double? = null,
) : Parcelable
