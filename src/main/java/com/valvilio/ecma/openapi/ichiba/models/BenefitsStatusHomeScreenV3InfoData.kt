package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an instance builds even when keys are absent; callers must
 * null-check each value, the three lists included, before use.
 */
@Parcelize
data class BenefitsStatusHomeScreenV3InfoData(
    @ApiFieldName(name = "rate")
    val rate: Double? = null,
    @ApiFieldName(name = "maxRate")
    val maxRate: Double? = null,
    @ApiFieldName(name = "userRank")
    val userRank: Int? = null,
    @ApiFieldName(name = "displaySections")
    val displaySections: List<DisplaySectionsbenfitsStatusHomeScreenV3>? = null,
    @ApiFieldName(name = "sortedServices")
    val sortedServices: List<SortedServicesForHomeScreenV3>? = null,
    @ApiFieldName(name = "staticContents")
    val staticContents: List<StaticContentsbenefitsStatusHomeScreenV3>? = null,
) : Parcelable
