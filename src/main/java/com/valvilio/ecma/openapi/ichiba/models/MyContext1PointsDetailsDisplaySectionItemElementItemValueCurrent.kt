/*
 * Holds the figures for one period of a points value, serving as both the current and previous
 * fields.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * limitReached is kept as a string, not a boolean.
 */
@Parcelize
data class MyContext1PointsDetailsDisplaySectionItemElementItemValueCurrent(
    @Json(name = "applicableAmount")
    val applicableAmount: kotlin.Float? = null,
    @Json(name = "value")
    val value: kotlin.Float? = null,
    @Json(name = "limitReached")
    val limitReached: kotlin.String? = null
) : Parcelable
