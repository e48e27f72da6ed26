package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize parcels both properties; a null list is restored as null.
 */
@Parcelize
data class StatusCampaignsDisplaySectionsbenfitsStatusHomeScreen(
    @ApiFieldName(name = "type") val type: String? = null,
    @ApiFieldName(name = "value") val `value`: List<String>? = null,
) : Parcelable
