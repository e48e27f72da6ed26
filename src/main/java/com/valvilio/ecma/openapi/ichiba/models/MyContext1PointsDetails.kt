/*
 * Top of the nested points-details model; an absent displaySections key gives null, not an empty
 * list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class MyContext1PointsDetails(
    @Json(name = "displaySections")
    val displaySections: List<MyContext1PointsDetailsDisplaySectionItem>? = null,
) : Parcelable
