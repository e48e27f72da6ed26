/*
 * Carries the home-screen benefits status that Moshi fills from the JSON keys named in each @Json
 * annotation; a missing key leaves its field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, so callers can pass this object through a Bundle.
 */
@Parcelize
data class BenefitsStatusHomeScreenV5InfoData(
    @Json(name = "rate")
    val rate: Double? = null,
    @Json(name = "maxRate")
    val maxRate: Double? = null,
    @Json(name = "userRank")
    val userRank: Int? = null,
    @Json(name = "displaySections")
    val displaySections: List<DisplaySectionsbenfitsStatusHomeScreenV5>? = null,
    @Json(name = "sortedServices")
    val sortedServices: List<SortedServicesForHomeScreenV5>? = null,
    @Json(name = "staticContents")
    val staticContents: List<StaticContentsbenefitsStatusHomeScreenV5>? = null
) : Parcelable
