package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both dates stay unparsed strings and default to null when absent.
 */
@Parcelize
data class CampaignsDisplaySectionsbenfitsStatusHomeScreenDuration(
    @ApiFieldName(name = "startDate") val startDate: String? = null,
    @ApiFieldName(name = "endDate") val endDate: String? = null
) : Parcelable
