/*
 * Wraps the points details payload as a list of display sections, which stays null when the key is
 * absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class MyContextV2PointsDetails(
    @Json(name = "displaySections")
    val displaySections: kotlin.collections.List<MyContextV2PointsDetailsDisplaySectionItem>? = null
) : Parcelable
