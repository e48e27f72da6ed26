package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class BenefitsStatusHomeScreenV5InfoData(
    @ApiFieldName(name = "rate")
    val rate: Double? = null,
    @ApiFieldName(name = "maxRate")
    val maxRate: Double? = null,
    @ApiFieldName(name = "userRank")
    val userRank: Int? = null,
    @ApiFieldName(name = "displaySections")
    val displaySections: List<DisplaySectionsbenfitsStatusHomeScreenV5>? = null,
    @ApiFieldName(name = "sortedServices")
    val sortedServices: List<SortedServicesForHomeScreenV5>? = null,
    @ApiFieldName(name = "staticContents")
    val staticContents: List<StaticContentsbenefitsStatusHomeScreenV5>? = null
) : Parcelable
