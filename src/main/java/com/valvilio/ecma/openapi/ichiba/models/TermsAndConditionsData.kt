/*
 * Groups two optional areas, read by Moshi from the JSON keys "mainArea" and "regulationArea".
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize supplies the Parcelable code, and a missing area stays at null.
 */
@Parcelize
data class TermsAndConditionsData(

    @Json(name = "mainArea")
    val mainArea: MainAreaData? = null,
    @Json(name = "regulationArea")
    val regulationArea: RegulationAreaData? = null
) : Parcelable
