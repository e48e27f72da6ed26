/*
 * Holds the payload of a reply as a rate, a maximum rate, a user rank and three lists. Moshi maps
 * each JSON key named in @Json to its property, and @Parcelize lets the object pass through an
 * Android Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class BenefitsStatusHomeScreenV3InfoData(
    @Json(name = "rate")
    val rate: Double? = null,
    @Json(name = "maxRate")
    val maxRate: Double? = null,
    @Json(name = "userRank")
    val userRank: Int? = null,
    @Json(name = "displaySections")
    val displaySections: List<DisplaySectionsbenfitsStatusHomeScreenV3>? = null,
    @Json(name = "sortedServices")
    val sortedServices: List<SortedServicesForHomeScreenV3>? = null,
    @Json(name = "staticContents")
    val staticContents: List<StaticContentsbenefitsStatusHomeScreenV3>? = null,
) : Parcelable
